// Part of the PRDownloader replacement (not served): fetches the URL with OkHttp on a background
// thread into dirPath/fileName; progress and the result are delivered on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        EXECUTOR.execute(() -> {
            Error error = download(request);
            mainHandler.post(() -> {
                if (error == null) listener.onDownloadComplete();
                else listener.onError(error);
            });
        });
        // Ids here count up from 1 for each call, while PRDownloader derives the id from the url,
        // directory and file name, so a repeated request gets a new id.
        return IDS.incrementAndGet();
    }

    private Error download(Request request) {
        File target = new File(dirPath, fileName);
        File part = new File(dirPath, fileName + ".part");
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) return new Error(response.code(), response.message(), null);
            ResponseBody body = response.body();
            long total = body.contentLength();
            long done = 0;
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dirPath);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    OnProgressListener l = progressListener;
                    if (l != null) mainHandler.post(() -> l.onProgress(progress));
                }
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("Cannot write " + target);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            part.delete();
            return new Error(0, null, e);
        }
    }
}
