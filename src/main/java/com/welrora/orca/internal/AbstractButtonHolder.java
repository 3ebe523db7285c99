/*
 * Declares an empty abstract base that gives its subclasses no fields or methods.
 */
package com.welrora.orca.internal;

public abstract class AbstractButtonHolder {
}
