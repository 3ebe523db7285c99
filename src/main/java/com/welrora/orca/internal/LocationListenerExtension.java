/*
 * Extends LocationListener without adding any members of its own.
 */
package com.welrora.orca.internal;

public interface LocationListenerExtension extends LocationListener {
}
