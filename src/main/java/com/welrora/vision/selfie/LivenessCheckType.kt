/*
 * Liveness check choices: none, or a head-turn check.
 */
package com.welrora.vision.selfie

enum class LivenessCheckType {
    NONE,

    HEAD_TURN
}
