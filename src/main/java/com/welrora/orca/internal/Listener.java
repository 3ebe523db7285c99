/*
 * Declares an empty interface that holds one nested, equally empty marker interface.
 */
package com.welrora.orca.internal;

public interface Listener {

    interface ListenerMarker {
    }
}
