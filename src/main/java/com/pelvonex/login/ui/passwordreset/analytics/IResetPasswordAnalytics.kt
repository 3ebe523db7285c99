/*
 * Declares the three analytics events the password reset screens report.
 */
package com.pelvonex.login.ui.passwordreset.analytics

interface IResetPasswordAnalytics {
    fun trackScreen()
    fun trackFormSubmit()
    fun trackHelpCenterOpened()
}
