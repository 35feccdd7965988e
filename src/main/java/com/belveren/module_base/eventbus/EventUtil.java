/*
 * The one-argument form leaves the event's data null; the two-argument form attaches a string as
 * its data.
 */
package com.belveren.module_base.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a MessageEvent on the default EventBus.
 */
public class EventUtil {
    public static void post(String message) {
        EventBus.getDefault().post(new MessageEvent(message));
    }

    public static void post(String message, String data) {
        EventBus.getDefault().post(new MessageEvent(message, data));
    }
}
