/*
 * Draws the delete-beneficiary bottom sheet from a prepared DeleteBeneficiaryState and passes taps
 * up through two callbacks, keeping no state of its own. The title, description and secondary
 * button label all come from the state, so their wording follows whether the beneficiary is the
 * last one. The primary button label is a fixed localized string. A preview renders the sheet with
 * placeholder values.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun DeleteBeneficiaryBottomSheetView(
    state: DeleteBeneficiaryState,
    onConfirmationButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    BottomSheet(
        description = state.description,
        title = state.title,
    ) {
        // Both buttons are stacked, centered, with the theme spacing between them, and each fills
        // the sheet width.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This button only invokes onConfirmationButtonClick; turning that tap into a
            // DeleteBeneficiaryEvent is up to the caller.
            ButtonNew(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("DeleteBeneficiaryBottomSheetConfirmButton"),
                text = lokaliseString(com.pelvonex.localizations.R.string.BG),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onConfirmationButtonClick
            )

            // The label comes from the state, so it differs between the last-beneficiary case and
            // the others.
            ButtonNew(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("DeleteBeneficiaryBottomSheetDeleteButton"),
                text = state.backButtonText,
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.L,
                onClick = onCloseButtonClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DeleteBeneficiaryBottomSheetViewPreview() = AppThemePreview {
    DeleteBeneficiaryBottomSheetView(
        state = DeleteBeneficiaryState(
            beneficiaryNumber = "1",
            title = "Title",
            description = "Description".simple(),
            backButtonText = "Button"
        ),
        onConfirmationButtonClick = {},
        onCloseButtonClick = {}
    )
}
