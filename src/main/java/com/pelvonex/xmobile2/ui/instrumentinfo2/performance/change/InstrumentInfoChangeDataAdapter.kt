package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

/**
 * Single-column list using item variable id 4, the same id DividendAdapter passes.
 */
class InstrumentInfoChangeDataAdapter : BaseAdapter<InstrumentInfoChangeDataItem>(
    layoutId = R.layout.h,
    diffCallback = InstrumentInfoChangeDataDiff.diffCallback,
    itemVariableId = 4,
    spanCount = 1
)
