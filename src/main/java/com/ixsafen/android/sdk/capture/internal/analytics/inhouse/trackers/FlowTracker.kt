package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

/**
 * Analytics of a flow; it records nothing.
 */
class FlowTracker
