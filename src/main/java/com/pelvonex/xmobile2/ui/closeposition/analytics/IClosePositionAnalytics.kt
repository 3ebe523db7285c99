/*
 * Close-position analytics contract, so callers need not depend on the tracker facade.
 */
package com.pelvonex.xmobile2.ui.closeposition.analytics

interface IClosePositionAnalytics {

    fun trackScreen()

    fun trackPartialClose()

}
