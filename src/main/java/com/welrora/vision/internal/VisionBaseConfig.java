/*
 * Empty abstract base type that gives subclasses no fields or behaviour.
 */
package com.welrora.vision.internal;

public abstract class VisionBaseConfig {
}
