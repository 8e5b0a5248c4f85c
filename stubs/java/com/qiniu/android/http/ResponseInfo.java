// Stand-in for the Qiniu Android SDK: the outcome of an upload request.
package com.qiniu.android.http;

public class ResponseInfo {
    private final int statusCode;
    private final String error;

    /** statusCode -1 with an error: the request got no answer. */
    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
