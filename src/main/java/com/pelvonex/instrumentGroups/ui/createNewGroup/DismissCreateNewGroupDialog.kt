/*
 * A create-group dialog variant that closes by dismissing itself, with no navigation.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup

import com.pelvonex.instrumentGroups.ui.createNewGroup.base.CreateNewGroupDialog

class DismissCreateNewGroupDialog : CreateNewGroupDialog() {
    override fun closeDialog() = dismiss()
}
