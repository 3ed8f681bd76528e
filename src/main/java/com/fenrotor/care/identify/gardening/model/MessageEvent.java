/*
 * Carries one string message, fixed at construction because the field is final.
 */
package com.fenrotor.care.identify.gardening.model;

public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
