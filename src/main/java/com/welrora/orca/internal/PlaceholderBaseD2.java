/*
 * Empty abstract base type that declares no members.
 */
package com.welrora.orca.internal;

public abstract class PlaceholderBaseD2 {
}
