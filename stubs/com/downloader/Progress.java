// Part of the PRDownloader replacement (not served): bytes written so far and the expected total
// (-1 when the server gives no length).
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
