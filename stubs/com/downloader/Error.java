// Part of the PRDownloader replacement (not served): why a download failed, either an HTTP
// status from the server or a connection/IO failure.
package com.downloader;

public class Error {
    private final int responseCode;
    private final String serverErrorMessage;
    private final Throwable connectionException;

    Error(int responseCode, String serverErrorMessage, Throwable connectionException) {
        this.responseCode = responseCode;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    public boolean isServerError() {
        return connectionException == null;
    }

    public boolean isConnectionError() {
        return connectionException != null;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }
}
