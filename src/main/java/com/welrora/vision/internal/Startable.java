/*
 * Defines a start and stop lifecycle pair for components.
 */
package com.welrora.vision.internal;

public interface Startable {
    void start();
    void stop();
}
