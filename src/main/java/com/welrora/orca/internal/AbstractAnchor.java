/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.welrora.orca.internal;

public abstract class AbstractAnchor {}
