/*
 * Marker interface: a FlowDelegate with no members of its own.
 */
package com.welrora.orca.internal;

public interface ReadableSession extends FlowDelegate {
}
