package com.welrora.orca.internal

/**
 * The data the selfie flow collects beside the selfie itself: the recorded liveness video, empty
 * until one is recorded.
 */
class EmptyState {
    var video: ByteArray? = null
}
