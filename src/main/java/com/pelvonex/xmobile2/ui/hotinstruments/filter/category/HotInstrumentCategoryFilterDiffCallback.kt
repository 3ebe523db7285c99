/*
 * Diff callback that treats two category filter rows as the same item when their category names
 * are equal. TextUtils.equals also counts two null names as equal.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

import android.text.TextUtils

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

internal object HotInstrumentCategoryFilterDiffCallback : BaseDiffCallback<InstrumentCategoryFilterRow>() {

    override fun areItemsTheSame(
        oldItem: InstrumentCategoryFilterRow,
        newItem: InstrumentCategoryFilterRow,
    ): Boolean {
        return TextUtils.equals(oldItem.categoryName, newItem.categoryName)
    }
}
