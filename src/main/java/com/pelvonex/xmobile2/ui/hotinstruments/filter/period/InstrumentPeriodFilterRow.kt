/*
 * Holds the text shown for one period and whether it equals the saved period.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.period

data class InstrumentPeriodFilterRow(
    val periodName: String,
    val isSelected: Boolean
)
