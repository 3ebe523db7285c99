/*
 * Abstract base class that declares nothing for its subclasses.
 */
package com.welrora.orca.internal;

public abstract class ScreenEffect {
}
