/*
 * Draws the delete confirmation sheet. An outer Column holds the content, and the content's
 * confirm and secondary buttons call back to the caller. Only the Loading state changes what is
 * drawn or which clicks are accepted.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The question whether to delete the auto-invest, with the confirmation and the cancel button.
 */
@Composable
internal fun DeletePaymentOrderBottomSheetView(
    state: DeletePaymentOrderState,
    confirmationClick: () -> Unit,
    closeModal: () -> Unit,
) {
    Column {
        // The wrapper passes everything through unchanged; the layout and padding come from the
        // content.
        DeletePaymentOrderBottomSheetContent(state, confirmationClick, closeModal)
    }
}

/**
 * While the deletion runs the confirmation shows its progress and neither button takes a click.
 */
@Composable
internal fun DeletePaymentOrderBottomSheetContent(
    state: DeletePaymentOrderState,
    confirmationClick: () -> Unit,
    closeModal: () -> Unit,
) {
    // Any other state counts as idle, and both buttons then react to clicks.
    val isLoading = state is DeletePaymentOrderState.Loading
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.popupPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
    ) {
        Text(
            text = lokaliseString(R.string.delete_auto_invest_title),
            style = AppTheme.typographyNew.title,
            color = AppTheme.tokensNew.text.primary,
        )
        // The click is checked as well as the LOADING state, so a tap during a running deletion
        // never triggers a second one.
        ButtonNew(
            text = lokaliseString(R.string.confirm_button),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { if (!isLoading) confirmationClick() },
            modifier = Modifier.fillMaxWidth(),
            state = if (isLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
        )
        // This button never shows LOADING, yet it also drops clicks while loading, so the sheet
        // can't be closed mid-deletion.
        ButtonNew(
            text = lokaliseString(R.string.R4),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.L,
            onClick = { if (!isLoading) closeModal() },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
