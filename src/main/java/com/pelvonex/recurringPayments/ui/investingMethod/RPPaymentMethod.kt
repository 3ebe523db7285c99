/*
 * Draws one selectable payment-method row from an RPPaymentMethodViewState. The selected flag and
 * the theme radius drive the highlighted clickable background. The variant is handed to
 * RPPaymentMethodTop for its content. Theme spacing, radius and padding are read inside the
 * composable. The preview renders a selected bank-transfer row.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.common.RPPaymentMethodTop
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.successClickableBackground

@Composable
fun RPPaymentMethod(
    viewState: RPPaymentMethodViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = AppTheme.dimens.spacing
    val radius = AppTheme.dimens.radius
    val padding = AppTheme.dimens.padding

    // The background and click modifier comes before padding, so the padded area is part of the
    // clickable, highlighted region.
    Row(
        modifier = modifier.successClickableBackground(
            viewState.isSelected,
            radius,
            onClick,
        ).padding(padding),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RPPaymentMethodTop(
            paymentMethod = viewState.variant
        )
    }
}

/**
 * Shows the selected state with a BankTransfer variant, which needs only a name.
 */
@Preview
@Composable
private fun RPPaymentMethodPreview() {
    AppThemePreview {
        RPPaymentMethod(
            viewState = RPPaymentMethodViewState(
                isSelected = true,
                variant = PaymentMethod.BankTransfer(
                    name = "Bank transfer",
                ),
            ),
            onClick = { },
        )
    }
}
