package com.welrora.orca.internal;

/**
 * Declares an abstract base with no members, so subclasses inherit nothing from it.
 */
public abstract class AbstractLabelHolder {
}
