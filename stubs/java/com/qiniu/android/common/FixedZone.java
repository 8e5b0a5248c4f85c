// Stand-in for the Qiniu Android SDK: a storage region, known by the host that takes uploads.
package com.qiniu.android.common;

public class FixedZone {
    /** East China. */
    public static final FixedZone zone0 = new FixedZone("https://upload.qiniup.com");

    private final String upHost;

    private FixedZone(String upHost) {
        this.upHost = upHost;
    }

    /** The upload URL; with the silver.stub setting, uploads go to {stub}/upload instead. */
    public String upUrl() {
        String stub = System.getProperty("silver.stub");
        return stub != null && !stub.isEmpty() ? stub + "/upload" : upHost;
    }
}
