/*
 * Memberless abstract class that subclasses extend for the type alone.
 */
package com.welrora.orca.internal;

public abstract class ScreenState3 {
}
