/*
 * Analytics hook called when the rollover help is opened.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.analytics

interface IInstrumentInfoAnalytics {
    fun onRolloverInfoClicked()
}
