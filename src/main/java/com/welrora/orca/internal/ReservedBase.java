/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package com.welrora.orca.internal;

public abstract class ReservedBase {
}
