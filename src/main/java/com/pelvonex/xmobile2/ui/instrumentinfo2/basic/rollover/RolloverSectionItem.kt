/*
 * Display data for a rollover section: two rollover texts and a visibility flag.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.rollover

data class RolloverSectionItem(
    val lastRollover: String,
    val nextRollover: String,
    val isVisible: Boolean
)
