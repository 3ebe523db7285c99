package com.pelvonex.searchlegacy.ui.groups

import com.pelvonex.searchlegacy.domain.model.SearchInstrument

/**
 * One row of the add-to-group list: the instrument, the line under its name and its logo.
 */
data class SearchInstrumentsForGroupsItem(
    val instrument: SearchInstrument,
    val subtitle: String,
    val logo: String,
)
