package com.welrora.orca.internal

import kotlinx.coroutines.channels.SendChannel

/**
 * Carries the flows' navigation requests to the navigation coordinator.
 */
interface OutboundChannel : SendChannel<CoordinatorElement>
