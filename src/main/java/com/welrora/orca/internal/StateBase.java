/*
 * Empty abstract base type for states; it declares no members.
 */
package com.welrora.orca.internal;

public abstract class StateBase {
}
