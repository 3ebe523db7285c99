/*
 * Binds each GroupItem to the instrument_add_to_group_item layout via BR.data, passes rowActions
 * as BR.actions, and uses GroupItemDiffCallback to compare rows.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup.adapter

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.instrumentGroups.BR
import com.pelvonex.instrumentGroups.R

class GroupAdapter(
    rowActions: IGroupRowActions,
) : BaseAdapter<GroupItem>(
    R.layout.instrument_add_to_group_item,
    GroupItemDiffCallback,
    rowActions,
    BR.data,
    BR.actions,
)
