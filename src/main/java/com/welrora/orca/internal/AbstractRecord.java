/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.welrora.orca.internal;

public abstract class AbstractRecord {
}
