/*
 * Renders the card delete confirmation sheet: a title and description, an optional danger notice
 * with the next eligible creation date, then a confirm and a cancel button. The only state it
 * takes in is the date parameter. Both buttons just hand their clicks back to the caller through
 * the two lambdas, so deletion and dismissal are decided outside this code.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

@Suppress("LongMethod")
@Composable
public fun EWalletCardDeleteBottomSheetView(
    onDeleteClick: () -> Unit,
    onDismissClick: () -> Unit,
    nextEligibleCreationDate: String?
) {
    BottomSheet(
        title = lokaliseString(stringId = R.string.ewallet_card_delete_title),
        bodyText = lokaliseString(stringId = R.string.ewallet_card_delete_description).simple(),
        bodySlot = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.columnSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a null date, the notice and its spacer are skipped and only the two buttons
                // remain; a value such as "31.01.2024" is passed as-is under the "date" key into
                // the localized warning.
                nextEligibleCreationDate?.let {
                    ContentNotificationNew(
                        description = lokaliseStringWithData(
                            stringId = R.string.ewallet_card_delete_next_eligible_date_warning,
                            data = mapOf("date" to it)
                        ).simple(),
                        type = ContentNotificationNew.Type.DANGER
                    )
                    // This spacer adds to the column's own spacing between children, widening the
                    // gap under the notice.
                    Spacer(modifier = Modifier.height(AppTheme.dimens.notificationSpacing))
                }
                // The confirm button is always enabled and calls onDeleteClick directly, with no
                // pending or loading state kept here.
                ButtonNew(
                    text = lokaliseString(stringId = R.string.ewallet_card_delete_confirm_button),
                    style = ButtonNew.Style.DANGER,
                    size = ButtonNew.Size.L,
                    onClick = onDeleteClick,
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonNew.State.ENABLED,
                )
                ButtonNew(
                    text = lokaliseString(stringId = R.string.ewallet_card_delete_cancel_button),
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.L,
                    onClick = onDismissClick,
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonNew.State.ENABLED
                )
            }
        }
    )
}

/**
 * The preview passes a non-null date, so it shows the variant with the warning notice.
 */
@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        EWalletCardDeleteBottomSheetView(
            onDeleteClick = {},
            onDismissClick = {},
            nextEligibleCreationDate = "31.01.2024"
        )
    }
}
