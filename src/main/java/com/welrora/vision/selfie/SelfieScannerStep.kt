/*
 * Selfie scan steps: a plain selfie plus left and right head turns.
 */
package com.welrora.vision.selfie

public enum class SelfieScannerStep {
    SELFIE,
    TURN_HEAD_LEFT,
    TURN_HEAD_RIGHT,
}
