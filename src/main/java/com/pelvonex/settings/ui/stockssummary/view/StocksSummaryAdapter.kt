/*
 * Binds StocksSummaryItem rows into stocksSummaryElementLayout through data binding, with
 * StocksSummaryDiff deciding which rows changed.
 */
package com.pelvonex.settings.ui.stockssummary.view

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.settings.BR
import com.pelvonex.settings.R

internal class StocksSummaryAdapter : BaseAdapter<StocksSummaryItem>(
    layout = R.layout.stocksSummaryElementLayout,
    diffCallback = StocksSummaryDiff,
    dataVariableId = BR.data,
    actionsVariableId = BR.actions
)
