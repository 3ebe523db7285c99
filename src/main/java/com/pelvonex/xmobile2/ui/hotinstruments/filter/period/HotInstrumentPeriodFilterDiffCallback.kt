/*
 * Diffs period filter rows for the list adapter. Two rows count as the same item when their
 * periodName values match under TextUtils.equals.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.period

import android.text.TextUtils
import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

object HotInstrumentPeriodFilterDiffCallback :
    BaseDiffCallback<InstrumentPeriodFilterRow>() {
    override fun areItemsTheSame(
        oldItem: InstrumentPeriodFilterRow,
        newItem: InstrumentPeriodFilterRow
    ): Boolean {
        return TextUtils.equals(oldItem.periodName, newItem.periodName)
    }
}
