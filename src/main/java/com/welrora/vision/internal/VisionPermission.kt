package com.welrora.vision.internal

/**
 * The runtime permissions a scanner needs.
 */
enum class VisionPermission {
    CAMERA,
    RECORD_AUDIO,
}

typealias Permission = VisionPermission
