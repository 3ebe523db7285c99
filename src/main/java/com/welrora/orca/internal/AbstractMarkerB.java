/*
 * Empty abstract class with no fields, methods or constructors declared.
 */
package com.welrora.orca.internal;

public abstract class AbstractMarkerB {

}
