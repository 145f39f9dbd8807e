/*
 * Wraps one string in an object whose field cannot be reassigned.
 */
package com.example.ztkebusshipper.event;

public class MessageEvent {
    public final String message;

    /*用来传递的对象*/
    public MessageEvent(String message) {
        this.message = message;
    }
}
