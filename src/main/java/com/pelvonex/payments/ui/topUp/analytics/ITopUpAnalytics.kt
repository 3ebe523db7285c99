/*
 * Declares the analytics contract for the top-up screen, with one tracking call.
 */
package com.pelvonex.payments.ui.topUp.analytics

interface ITopUpAnalytics {
    fun trackTopUpScreen()
}
