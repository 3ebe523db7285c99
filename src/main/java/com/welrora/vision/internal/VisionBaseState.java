/*
 * Empty abstract base with only a public no-argument constructor.
 */
package com.welrora.vision.internal;

public abstract class VisionBaseState {
    public VisionBaseState() {
    }
}
