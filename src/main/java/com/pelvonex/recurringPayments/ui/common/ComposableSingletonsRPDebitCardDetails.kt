/*
 * Renders RPDebitCardDetails once for each listed RPDebitCardDetailsVariant, stacked in a padded
 * column. Every card uses the same debit-card payment method, with a localized name and fixed fee
 * text. All click callbacks are empty.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import kotlinx.collections.immutable.persistentListOf

internal val rpDebitCardDetailsLambda: @Composable () -> Unit = {
    val options = remember {
	  // remember builds this list and its callback lambdas once, when the composable enters the
	  // composition, and reuses them across recompositions.
	  persistentListOf(
		RPDebitCardDetailsVariant.Button(
		  textResId = R.string.rp_debit_card_button,
		  onClick = { },
		),
		RPDebitCardDetailsVariant.Notification,
		RPDebitCardDetailsVariant.NotificationLink(
		  onLinkClick = { },
		),
		RPDebitCardDetailsVariant.NotificationExpired(
		  onClick = { },
		),
		RPDebitCardDetailsVariant.Default,
	  )
	}
	Column(
	  verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
	  horizontalAlignment = Alignment.Start,
	  modifier = Modifier.padding(AppTheme.dimens.itemSpacing)
	) {
	  for (option in options) {
		// The payment method is rebuilt on each loop pass with identical values, so the variant is
		// the only thing that changes from one card to the next.
		RPDebitCardDetails(
		  paymentMethod = PaymentMethod.DebitCard(
			name = com.pelvonex.xui.compose.lokaliseString(R.string.payment_method_debit_card),
			fee = "+0.99% fee",
		  ),
		  variant = option,
		)
	  }
	}
  }
