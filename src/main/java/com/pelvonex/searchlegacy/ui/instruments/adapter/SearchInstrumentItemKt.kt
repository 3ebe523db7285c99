/*
 * Turns a domain SearchInstrument into the display values of one search row. Display text comes
 * from the formatter, the logo URL from the logo use case, and the icon is picked by whether the
 * instrument is already added to groups.
 */
@file:JvmName("SearchInstrumentItemKt")

package com.pelvonex.searchlegacy.ui.instruments.adapter

import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.xui.R

/**
 * The row id is the instrument's legacyId. The description is visible only when it has
 * non-whitespace text, so a description of "  " is hidden.
 */
fun SearchInstrument.toSearchInstrumentItem(
    isAddedToGroups: Boolean,
    instrumentLogoUseCase: IInstrumentLogoUseCase,
    stringFormatter: IStringFormatter
): SearchInstrumentItem {
    return SearchInstrumentItem(
        instrumentId = this.legacyId,
        instrumentName = this.name,
        instrumentFriendlyName = this.friendlyName,
        instrumentDescription = this.friendlyDescription,
        isDescriptionVisible = this.friendlyDescription.isNotBlank(),
        addToGroupIcon = if (isAddedToGroups) {
            // Used when isAddedToGroups is true; otherwise the plain add icon on the next branch
            // is used.
            R.drawable.ic_added_to_group
        } else {
            R.drawable.ic_add_to_group
        },
        assetCategoryName = stringFormatter.getString(this.assetClass.getNameRes(this.category)),
        logoUrl = instrumentLogoUseCase.getLogoUrl(this.name).orEmpty(),
        category = this.category
    )
}
