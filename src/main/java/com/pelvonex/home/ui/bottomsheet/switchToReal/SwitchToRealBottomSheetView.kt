/*
 * Draws a bottom sheet whose title, body and single button label are each chosen by a private
 * extension that maps IKE or ISA to its own string resource. The button sits in a vertical
 * ButtonsArrangement and only calls onCloseClick, so closing is left to the caller.
 */
package com.pelvonex.home.ui.bottomsheet.switchToReal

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

import kotlinx.collections.immutable.toPersistentList

@Composable
fun SwitchToRealBottomSheetView(
    retirementType: RetirementType,
    onCloseClick: () -> Unit
) {
    BottomSheet(
        title = retirementType.toHeaderTitle(),
        bodyText = retirementType.toBodyText(),
        footerSlot = {
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = arrayOf(
                    ButtonsArrangementData(
                        text = retirementType.toOkButtonText(),
                        onClick = onCloseClick,
                        style = ButtonNew.Style.PRIMARY,
                        testTag = "NegativeButton"
                    )
                ).toPersistentList()
            )
        }
    )
}

/**
 * IKE and ISA each map to their own title string, and any other type passes resource id 0 instead.
 */
@Composable
private fun RetirementType.toHeaderTitle() =
    lokaliseString(
        when (this) {
            RetirementType.IKE -> R.string.lK
            RetirementType.ISA -> R.string.BN
            else -> 0
        }
    )

/**
 * The button label follows the same IKE and ISA split as the title, so all three texts on the
 * sheet match one type.
 */
@Composable
private fun RetirementType.toOkButtonText() =
    lokaliseString(
        when (this) {
            RetirementType.IKE -> R.string.kK
            RetirementType.ISA -> R.string.AN
            else -> 0
        }
    )

/**
 * The body string is wrapped as TextData.Simple, the same form the other sheet passes to bodyText.
 */
@Composable
private fun RetirementType.toBodyText() =
    TextData.Simple(
        text = lokaliseString(
            when (this) {
                RetirementType.IKE -> R.string.jK
                RetirementType.ISA -> R.string.zN
                else -> 0
            }
        )
    )
