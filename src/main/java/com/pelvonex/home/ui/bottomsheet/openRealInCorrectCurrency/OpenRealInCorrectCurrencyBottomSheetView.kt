/*
 * Draws a bottom sheet for a retirement type with a title, a body and one primary button, and each
 * of these texts is chosen per type. Three private extension functions map IKE and ISA to their
 * own localized resources and read them through lokaliseString. The button runs the caller's
 * onCloseClick.
 */
package com.pelvonex.home.ui.bottomsheet.openRealInCorrectCurrency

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
 * Stateless, since all content comes from retirementType and the only action is onCloseClick, so
 * the host decides how the sheet is dismissed.
 */
@Composable
fun OpenRealInCorrectCurrencyBottomSheetView(
    retirementType: RetirementType,
    onCloseClick: () -> Unit,
) {
    BottomSheet(
        title = retirementType.toHeaderTitle(),
        bodyText = retirementType.toBodyText(),
    ) {
        // A vertical arrangement holding a single PRIMARY button, labelled by toOkButtonText,
        // which UI tests locate by the NegativeButton tag.
        ButtonsArrangement(
            ButtonsArrangementType.VERTICAL,
            persistentListOf(
                ButtonsArrangementData(
                    retirementType.toOkButtonText(),
                    onCloseClick,
                    ButtonNew.Style.PRIMARY,
                    testTag = "NegativeButton",
                ),
            ),
        )
    }
}

@Composable
private fun RetirementType.toHeaderTitle(): String {
    // Only IKE and ISA have resources here, and any other type passes 0 as the resource id.
    return lokaliseString(
        when (this) {
            RetirementType.IKE -> R.string.ike_open_real_incorrect_currency_title
            RetirementType.ISA -> R.string.isa_open_real_incorrect_currency_title
            else -> 0
        },
    )
}

@Composable
private fun RetirementType.toBodyText(): TextData.Simple {
    // The body is wrapped in TextData.Simple because bodyText takes that form, while the title and
    // the button take plain strings.
    return TextData.Simple(
        lokaliseString(
            when (this) {
                RetirementType.IKE -> R.string.ike_open_real_incorrect_currency_body
                RetirementType.ISA -> R.string.isa_open_real_incorrect_currency_body
                else -> 0
            },
        ),
    )
}

@Composable
private fun RetirementType.toOkButtonText(): String {
    // Uses the same mapping as the title and body, so giving another retirement type its own texts
    // needs a branch in all three functions.
    return lokaliseString(
        when (this) {
            RetirementType.IKE -> R.string.ike_open_real_incorrect_currency_ok_button
            RetirementType.ISA -> R.string.isa_open_real_incorrect_currency_ok_button
            else -> 0
        },
    )
}
