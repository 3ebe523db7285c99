/*
 * Shows TotalReturnItem rows in the total_return_item layout, with TotalReturnDiff comparing
 * items.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class TotalReturnAdapter : BaseAdapter<TotalReturnItem>(
    R.layout.total_return_item,
    TotalReturnDiff,
    dataVariableId = 4,
    actionsVariableId = 1
)
