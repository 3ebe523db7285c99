/*
 * Empty abstract base class with no members, for subclasses to extend.
 */
package com.welrora.orca.internal;

public abstract class ModuleBaseThree {}
