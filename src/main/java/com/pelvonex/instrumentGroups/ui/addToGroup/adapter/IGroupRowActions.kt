/*
 * Row callback contract extending IItemActions; onGroupChecked reports a group id with its new
 * checked state.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup.adapter

import com.pelvonex.xui.list.IItemActions

interface IGroupRowActions : IItemActions {
    fun onGroupChecked(groupId: Int, isChecked: Boolean)
}
