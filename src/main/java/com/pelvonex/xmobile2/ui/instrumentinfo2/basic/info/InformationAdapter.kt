/*
 * List adapter that binds InformationItem rows to the basic info item layout, uses InformationDiff
 * for change detection, and passes data and actions binding variable ids.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class InformationAdapter : BaseAdapter<InformationItem>(
    layout = R.layout.basic_info_information_item,
    diffCallback = InformationDiff,
    dataVariableId = 4,
    actionsVariableId = 1
)
