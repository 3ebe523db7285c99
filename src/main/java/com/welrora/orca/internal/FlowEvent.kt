package com.welrora.orca.internal

/**
 * An event a flow forwards to its coordinator.
 */
interface FlowEvent : FlowDelegate
