package com.example.silver.popup;

public class XLUpdateProgressEvent {
    private int progress;

    public XLUpdateProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
