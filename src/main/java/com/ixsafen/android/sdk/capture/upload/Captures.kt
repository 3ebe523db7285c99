package com.ixsafen.android.sdk.capture.upload

/**
 * What a completed capture flow hands back to its listener.
 */
class Captures
