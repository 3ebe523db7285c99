package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics

/**
 * Analytics of the NFC steps: a plain stand-in that records nothing.
 */
class NfcTracker(@Suppress("unused") private val ixsafenAnalytics: IxsafenAnalytics)
