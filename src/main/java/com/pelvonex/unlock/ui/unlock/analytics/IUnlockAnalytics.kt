/*
 * Declares the analytics events the unlock screen reports, one method per event.
 */
package com.pelvonex.unlock.ui.unlock.analytics

interface IUnlockAnalytics {
    fun trackUnlockScreenView()
    fun trackForgotPin()
    fun trackUnlockPasscode(fingerprintEnabled: Boolean)
    fun trackUnlockFingerprint()
}
