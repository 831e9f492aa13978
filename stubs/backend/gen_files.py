#!/usr/bin/env python3
# Makes the placeholder files the stand-in backend serves (stubs/backend/files/) from catalog.json:
# plain solid-shape PNGs, JPGs and the short MP4 through ffmpeg, and the zips the app unpacks.
import json, os, struct, subprocess, sys, tempfile, zipfile, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, "files")


def rgb(hexcolor):
    return tuple(int(hexcolor[i:i + 2], 16) for i in (0, 2, 4))


def contrast(c):
    return (255, 255, 255) if sum(c) < 384 else (40, 40, 40)


def inside(shape, x, y, w, h):
    cx, cy, r = w / 2, h / 2, min(w, h) * 0.3
    dx, dy = abs(x - cx), abs(y - cy)
    if shape == 0:
        return dx * dx + dy * dy <= r * r
    if shape == 1:
        return dx <= r and dy <= r
    if shape == 2:
        return dx + dy <= r
    return dy <= r and dx <= (y - (cy - r)) / 2


def png(w, h, color, shape=0):
    bg, fg = rgb(color), contrast(rgb(color))
    rows = bytearray()
    for y in range(h):
        rows.append(0)
        for x in range(w):
            rows.extend(fg if inside(shape % 4, x, y, w, h) else bg)
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(bytes(rows), 9)) + chunk(b"IEND", b""))


def write(rel, data):
    path = os.path.join(OUT, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


def ffmpeg(args):
    subprocess.run(["ffmpeg", "-loglevel", "error", "-y"] + args, check=True)


def jpg(w, h, color, shape=0):
    with tempfile.TemporaryDirectory() as tmp:
        src, dst = os.path.join(tmp, "a.png"), os.path.join(tmp, "a.jpg")
        with open(src, "wb") as f:
            f.write(png(w, h, color, shape))
        ffmpeg(["-i", src, "-q:v", "8", dst])
        return open(dst, "rb").read()


def mp4(w, h, color):
    with tempfile.TemporaryDirectory() as tmp:
        dst = os.path.join(tmp, "a.mp4")
        ffmpeg(["-f", "lavfi", "-i", "color=c=0x%s:s=%dx%d:d=2:r=10" % (color, w, h),
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-crf", "40", "-movflags", "+faststart", dst])
        return open(dst, "rb").read()


def zipped(entries):
    tmp = tempfile.SpooledTemporaryFile()
    with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as z:
        for name, data in entries:
            z.writestr(name, data)
    tmp.seek(0)
    return tmp.read()


def main():
    cat = json.load(open(os.path.join(HERE, "catalog.json")))
    for c in cat["categories"]:
        write(c["image"][len("files/"):], png(160, 160, c["color"], c["order"]))
    for b in cat["banners"]:
        write(b["image"][len("files/"):], png(320, 160, b["color"], 1))
    for u in cat["users"]:
        write(u["avatar"][len("files/"):], png(96, 96, u["color"], 0))
    for n, i in enumerate(cat["icons"]):
        write(i["image"][len("files/"):], png(128, 128, i["color"], n))
    for m in cat["moreApps"]:
        write(m["icon"][len("files/"):], png(96, 96, m["color"], 2))
        write(m["image"][len("files/"):], png(320, 160, m["color"], 1))
    for t in cat["themes"]:
        d, c = "themes/" + t["folder"] + "/", t["color"]
        for i in range(1, t["preview"] + 1):
            write(d + "theme%d-min.png" % i, png(180, 320, c, i))
        for i in range(1, t["wallpaper"] + 1):
            write(d + "wallpaper%d-min.png" % i, png(180, 320, c, i + 1))
        for size, w, h in (("small", 200, 200), ("medium", 400, 190), ("big", 400, 420)):
            for i in range(1, t["widget" + size.capitalize()] + 1):
                write(d + "%s%d.png" % (size, i), png(w, h, c, i))
        write(d + "preview_list_icon.png", png(320, 80, c, 1))
        write(d + "icons.zip", zipped([("icons/%d.png" % i, png(96, 96, c, i)) for i in range(1, t["numberIcon"] + 1)]))
    for wd in cat["widgets"]:
        d, c = "widgets/" + wd["folder"] + "/", wd["color"]
        for size, w, h in (("small", 200, 200), ("medium", 400, 190), ("big", 400, 420)):
            write(d + "%s_%s.png" % (size, wd["_id"]), png(w, h, c, wd["type"]))
    for g in cat["gifWidgets"]:
        for size, w, h in (("small", 100, 100), ("medium", 200, 95), ("big", 200, 210), ("theme", 100, 100)):
            frames = [("data/%d.jpg" % i, jpg(w, h, g["color"], i)) for i in range(1, g["images"] + 1)]
            write("ColorWidget/%s/%s/data.zip" % (g["folder"], size), zipped(frames))
    for wp in cat["wallpapers"]:
        if wp["isLive"]:
            d = "live/%s/" % wp["folder"]
            write(d + "iphone_thumb/%s.jpg" % wp["image"], jpg(90, 160, wp["color"], 0))
            write(d + "iphone/%s.zip" % wp["image"], zipped([(wp["image"] + ".mp4", mp4(90, 160, wp["color"]))]))
        else:
            write("wallpapers/thumb/%s/%s" % (wp["folder"], wp["image"]), png(90, 160, wp["color"], 0))
            write("wallpapers/original/%s/%s" % (wp["folder"], wp["image"]), png(360, 640, wp["color"], 0))


if __name__ == "__main__":
    sys.exit(main())
