/*
 * Empty abstract class; it has no members and declares no bindings.
 */
package com.welrora.orca.internal;

public abstract class ScreenBindings {
}
