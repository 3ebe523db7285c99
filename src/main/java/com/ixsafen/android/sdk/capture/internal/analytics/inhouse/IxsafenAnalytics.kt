package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

/**
 * The SDK's analytics sink: a plain stand-in that records nothing.
 */
class IxsafenAnalytics
