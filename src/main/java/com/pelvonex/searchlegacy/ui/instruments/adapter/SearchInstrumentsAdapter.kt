/*
 * Lists search rows by handing the row layout, diff callback and row actions to BaseAdapter, bound
 * to the layout's item and actions variables.
 */
package com.pelvonex.searchlegacy.ui.instruments.adapter

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.searchlegacy.BR
import com.pelvonex.searchlegacy.R

class SearchInstrumentsAdapter(
    rowActions: ISearchInstrumentRowActions
) : BaseAdapter<SearchInstrumentItem>(
    layout = R.layout.instrumentListEditInstrumentSearchItem,
    diffCallback = SearchInstrumentItemDiffCallback,
    itemActions = rowActions,
    dataVariableId = BR.item,
    actionsVariableId = BR.actions
)
