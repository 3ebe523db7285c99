/*
 * Builds a fixed preview of the bank transfer settings screen: one stored composable lambda calls
 * BankTransferSettingsContent with a PaymentContent.BankTransfer made of six bank rows and two
 * investment rows, each a label and value pair.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings.bankTransfer

import androidx.compose.runtime.Composable
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import kotlinx.collections.immutable.persistentListOf

/**
 * As an object, its lambda is created once and shared by every caller instead of being rebuilt on
 * each composition.
 */
internal object ComposableSingletonsBankTransferSettingsContentKt {

	// Sample bank transfer settings content that ignores all events
	val lambda: @Composable () -> Unit = {
		BankTransferSettingsContent(
			PaymentContent.BankTransfer(
				persistentListOf(
					BankTransferDetails("Bank", "PEKAO S.A."),
					BankTransferDetails("Currency", "PLN"),
					BankTransferDetails("Beneficiary", "Example Broker S.A."),
					BankTransferDetails("Transfer description", "1234567"),
					BankTransferDetails("Swift", "PKOPLPW"),
					BankTransferDetails("IBAN", "PL 00 0000 0000 0000 0000 0000 0000"),
				),
				persistentListOf(
					InvestmentDetails("Investment", "My Trip Around the World"),
					InvestmentDetails("Amount", "360.00 EUR"),
				),
			),
			{},
		)
	}
}
