/*
 * One category filter row: the category name shown and whether it is selected.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

data class InstrumentCategoryFilterRow(
    val categoryName: String,
    val isSelected: Boolean
)
