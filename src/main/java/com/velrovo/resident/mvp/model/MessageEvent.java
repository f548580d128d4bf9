package com.velrovo.resident.mvp.model;

/**
 * An EventBus message between screens: a code, a text, and for some codes an index in value.
 */
public class MessageEvent {

    private int code;
    private String message;
    private int value;

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public MessageEvent(int code, String message, int value) {
        this.code = code;
        this.message = message;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getValue() {
        return value;
    }
}
