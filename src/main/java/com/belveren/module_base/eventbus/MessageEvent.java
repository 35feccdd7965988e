package com.belveren.module_base.eventbus;

import android.text.TextUtils;

/**
 * Event posted on the EventBus: a name (one of EventAction's keys) and optional data. It equals
 * its own name, so receivers test it with {@code event.equals("up_cart")}.
 */
public class MessageEvent {
    private final String message;
    private final Object data;

    public MessageEvent(String message) {
        this(message, null);
    }

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof String) {
            return TextUtils.equals(message, (String) o);
        }
        return this == o;
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "MessageEvent{message='" + message + "', data=" + data + '}';
    }
}
