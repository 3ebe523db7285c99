/*
 * Stacks five RPPaymentMethodTop renderings in a padded, start-aligned column: a debit card with a
 * fee, a bank transfer, and three account cases. The account cases differ in their subtitle and in
 * isFreeMarginSufficient. Names come from localized string resources through lokaliseString, and
 * all other texts are fixed.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R

internal val rpPaymentMethodTopLambda: @Composable () -> Unit = {
    Column(
	  verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
	  horizontalAlignment = Alignment.Start,
	  modifier = Modifier.padding(AppTheme.dimens.itemSpacing)
	) {
	  RPPaymentMethodTop(
		paymentMethod = PaymentMethod.DebitCard(
		  name = com.pelvonex.xui.compose.lokaliseString(R.string.payment_method_debit_card),
		  fee = "+0.99% fee",
		),
	  )
	  RPPaymentMethodTop(
		paymentMethod = PaymentMethod.BankTransfer(
		  name = com.pelvonex.xui.compose.lokaliseString(R.string.payment_method_bank_transfer),
		),
	  )
	  // Account case with sufficient free margin and a funds subtitle.
	  RPPaymentMethodTop(
		paymentMethod = PaymentMethod.MyXTBAccount(
		  name = com.pelvonex.xui.compose.lokaliseString(R.string.payment_method_xtb_account),
		  subtitle = "Free funds: 2343.00 PLN",
		  isFreeMarginSufficient = true,
		),
	  )
	  // Same name and subtitle as the row above, with only isFreeMarginSufficient set to false.
	  RPPaymentMethodTop(
		paymentMethod = PaymentMethod.MyXTBAccount(
		  name = com.pelvonex.xui.compose.lokaliseString(R.string.payment_method_xtb_account),
		  subtitle = "Free funds: 2343.00 PLN",
		  isFreeMarginSufficient = false,
		),
	  )
	  // Account case whose subtitle is passed as an empty string, with margin marked sufficient.
	  RPPaymentMethodTop(
		paymentMethod = PaymentMethod.MyXTBAccount(
		  name = com.pelvonex.xui.compose.lokaliseString(R.string.payment_method_xtb_account),
		  subtitle = "",
		  isFreeMarginSufficient = true,
		),
	  )
	}
  }
