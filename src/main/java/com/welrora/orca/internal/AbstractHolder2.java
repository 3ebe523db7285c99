/*
 * Empty abstract base class with no members, so it cannot be instantiated directly.
 */
package com.welrora.orca.internal;

public abstract class AbstractHolder2 {
}
