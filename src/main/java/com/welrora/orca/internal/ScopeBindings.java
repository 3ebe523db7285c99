/*
 * Empty abstract class with no members; it declares no bindings itself.
 */
package com.welrora.orca.internal;

public abstract class ScopeBindings {
}
