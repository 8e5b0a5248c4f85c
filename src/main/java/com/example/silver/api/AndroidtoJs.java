/*
 * Lets page JavaScript call into the app: jump and androidMethod each post a sticky KAPPEntryEvent
 * on EventBus, carrying "401" or "同意".
 */
package com.example.silver.api;

import android.webkit.JavascriptInterface;

import com.example.silver.event.KAPPEntryEvent;

import org.greenrobot.eventbus.EventBus;

public class AndroidtoJs {
    @JavascriptInterface
    public void jump() {
        EventBus.getDefault().postSticky(new KAPPEntryEvent("401"));
    }

    @JavascriptInterface
    public void androidMethod() {
        EventBus.getDefault().postSticky(new KAPPEntryEvent("同意"));
    }
}
