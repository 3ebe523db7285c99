/*
 * Shows InstrumentInfoChangeDataItem rows in the change_data_item layout and uses
 * InstrumentInfoChangeDataDiff to compare old and new lists.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class InstrumentInfoChangeDataAdapter : BaseAdapter<InstrumentInfoChangeDataItem>(
    layout = R.layout.change_data_item,
    diffCallback = InstrumentInfoChangeDataDiff,
    dataVariableId = 4,
    actionsVariableId = 1
)
