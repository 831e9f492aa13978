#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun-plugin in phase initialize).

1. Unpacks every AAR that maven-dependency-plugin listed in target/aars.txt
   (':'-separated, Maven resolution order) into target/aar/<name>/ and copies the
   classes of its classes.jar and libs/*.jar into target/classes (Maven puts no
   AAR on a class path).
2. Makes the AARs' res/ digestible for aapt1 (Android 10) linked against the API 29
   framework-res.apk:
   - <id name=".."/>                -> <item type="id" name=".."/>
   - <dimen>30%</dimen>             -> <item type="dimen">30%</item>
   - AAPT2 <macro>s                   -> expanded in place
   - format="" on android: attrs in styleables dropped (aapt1: "already defined")
   - "@id/x" in layouts etc. -> "@+id/x" (aapt1 rejects forward references)
   - resource folders qualified -v30 and higher are dropped
   - android:X unknown to API 29 (e.g. android:lStar, API 31):
       in a <declare-styleable>: renamed to a private attr compat_android_X and
       R.styleable.<S>_android_X is added to R.java as an alias, so library code
       that reads it finds no value instead of NoSuchFieldError;
       as a style <item> or an XML attribute: removed.
3. Runs aapt: the app's R.java and the resources apk target/resources.ap_; then
   writes for every library package an R.java whose nested classes extend the app's
   (field resolution goes through the superclass), instead of --extra-packages,
   which would write ~2.6 MB of R.java per library package (124 MB here).
4. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29
T = 'target'
MANIFEST = 'src/main/AndroidManifest.xml'
APP_RES = 'src/main/res'
ASSETS = 'src/main/assets'
# the project's own packages besides the app's that read resources through their own R
OWN_PKGS = ['com.priberio.mytools', 'com.norribex.mytheme_v2', 'com.norribex.admodule']


def sh(*cmd):
    return subprocess.run(cmd, check=True, capture_output=True, text=True).stdout


def framework_attrs():
    out = sh('aapt', 'dump', 'resources', FRAMEWORK)
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def unpack(aar, dest):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, 'classes.jar')]
    libs = os.path.join(dest, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for j in jars:
        if not os.path.isfile(j):
            continue
        with zipfile.ZipFile(j) as z:
            for n in z.namelist():
                if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/versions/') \
                        or n == 'META-INF/MANIFEST.MF':
                    continue
                out = os.path.join(T, 'classes', n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(n))


def api_of(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def fix_res(res, fw, aliases):
    for folder in os.listdir(res):
        if api_of(folder) > MAX_API:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    files = []
    for root, _, names in os.walk(res):
        for n in names:
            if n.endswith('.xml'):
                p = os.path.join(root, n)
                files.append(p)
                if os.path.basename(root).startswith('values'):
                    s = open(p, encoding='utf-8').read()
                    for name, val in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
                        macros[name] = val.strip()
    def expand(v, depth=0):
        return re.sub(r'@macro/(\w+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
    unknown = lambda a: a not in fw
    for p in files:
        s = orig = open(p, encoding='utf-8').read()
        if macros and '@macro/' in s:
            s = re.sub(r'@macro/(\w+)', lambda m: expand(macros[m.group(1)]), s)
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            s = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"\s*/>', r'<attr name="\1"/>', s)
            s = re.sub(r'<attr\s+name="(android:\w+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
            def styleable(m):
                body = m.group(2)
                def attr(a):
                    if unknown(a.group(1)):
                        aliases.append((m.group(1), a.group(1)))
                        return '<attr name="compat_android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' % a.group(1)
                    return a.group(0)
                return m.group(0).replace(body, re.sub(r'<attr\s+name="android:(\w+)"\s*/>', attr, body))
            s = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, s, flags=re.S)
            s = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: '' if unknown(m.group(1)) else m.group(0), s)
        else:
            s = s.replace('"@id/', '"@+id/')  # aapt1 rejects forward references to ids
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), s)
        if s != orig:
            open(p, 'w', encoding='utf-8').write(s)


def main():
    # target/classes is rebuilt from scratch on every run: kapt sees it (the AAR classes live
    # there), and stale app classes in it (e.g. Hilt's processed-root sentinels) would make
    # Hilt skip generating the component.
    shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    for d in (os.path.join(T, 'aar'), os.path.join(T, 'classes'), gen,
              os.path.join(T, 'test-classes', 'com', 'android', 'tools')):
        os.makedirs(d, exist_ok=True)
    fw = framework_attrs()
    aars = [a for a in open(os.path.join(T, 'aars.txt')).read().strip().split(os.pathsep) if a]
    res_args, pkgs, aliases = ['-S', APP_RES], [], []
    for aar in aars:
        d = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
        unpack(aar, d)
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res, fw, aliases)
            res_args += ['-S', res]
            m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
            pkgs.append(m.group(1))
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', '35',
           '-M', MANIFEST, *res_args, '-I', FRAMEWORK, '-J', gen,
           '-F', os.path.join(T, 'resources.ap_')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stdout + r.stderr)
    # The app's R: drop comments, make the nested classes extendable, add the
    # R.styleable.<S>_android_X aliases for the attrs that API 29 lacks.
    rjava = os.path.join(gen, *app_pkg.split('.'), 'R.java')
    s = open(rjava, encoding='utf-8').read()
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    s = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', s)
    for sty, a in set(aliases):
        s = re.sub(r'(\n(\s*)public static final int %s_compat_android_%s\s*=\s*(\d+);)' % (sty, a),
                   r'\1\n\2public static final int %s_android_%s=\3;' % (sty, a), s)
    open(rjava, 'w', encoding='utf-8').write(s)
    # Every library package gets an R whose nested classes extend the app's: the JVM
    # resolves androidx.appcompat.R$attr.foo through the superclass (as AGP's
    # --extra-packages copies would, at 1/50 of the source size).
    nested = re.findall(r'public static class (\w+) \{', s)
    for pkg in dict.fromkeys(OWN_PKGS + pkgs):
        if pkg == app_pkg:
            continue
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n    private R() {}\n' % pkg)
            for n in nested:
                f.write('    public static final class %s extends %s.R.%s {}\n' % (n, app_pkg, n))
            f.write('}\n')
    base = os.getcwd()
    with open(os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s/%s\n' % (base, MANIFEST))
        f.write('android_resource_apk=%s/%s/resources.ap_\n' % (base, T))
        f.write('android_merged_assets=%s/%s\n' % (base, ASSETS))
        f.write('android_custom_package=%s\n' % app_pkg)


if __name__ == '__main__':
    main()
