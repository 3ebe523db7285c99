/*
 * Abstract class with an empty body and no inherited contract beyond Object.
 */
package com.welrora.orca.internal;

public abstract class AbstractHolderF {}
