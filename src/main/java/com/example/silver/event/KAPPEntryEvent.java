package com.example.silver.event;

public class KAPPEntryEvent {
    private String name;

    public KAPPEntryEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
