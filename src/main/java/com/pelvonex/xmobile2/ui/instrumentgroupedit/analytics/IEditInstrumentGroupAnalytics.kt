/*
 * Lets callers report a group edit without depending on the tracker facade.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit.analytics

interface IEditInstrumentGroupAnalytics {
    fun trackEdit()
}
