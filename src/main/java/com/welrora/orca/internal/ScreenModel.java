/*
 * Abstract base type with no members, serving only as a supertype.
 */
package com.welrora.orca.internal;

public abstract class ScreenModel {
}
