package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

/**
 * The two variable IDs must match the binding variables declared in layout new_order_open_positions_item.
 */
class OpenPositionListAdapter :
    BaseAdapter<OpenPositionRow>(
        R.layout.new_order_open_positions_item,
        OpenPositionDiffCallback,
        dataVariableId = 4,
        actionsVariableId = 1
    )
