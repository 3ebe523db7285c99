/*
 * A dialog variant whose confirm passes the navigation argument's location key to the shared view
 * model's selectLocation.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType

import androidx.navigation.fragment.navArgs

import com.pelvonex.instrumentGroups.ui.instrumentType.base.InstrumentTypeDialog

class AddToGroupInstrumentTypeDialog : InstrumentTypeDialog() {

	val args: AddToGroupInstrumentTypeDialogArgs by navArgs()

	override fun onConfirm() {
		viewModel.selectLocation(args.locationKey)
	}

}
