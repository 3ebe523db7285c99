package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics

/**
 * Analytics of the NFC steps: a plain stand-in that records nothing.
 */
class NfcTracker @Inject constructor(@Suppress("unused") private val ixsafenAnalytics: IxsafenAnalytics)
