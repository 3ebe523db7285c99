/*
 * Shows the confirmation step of a transfer to an external recipient by mapping
 * ExternalTransferConfirmationState onto the shared TransferConfirmationScreen. The amount and the
 * source account's currency become a Money value inside an ExternalTransfer type. Localized
 * strings fill the labels, and two private helpers build the source and recipient summaries.
 * Confirm and back taps are only forwarded to onEvent as ConfirmClick and Back, and nothing here
 * holds state. The previews cover individual and company recipients, each with a bank name, a null
 * one and a blank one.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.domain.model.Money
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationTexts
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationType
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationScreen
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import java.math.BigDecimal

/**
 * Stateless: every value comes from state and every action leaves through onEvent, so only a new
 * state from the owner changes what is shown.
 */
@Composable
fun ExternalTransferConfirmationScreen(
		state: ExternalTransferConfirmationState,
		onEvent: (ExternalTransferConfirmationEvent) -> Unit,
) {
	// The arguments are positional, so their order must follow TransferConfirmationScreen's
	// parameters. state.amount is parsed with toBigDecimal, which throws NumberFormatException on
	// non-numeric text, so it must already be a valid decimal such as "100.00". The currency comes
	// from the source account, not from the recipient.
	TransferConfirmationScreen(
		TransferConfirmationType.ExternalTransfer(
			Money(
				state.amount.toBigDecimal(),
				state.sourceAccount.currency,
			),
			state.transferTitle,
		),
		state.isLoading,
		TransferConfirmationTexts(
			topbarTitle = lokaliseString(R.string.Yd),
			button = TransferConfirmationTexts.ButtonTexts(
				info = lokaliseString(R.string.be),
				text = lokaliseString(R.string.Td),
			),
			details = TransferConfirmationTexts.DetailsTexts(
				sourceAccountLabel = lokaliseString(R.string.Wd),
				targetAccountLabel = lokaliseString(R.string.Xd),
				sourceAccountTitle = getEWalletAccountSummary(state.sourceAccount),
				targetAccountTitle = getRecipientSummary(state.recipient),
				typeLabel = lokaliseString(R.string.ae),
				feeLabel = lokaliseString(R.string.Vd),
				typeTitle = lokaliseString(R.string.Ud),
				feeTitle = lokaliseString(R.string.Zd),
			),
		),
		{ onEvent(ExternalTransferConfirmationEvent.ConfirmClick) },
		{ onEvent(ExternalTransferConfirmationEvent.Back) },
	)
}

/**
 * Fills the "currency" and "balance" placeholders of the Sd template. The balance value puts the
 * currency code after formatMoney's output, so the preview account (12500.00, EUR) gives its
 * formatted balance followed by " EUR".
 */
@Composable
private fun getEWalletAccountSummary(account: TransferAccount): String = lokaliseStringWithData(
	stringId = R.string.Sd,
	data = mapOf(
		"currency" to account.currency,
		"balance" to "${account.balance.formatMoney()} ${account.currency}",
	)
)

// Splits an account number into space-separated groups of four characters
private fun String.groupInFours() = chunked(4).joinToString(separator = " ")

/**
 * Builds a two- or three-line label: the recipient's name, the account number grouped in fours,
 * and the bank name only when it is present.
 */
@Composable
private fun getRecipientSummary(recipient: Recipient): String {
	// Null and blank bank names both become an empty string, so a bank of " " adds no empty line.
	// A real name gets a leading newline, so the result never ends with one.
	val bank = recipient.bankName?.takeUnless { it.isBlank() }?.let { "\n$it" }.orEmpty()
	return buildString {
		// The when is used as a value, so it must cover every Recipient subtype, and a new subtype
		// needs a branch here. Example: Individual John Doe with a 26-character account gives
		// "John Doe", then six groups of four and one of two, then "Example Bank".
		append(
			when (recipient) {
				is Recipient.Company -> "${recipient.name}\n${recipient.accountNumber.groupInFours()}$bank"
				is Recipient.Individual -> "${recipient.firstName} ${recipient.lastName}\n${recipient.accountNumber.groupInFours()}$bank"
			}
		)
	}
}

/**
 * Individual with a bank name gives a three-line summary. All previews share an amount of 100.00
 * and a EUR source account holding 12500.00.
 */
