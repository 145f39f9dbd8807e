package com.example.ztkebusshipper.view;

/**
 * EventBus event carrying a chosen time range ("yyyy-MM-dd HH:mm:ss"); the start may be null.
 */
public class MessageBean {
    private final String statTime;
    private final String stopTime;

    public MessageBean(String statTime, String stopTime) {
        this.statTime = statTime;
        this.stopTime = stopTime;
    }

    public String getStatTime() {
        return statTime;
    }

    public String getStopTime() {
        return stopTime;
    }
}
