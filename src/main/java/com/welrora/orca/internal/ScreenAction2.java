/*
 * Empty abstract base class with no members of its own.
 */
package com.welrora.orca.internal;

public abstract class ScreenAction2 {
}