@Preview(showSystemUi = true)
@Composable
private fun OwnTransferConfirmationScreenPreviewIndividual() {
	AppThemePreview {
		ExternalTransferConfirmationScreen(
			state = ExternalTransferConfirmationState(
				recipient = Recipient.Individual(
					firstName = "John",
					lastName = "Doe",
					accountNumber = "00000000000000000000000000",
					bankName = "Example Bank",
				),
				amount = "100.00",
				sourceAccount = TransferAccount(
					accountId = 1,
					currency = "EUR",
					balance = BigDecimal("12500.00"),
					minTransferAmount = BigDecimal.ONE,
					maxTransferAmount = BigDecimal("10000"),
				),
				transferTitle = "Transfer",
				isLoading = false,
			),
			onEvent = {},
		)
	}
}

/**
 * With a null bank name the summary stops after the grouped account number.
 */
@Preview(showSystemUi = true)
@Composable
private fun OwnTransferConfirmationScreenPreviewIndividualBankNameNull() {
	AppThemePreview {
		ExternalTransferConfirmationScreen(
			state = ExternalTransferConfirmationState(
				recipient = Recipient.Individual(
					firstName = "John",
					lastName = "Doe",
					accountNumber = "00000000000000000000000000",
					bankName = null,
				),
				amount = "100.00",
				sourceAccount = TransferAccount(
					accountId = 1,
					currency = "EUR",
					balance = BigDecimal("12500.00"),
					minTransferAmount = BigDecimal.ONE,
					maxTransferAmount = BigDecimal("10000"),
				),
				transferTitle = "Transfer",
				isLoading = false,
			),
			onEvent = {},
		)
	}
}

/**
 * The isBlank check drops a single-space bank name, giving the same two lines as the null case.
 */
@Preview(showSystemUi = true)
@Composable
private fun OwnTransferConfirmationScreenPreviewIndividualBankNameBlank() {
	AppThemePreview {
		ExternalTransferConfirmationScreen(
			state = ExternalTransferConfirmationState(
				recipient = Recipient.Individual(
					firstName = "John",
					lastName = "Doe",
					accountNumber = "00000000000000000000000000",
					bankName = " ",
				),
				amount = "100.00",
				sourceAccount = TransferAccount(
					accountId = 1,
					currency = "EUR",
					balance = BigDecimal("12500.00"),
					minTransferAmount = BigDecimal.ONE,
					maxTransferAmount = BigDecimal("10000"),
				),
				transferTitle = "Transfer",
				isLoading = false,
			),
			onEvent = {},
		)
	}
}

/**
 * The company branch uses one name field instead of first and last name, plus a bank line.
 */
@Preview(showSystemUi = true)
@Composable
private fun OwnTransferConfirmationScreenPreviewCompany() {
	AppThemePreview {
		ExternalTransferConfirmationScreen(
			state = ExternalTransferConfirmationState(
				recipient = Recipient.Company(
					name = "Example Company",
					accountNumber = "00000000000000000000000000",
					bankName = "Example Bank",
				),
				amount = "100.00",
				sourceAccount = TransferAccount(
					accountId = 1,
					currency = "EUR",
					balance = BigDecimal("12500.00"),
					minTransferAmount = BigDecimal.ONE,
					maxTransferAmount = BigDecimal("10000"),
				),
				transferTitle = "Transfer",
				isLoading = false,
			),
			onEvent = {},
		)
	}
}

/**
 * A company with no bank name leaves two lines.
 */
@Preview(showSystemUi = true)
@Composable
private fun OwnTransferConfirmationScreenPreviewCompanyBankNameNull() {
	AppThemePreview {
		ExternalTransferConfirmationScreen(
			state = ExternalTransferConfirmationState(
				recipient = Recipient.Company(
					name = "Example Company",
					accountNumber = "00000000000000000000000000",
					bankName = null,
				),
				amount = "100.00",
				sourceAccount = TransferAccount(
					accountId = 1,
					currency = "EUR",
					balance = BigDecimal("12500.00"),
					minTransferAmount = BigDecimal.ONE,
					maxTransferAmount = BigDecimal("10000"),
				),
				transferTitle = "Transfer",
				isLoading = false,
			),
			onEvent = {},
		)
	}
}

/**
 * A company with a blank bank name renders like the null case.
 */
@Preview(showSystemUi = true)
@Composable
private fun OwnTransferConfirmationScreenPreviewCompanyBankNameBlank() {
	AppThemePreview {
		ExternalTransferConfirmationScreen(
			state = ExternalTransferConfirmationState(
				recipient = Recipient.Company(
					name = "Example Company",
					accountNumber = "00000000000000000000000000",
					bankName = " ",
				),
				amount = "100.00",
				sourceAccount = TransferAccount(
					accountId = 1,
					currency = "EUR",
					balance = BigDecimal("12500.00"),
					minTransferAmount = BigDecimal.ONE,
					maxTransferAmount = BigDecimal("10000"),
				),
				transferTitle = "Transfer",
				isLoading = false,
			),
			onEvent = {},
		)
	}
}
