/*
 * Renders the bottom sheet for waiting on real activation: the title, body and single button text
 * come from RetirementType extension lookups that choose localized string resources, and the
 * button calls onCloseClick.
 */
package com.pelvonex.home.ui.bottomsheet.waitForRealActivation

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.homeCommon.domain.model.RetirementType
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no state; the texts and the close behaviour all come from the two parameters.
 */
@Composable
fun WaitForRealActivationBottomSheetView(
	retirementType: RetirementType,
	onCloseClick: () -> Unit,
) {
	BottomSheet(
		title = retirementType.toHeaderTitle(),
		bodyText = retirementType.toBodyText(),
		footerSlot = {
			ButtonsArrangement(
				type = ButtonsArrangementType.VERTICAL,
				buttons = persistentListOf(
					ButtonsArrangementData(
						text = retirementType.toOkButtonText(),
						onClick = onCloseClick,
						style = ButtonNew.Style.PRIMARY,
						testTag = "NegativeButton"
					)
				)
			)
		}
	)
}

/**
 * IKE and ISA each map to their own resource, and the title and button lookups follow the same
 * when pattern; unlike those two texts, the body string is wrapped in TextData.Simple.
 */
@Composable
private fun RetirementType.toBodyText() = TextData.Simple(
	text = lokaliseString(
		when (this) {
			RetirementType.IKE -> R.string.mK
			RetirementType.ISA -> R.string.CN
			else -> 0
		}
	)
)

@Composable
private fun RetirementType.toHeaderTitle() = lokaliseString(
	when (this) {
		RetirementType.IKE -> R.string.oK
		RetirementType.ISA -> R.string.EN
		else -> 0
	}
)

@Composable
private fun RetirementType.toOkButtonText() = lokaliseString(
	when (this) {
		RetirementType.IKE -> R.string.nK
		RetirementType.ISA -> R.string.DN
		else -> 0
	}
)
