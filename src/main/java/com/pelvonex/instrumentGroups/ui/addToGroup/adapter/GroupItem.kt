/*
 * Read-only row state for one group: id, display name, favourite flag and selection flag.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup.adapter

data class GroupItem(
    val groupId: Int,
    val groupName: String,
    val isFavourite: Boolean,
    val isSelected: Boolean,
)
