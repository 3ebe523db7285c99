/*
 * FlowDelegate subtype that adds no members of its own.
 */
package com.welrora.orca.internal;

public interface CardStep extends FlowDelegate {
}
