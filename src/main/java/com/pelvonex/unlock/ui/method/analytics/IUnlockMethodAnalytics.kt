/*
 * Analytics hooks for the unlock method screen; toggle calls receive the new switch state.
 */
package com.pelvonex.unlock.ui.method.analytics

interface IUnlockMethodAnalytics {
    fun trackScreen()
    fun trackPasscodeChange()
    fun trackFingerprintToggle(switchedOn: Boolean)
    fun trackPasscodeToggle(switchedOn: Boolean)
}
