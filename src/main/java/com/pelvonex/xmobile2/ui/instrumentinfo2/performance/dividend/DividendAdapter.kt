/*
 * Shows DividendItem rows in the performance_dividend_item layout and uses DividendDiff to compare
 * old and new lists.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.dividend

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class DividendAdapter : BaseAdapter<DividendItem>(
    layout = R.layout.performance_dividend_item,
    diffCallback = DividendDiff,
    dataVariableId = 4,
    actionsVariableId = 1
)
