/*
 * Renders a bottom sheet whose title, body and single button label all depend on the retirement
 * account type. Three private extension functions each map IKE and ISA to their own localized
 * string resource and resolve that id through lokaliseString. The button's click only forwards to
 * the caller's onCloseClick, so closing is left to the host.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealInCorrectCurrency

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.localizations.R as LRR

@Composable
fun OpenRealInCorrectCurrencyBottomSheetView(
    retirementAccountType: SaveRetirementAccountType,
    onCloseClick: () -> Unit,
) {
    BottomSheet(
        title = retirementAccountType.toHeaderTitle(),
        bodyText = retirementAccountType.toBodyText(),
    ) {
        // There is a single primary button in a vertical arrangement, and its click calls
        // onCloseClick directly.
        ButtonsArrangement(type = ButtonsArrangementType.VERTICAL,
            buttons = persistentListOf(
                ButtonsArrangementData(
                    text = retirementAccountType.toOkButtonText(),
                    onClick = onCloseClick,
                    style = ButtonNew.Style.PRIMARY,
                    testTag = "NegativeButton",
                )
            ))
    }
}

@Composable
private fun SaveRetirementAccountType.toHeaderTitle(): String {
    // This when is an exhaustive expression with no else branch, so adding a value to
    // SaveRetirementAccountType stops compilation here until it is mapped. The same holds in the
    // two mappers below.
    val resId = when (this) {
        SaveRetirementAccountType.IKE -> LRR.string.WJ
        SaveRetirementAccountType.ISA -> LRR.string.vN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
    }
    return lokaliseString(resId)
}

@Composable
private fun SaveRetirementAccountType.toBodyText() : TextData.Simple {
    val resId = when (this) {
        SaveRetirementAccountType.IKE -> LRR.string.UJ
        SaveRetirementAccountType.ISA -> LRR.string.tN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
    }
    // The body is returned as TextData.Simple, the form passed to BottomSheet's bodyText, while
    // the title and button text stay plain strings.
    return TextData.Simple(lokaliseString(resId))
}

@Composable
private fun SaveRetirementAccountType.toOkButtonText() : String {
    val resId = when (this) {
        SaveRetirementAccountType.IKE -> LRR.string.VJ
        SaveRetirementAccountType.ISA -> LRR.string.uN
        SaveRetirementAccountType.NOT_SUPPORTED -> 0
    }
    return lokaliseString(resId)
}
