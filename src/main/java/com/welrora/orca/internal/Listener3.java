/*
 * Callback contract taking either a CommandPayload or a plain String message.
 */
package com.welrora.orca.internal;

public interface Listener3 {
    void handleEvent(CommandPayload commandPayload);

    void handleMessage(String str);
}
