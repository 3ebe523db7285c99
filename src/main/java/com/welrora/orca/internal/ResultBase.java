/*
 * Empty abstract base with no members; subclasses share only the type.
 */
package com.welrora.orca.internal;

public abstract class ResultBase {
}
