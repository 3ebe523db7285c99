package com.pelvonex.searchlegacy.ui.instruments.adapter

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.searchlegacy.BR
import com.pelvonex.searchlegacy.R

/**
 * Binds each SearchInstrumentItem to the layout's item variable and the row actions to its actions
 * variable.
 */
class SearchInstrumentsAdapter(
    rowActions: ISearchInstrumentRowActions
) : BaseAdapter<SearchInstrumentItem>(
    viewId = R.layout.instrument_list_edit_instrument_search_item,
    diffCallback = SearchInstrumentItemDiffCallback,
    rowActions = rowActions,
    modelVariableId = BR.item,
    rowActionsVariableId = BR.actions
)
