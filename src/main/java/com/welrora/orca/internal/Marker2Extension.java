package com.welrora.orca.internal;

/**
 * Adds nothing to FlowDelegate, so implementers are used simply as FlowDelegate values.
 */
public interface Marker2Extension extends FlowDelegate {
}
