package com.example.silver;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test code alone (robolectric.properties): the crash-report service is not started here, as it would
 * send to its servers outside this machine.
 */
@Implements(CrashReport.class)
public class NoCrashUpload {
    @Implementation
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
