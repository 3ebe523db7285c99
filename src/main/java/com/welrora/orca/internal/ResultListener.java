/*
 * Receives capture results as a CaptureEvent, a text string or a list.
 */
package com.welrora.orca.internal;

import java.util.List;

public interface ResultListener {
    void onEvent(capture.result.event.CaptureEvent event);
    void onText(String text);
    void onItems(List items);
}
