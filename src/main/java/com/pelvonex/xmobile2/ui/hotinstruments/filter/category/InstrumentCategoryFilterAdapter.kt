/*
 * Binds InstrumentCategoryFilterRow items to the category filter item layout, passes row taps to
 * the given row actions, and diffs rows with HotInstrumentCategoryFilterDiffCallback.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class InstrumentCategoryFilterAdapter(rowActions: IInstrumentCategoryFilterRowActions) :
    BaseAdapter<InstrumentCategoryFilterRow>(
        layout = R.layout.instrument_category_filter_item,
        diffCallback = HotInstrumentCategoryFilterDiffCallback,
        itemActions = rowActions,
        actionsVariableId = 1,
        dataVariableId = 4
    )
