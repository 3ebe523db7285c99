/*
 * A dialog variant whose confirm calls openTrade with the navigation argument's hots flag, which
 * selects the analytics event.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType

import androidx.navigation.fragment.navArgs

import com.pelvonex.instrumentGroups.ui.instrumentType.base.InstrumentTypeDialog

class OpenTradeInstrumentTypeDialog : InstrumentTypeDialog() {

	val args: OpenTradeInstrumentTypeDialogArgs by navArgs()

	override fun onConfirm() {
		viewModel.openTrade(args.isFromHotsKey)
	}

}
