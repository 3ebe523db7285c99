/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.welrora.orca.internal;

public abstract class AbstractHandlerBaseA {
}
