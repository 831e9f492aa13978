// Part of the PRDownloader replacement (not served).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
