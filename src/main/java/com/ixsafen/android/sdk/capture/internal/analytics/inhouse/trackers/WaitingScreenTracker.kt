package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

/**
 * Analytics of the waiting screen: a plain stand-in that records nothing.
 */
class WaitingScreenTracker
