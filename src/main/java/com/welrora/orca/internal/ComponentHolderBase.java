/*
 * Abstract ComponentHolder with no members of its own, for subclasses to extend.
 */
package com.welrora.orca.internal;

public abstract class ComponentHolderBase implements ComponentHolder {}
