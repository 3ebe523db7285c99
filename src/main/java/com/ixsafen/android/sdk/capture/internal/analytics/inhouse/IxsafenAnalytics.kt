package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

/**
 * The SDK's analytics sink; it records nothing.
 */
class IxsafenAnalytics
