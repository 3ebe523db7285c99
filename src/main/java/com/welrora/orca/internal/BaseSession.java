/*
 * Abstract and empty, so it can only serve as a superclass.
 */
package com.welrora.orca.internal;

public abstract class BaseSession {
}
