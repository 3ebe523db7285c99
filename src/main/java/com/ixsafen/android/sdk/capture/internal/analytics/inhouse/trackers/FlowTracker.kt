package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

/**
 * Analytics of a flow: a plain stand-in that records nothing.
 */
class FlowTracker
