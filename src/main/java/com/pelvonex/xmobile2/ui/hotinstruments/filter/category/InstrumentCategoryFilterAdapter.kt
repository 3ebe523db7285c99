package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

/**
 * The two indices must stay in step with the row layout's entity and actions bindings.
 */
class InstrumentCategoryFilterAdapter(rowActions: IInstrumentCategoryFilterRowActions) :
    BaseAdapter<InstrumentCategoryFilterRow>(
        layoutId = R.layout.instrument_category_filter_row,
        diffCallback = HotInstrumentCategoryFilterDiffCallback,
        rowActions = rowActions,
        rowActionsIndex = 4,
        rowEntityIndex = 1
    )
