package com.pelvonex.instrumentGroups.ui.addToGroup.adapter

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.instrumentGroups.BR
import com.pelvonex.instrumentGroups.R

/**
 * Adapter for GroupItem rows, diffed with GroupItemDiffCallback.
 */
class GroupAdapter(
    rowActions: IGroupRowActions,
) : BaseAdapter<GroupItem>(
    R.layout.b,
    GroupItemDiffCallback,
    rowActions,
    BR.b,
    BR.a,
)
