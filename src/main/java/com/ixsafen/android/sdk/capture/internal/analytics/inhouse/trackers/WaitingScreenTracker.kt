package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

/**
 * Analytics of the waiting screen; it records nothing.
 */
class WaitingScreenTracker
