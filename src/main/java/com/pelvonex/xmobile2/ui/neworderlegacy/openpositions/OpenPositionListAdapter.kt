package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

/**
 * The two variable IDs must match the binding variables declared in layout r0.
 */
class OpenPositionListAdapter :
    BaseAdapter<OpenPositionRow>(
        R.layout.r0,
        OpenPositionDiffCallback,
        dataVariableId = 4,
        actionsVariableId = 1
    )
