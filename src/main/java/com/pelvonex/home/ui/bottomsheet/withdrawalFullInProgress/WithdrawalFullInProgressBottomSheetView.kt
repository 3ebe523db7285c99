/*
 * Renders the full-withdrawal-in-progress sheet as a title, a description and one full-width
 * primary button. The text is chosen by retirementType through three private helpers, and each
 * helper maps the type to a localization resource id. The caller passes onCloseClick, which is the
 * only action the sheet offers.
 */
package com.pelvonex.home.ui.bottomsheet.withdrawalFullInProgress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew.Size
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew.Style
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.homeCommon.domain.model.RetirementType
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun WithdrawalFullInProgressBottomSheetView(
    retirementType: RetirementType,
    onCloseClick: () -> Unit
) {
    // All three texts come from the same retirementType, so the header, body and button always
    // describe one product.
    BottomSheet(
        title = retirementType.toHeaderText(),
        description = retirementType.toBodyText(),
        footerSlot = {
            ButtonNew(
                text = retirementType.toButtonText(),
                style = Style.PRIMARY,
                size = Size.L,
                onClick = onCloseClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("OkButton")
            )
        },
    )
}

@Composable
private fun RetirementType.toHeaderText(): String {
    // The three helpers each have their own when. Supporting a new RetirementType means adding a
    // branch to all three, or that type takes the else branch in each of them.
    val id = when (this) {
        RetirementType.IKE -> R.string.withdrawal_full_in_progress_ike_header
        RetirementType.ISA -> R.string.withdrawal_full_in_progress_isa_header
        else -> 0
    }
    // lokaliseString resolves the id during composition, so the text follows the current
    // localization.
    return lokaliseString(id)
}

@Composable
private fun RetirementType.toBodyText(): TextData.Simple {
    val id = when (this) {
        RetirementType.IKE -> R.string.withdrawal_full_in_progress_ike_body
        RetirementType.ISA -> R.string.withdrawal_full_in_progress_isa_body
        else -> 0
    }
    // The body is wrapped as TextData.Simple because BottomSheet takes TextData for its
    // description.
    return TextData.Simple(lokaliseString(id))
}

@Composable
private fun RetirementType.toButtonText(): String {
    val id = when (this) {
        RetirementType.IKE -> R.string.withdrawal_full_in_progress_ike_button
        RetirementType.ISA -> R.string.withdrawal_full_in_progress_isa_button
        else -> 0
    }
    return lokaliseString(id)
}
