/*
 * Marker subtype of the coroutines SendChannel that adds no members.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.channels.SendChannel;

public interface EventSendChannel extends SendChannel {
}
