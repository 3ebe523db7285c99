/*
 * A create-group dialog variant that, on closing, goes back to the add-to-group dialog for the
 * instrument named in its navigation arguments. If the ticker or id argument is empty, it pops the
 * back stack instead.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.instrumentGroups.ui.createNewGroup.base.CreateNewGroupDialog

class AddToGroupCreateNewGroupDialog : CreateNewGroupDialog() {

    private val args: AddToGroupCreateNewGroupDialogArgs by navArgs()

    override fun closeDialog() {
        with(args) {
            // Both keys must be non-empty to navigate; locationKey is forwarded without any check.
            if (instrumentTickerKey.isNotEmpty() && instrumentIdKey.isNotEmpty()) {
                findNavController()
                    .navigate(
                        AddToGroupCreateNewGroupDialogDirections.actionToAddToGroupDialog(
                            instrumentTickerKey = instrumentTickerKey,
                            instrumentIdKey = instrumentIdKey,
                            locationKey = locationKey,
                        )
                    )
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
