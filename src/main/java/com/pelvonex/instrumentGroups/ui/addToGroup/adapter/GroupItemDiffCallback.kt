package com.pelvonex.instrumentGroups.ui.addToGroup.adapter

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * Rows are the same group when their group ids match.
 */
object GroupItemDiffCallback : BaseDiffCallback<GroupItem>() {
    override fun areItemsTheSame(oldItem: GroupItem, newItem: GroupItem): Boolean =
        oldItem.groupId == newItem.groupId
}
