/*
 * Holds six composable lambdas. Each one builds a fixed recipient, a PLN source account and a
 * confirmation state, then renders ExternalTransferConfirmationScreen with them. Data flows one
 * way: a Recipient and a TransferAccount go into an ExternalTransferConfirmationState, which the
 * screen takes together with a callback. The lambdas share no state and can run in any order. They
 * differ only in recipient type, bank name and title.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import java.math.BigDecimal

// Sample states of the confirmation screen for individual and company recipients.
object ComposableSingletonsExternalTransferConfirmationScreenKt {

    @JvmField
    val `lambda-1` = composableLambdaInstance(
        1296464515,
        false,
    ) @Composable {
        // This named-bank individual is the baseline: lambda-2 and lambda-3 change only bankName.
        val recipient = Recipient.Individual(
            firstName = "Anna",
            lastName = "Sample",
            accountNumber = "PL00123456789012345678901234",
            bankName = "mBank"
        )
        // All six lambdas use this account. The amount of 100.00 equals the whole balance and lies
        // inside the 10.00 to 1000.00 limits, so no variant shows an amount outside those bounds.
        val account = TransferAccount(
            accountId = 1,
            currency = "PLN",
            balance = BigDecimal("100.00"),
            minTransferAmount = BigDecimal("10.00"),
            maxTransferAmount = BigDecimal("1000.00")
        )
        // The amount is given as a String, while the account figures are BigDecimal values.
        val state = ExternalTransferConfirmationState(
            recipient = recipient,
            amount = "100.00",
            sourceAccount = account,
            transferTitle = "For the new car",
            isLoading = false
        )
        // The trailing empty lambda is the screen's callback, so any action it reports does
        // nothing here.
        ExternalTransferConfirmationScreen(state) {}
    }

    @JvmField
    val `lambda-2` = composableLambdaInstance(
        597153073,
        false,
    ) @Composable {
        // bankName is null, so this is the same individual as in lambda-1 but without a bank name.
        val recipient = Recipient.Individual(
            firstName = "Anna",
            lastName = "Sample",
            accountNumber = "PL00123456789012345678901234",
            bankName = null
        )
        val account = TransferAccount(
            accountId = 1,
            currency = "PLN",
            balance = BigDecimal("100.00"),
            minTransferAmount = BigDecimal("10.00"),
            maxTransferAmount = BigDecimal("1000.00")
        )
        val state = ExternalTransferConfirmationState(
            recipient = recipient,
            amount = "100.00",
            sourceAccount = account,
            transferTitle = "For the new car",
            isLoading = false
        )
        ExternalTransferConfirmationScreen(state) {}
    }

    @JvmField
    val `lambda-3` = composableLambdaInstance(
        1235409536,
        false,
    ) @Composable {
        // bankName is an empty string, not null, which keeps it a separate input from the case in
        // lambda-2.
        val recipient = Recipient.Individual(
            firstName = "Anna",
            lastName = "Sample",
            accountNumber = "PL00123456789012345678901234",
            bankName = ""
        )
        val account = TransferAccount(
            accountId = 1,
            currency = "PLN",
            balance = BigDecimal("100.00"),
            minTransferAmount = BigDecimal("10.00"),
            maxTransferAmount = BigDecimal("1000.00")
        )
        val state = ExternalTransferConfirmationState(
            recipient = recipient,
            amount = "100.00",
            sourceAccount = account,
            transferTitle = "For the new car",
            isLoading = false
        )
        ExternalTransferConfirmationScreen(state) {}
    }

    @JvmField
    val `lambda-4` = composableLambdaInstance(
        1237920169,
        false,
    ) @Composable {
        // A company recipient takes a single name instead of a first and last name. Lambdas 4 to 6
        // repeat the bank-name cases of 1 to 3, except that lambda-6 uses spaces where lambda-3
        // uses an empty string.
        val recipient = Recipient.Company(
            name = "Example Construction Sp. z o.o.",
            accountNumber = "PL00123456789012345678901234",
            bankName = "mBank"
        )
        val account = TransferAccount(
            accountId = 1,
            currency = "PLN",
            balance = BigDecimal("100.00"),
            minTransferAmount = BigDecimal("10.00"),
            maxTransferAmount = BigDecimal("1000.00")
        )
        val state = ExternalTransferConfirmationState(
            recipient = recipient,
            amount = "100.00",
            sourceAccount = account,
            transferTitle = "LoremImpsum",
            isLoading = false
        )
        ExternalTransferConfirmationScreen(state) {}
    }

    @JvmField
    val `lambda-5` = composableLambdaInstance(
        1711209303,
        false,
    ) @Composable {
        // This company has a null bank name, matching lambda-2.
        val recipient = Recipient.Company(
            name = "Example Construction Sp. z o.o.",
            accountNumber = "PL00123456789012345678901234",
            bankName = null
        )
        val account = TransferAccount(
            accountId = 1,
            currency = "PLN",
            balance = BigDecimal("100.00"),
            minTransferAmount = BigDecimal("10.00"),
            maxTransferAmount = BigDecimal("1000.00")
        )
        val state = ExternalTransferConfirmationState(
            recipient = recipient,
            amount = "100.00",
            sourceAccount = account,
            transferTitle = "LoremImpsum",
            isLoading = false
        )
        ExternalTransferConfirmationScreen(state) {}
    }

    @JvmField
    val `lambda-6` = composableLambdaInstance(
        1411414298,
        false,
    ) @Composable {
        // bankName is eight spaces, so it is neither null nor empty.
        val recipient = Recipient.Company(
            name = "Example Construction Sp. z o.o.",
            accountNumber = "PL00123456789012345678901234",
            bankName = "        "
        )
        val account = TransferAccount(
            accountId = 1,
            currency = "PLN",
            balance = BigDecimal("100.00"),
            minTransferAmount = BigDecimal("10.00"),
            maxTransferAmount = BigDecimal("1000.00")
        )
        // isLoading is false in all six states, so none of them renders a loading variant.
        val state = ExternalTransferConfirmationState(
            recipient = recipient,
            amount = "100.00",
            sourceAccount = account,
            transferTitle = "LoremImpsum",
            isLoading = false
        )
        ExternalTransferConfirmationScreen(state) {}
    }
}
