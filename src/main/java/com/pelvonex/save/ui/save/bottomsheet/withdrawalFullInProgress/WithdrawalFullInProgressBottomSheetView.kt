/*
 * Draws the full-withdrawal-in-progress sheet: a title, body text and one full-width primary
 * button, each taken from a localized string chosen by retirement account type. Three private
 * extensions map IKE and ISA to their own header, body and button resources. The button's click is
 * passed straight to the caller's callback.
 */
package com.pelvonex.save.ui.save.bottomsheet.withdrawalFullInProgress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun WithdrawalFullInProgressBottomSheetView(retirementAccountType: SaveRetirementAccountType, onCloseClick: () -> Unit) {
    BottomSheet(
        title = retirementAccountType.toHeaderText(),
        bodyText = retirementAccountType.toBodyText()
    ) {
        // Tagged OkButton so UI tests can find it; a click runs onCloseClick, which the hosting
        // sheet sets to requestHide.
        ButtonNew(
            text = retirementAccountType.toButtonText(),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onCloseClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OkButton")
        )
    }
}

@Composable
private fun SaveRetirementAccountType.toHeaderText() =
    lokaliseString(
        when (this) {
            SaveRetirementAccountType.IKE -> R.string.withdrawal_full_in_progress_ike_header
            SaveRetirementAccountType.ISA -> R.string.withdrawal_full_in_progress_isa_header
            // NOT_SUPPORTED passes 0 instead of a resource id; the branch is there because a when
            // used as a value over an enum must cover every constant.
            SaveRetirementAccountType.NOT_SUPPORTED -> 0
        }
    )

@Composable
private fun SaveRetirementAccountType.toBodyText() =
    TextData.Simple(
        lokaliseString(
            when (this) {
                SaveRetirementAccountType.IKE -> R.string.withdrawal_full_in_progress_ike_body
                SaveRetirementAccountType.ISA -> R.string.withdrawal_full_in_progress_isa_body
                SaveRetirementAccountType.NOT_SUPPORTED -> 0
            }
        )
    )

@Composable
private fun SaveRetirementAccountType.toButtonText() =
    lokaliseString(
        when (this) {
            SaveRetirementAccountType.IKE -> R.string.withdrawal_full_in_progress_ike_button
            SaveRetirementAccountType.ISA -> R.string.withdrawal_full_in_progress_isa_button
            SaveRetirementAccountType.NOT_SUPPORTED -> 0
        }
    )
