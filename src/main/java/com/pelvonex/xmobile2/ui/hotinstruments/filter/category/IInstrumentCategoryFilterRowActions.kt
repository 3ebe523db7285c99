/*
 * Declares the callback a category row calls when tapped, passing its name and selection state.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

import com.pelvonex.xui.list.IItemActions

interface IInstrumentCategoryFilterRowActions : IItemActions {
    fun onCategoryToggled(categoryName: String, isSelected: Boolean)
}
