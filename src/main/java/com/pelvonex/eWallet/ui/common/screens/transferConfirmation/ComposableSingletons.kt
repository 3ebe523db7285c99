/*
 * Holds three fixed composable lambdas, each of which renders TransferConfirmationScreen with
 * hard-coded sample data: a currency exchange, an own transfer and an external transfer, all with
 * a 100.00 PLN balance. Each lambda sits in a private lateinit field that its own init block
 * fills, and a public getter returns it. Kotlin runs the init blocks in source order when the
 * object is first accessed, so all three fields are set before any outside getter call can read
 * them.
 */
package com.pelvonex.eWallet.ui.common.screens.transferConfirmation

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.Money
import java.math.BigDecimal

internal object ComposableSingletons {

    /**
     * Stays unassigned until the first init block runs; reading a lateinit field before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var lambda1: @Composable () -> Unit

    /**
     * Returns the exchange preview lambda; since the field is assigned once, every call yields the
     * same instance.
     */
    fun getLambda1(): @Composable () -> Unit {
        return lambda1
    }

    init {
        // BigDecimal built from the string "100.00" keeps scale 2, so the amount is exactly
        // 100.00. The unnamed first argument of TransferConfirmationTexts is topbarTitle. Transfer
        // and back are empty, so triggering them changes nothing, and isLoading is false in all
        // three.
        lambda1 = {
            val transferConfirmationType = TransferConfirmationType.DebitCreditConfirmationType.Exchange(
                balance = Money(amount = BigDecimal("100.00"), currency = "PLN"),
                creditBalance = Money(amount = BigDecimal("100.00"), currency = "PLN"),
                rateLabel = "Exchange rate",
                rateTitle = "1 PLN = 0.23456 EUR"
            )
            val transferConfirmationText = TransferConfirmationTexts.ButtonTexts(
                info = "Should arrive in seconds",
                text = "Confirm exchange",
            )
            val transferConfirmationText1 = TransferConfirmationTexts.DetailsTexts(
                sourceAccountLabel = "From account",
                targetAccountLabel = "Recipient's account",
                sourceAccountTitle = "PLN eWallet (4 470.44 PLN)",
                targetAccountTitle = "EUR eWallet (420.20 EUR)",
                typeLabel = "Type",
                feeLabel = "Fee",
                typeTitle = "Exchange",
                feeTitle = "No fees",
            )
            TransferConfirmationScreen(
                type = transferConfirmationType,
                isLoading = false,
                texts = TransferConfirmationTexts(
                    "Exchange summary",
                    details = transferConfirmationText1,
                    button = transferConfirmationText,
                ),
                onButtonClick = {},
                onBackClick = {}
            )
        }
    }

    /**
     * Filled by the second init block, which runs after the first during object initialization.
     */
    private lateinit var lambda2: @Composable () -> Unit

    /**
     * Returns the own transfer preview lambda, the same instance on every call.
     */
    fun getLambda2(): @Composable () -> Unit {
        return lambda2
    }

    init {
        // OwnTransfer carries only the balance, so unlike Exchange there is no credit balance or
        // rate to show. Compared with the exchange lambda, only the texts change: the button text,
        // target label, account titles, type title, fee title casing and top bar title.
        lambda2 = {
            val transferConfirmationType =
                TransferConfirmationType.OwnTransfer(balance = Money(amount = BigDecimal("100.00"), currency = "PLN"))
            val transferConfirmationText = TransferConfirmationTexts.ButtonTexts(
                info = "Should arrive in seconds",
                text = "Confirm transfer",
            )
            val transferConfirmationText1 = TransferConfirmationTexts.DetailsTexts(
                sourceAccountLabel = "From account",
                targetAccountLabel = "To account",
                sourceAccountTitle = "REAL 210290302 (120.81 EUR)",
                targetAccountTitle = "EUR eWallet (3 092.39 EUR)",
                typeLabel = "Type",
                feeLabel = "Fee",
                typeTitle = "Own transfer",
                feeTitle = "no fees",
            )
            TransferConfirmationScreen(
                type = transferConfirmationType,
                isLoading = false,
                texts = TransferConfirmationTexts(
                    "Transfer summary",
                    details = transferConfirmationText1,
                    button = transferConfirmationText,
                ),
                onButtonClick = {},
                onBackClick = {}
            )
        }
    }

    /**
     * Filled by the third init block, the last to run when the object is initialized.
     */
    private lateinit var lambda3: @Composable () -> Unit

    /**
     * Returns the external transfer preview lambda, the same instance on every call.
     */
    fun getLambda3(): @Composable () -> Unit {
        return lambda3
    }

    init {
        // Money is built here from positional arguments, amount first and currency second. The
        // details and button texts are the same as in the own transfer lambda except typeTitle, so
        // the two previews differ in the type value and that one label.
        lambda3 = {
            val transferConfirmationType = TransferConfirmationType.ExternalTransfer(balance = Money(BigDecimal("100.00"), "PLN"),
                transferTitle = "Own transfer")
            val transferConfirmationText = TransferConfirmationTexts.ButtonTexts(
                info = "Should arrive in seconds",
                text = "Confirm transfer",
            )
            val transferConfirmationText1 = TransferConfirmationTexts.DetailsTexts(
                sourceAccountLabel = "From account",
                targetAccountLabel = "To account",
                sourceAccountTitle = "REAL 210290302 (120.81 EUR)",
                targetAccountTitle = "EUR eWallet (3 092.39 EUR)",
                typeLabel = "Type",
                feeLabel = "Fee",
                typeTitle = "External transfer",
                feeTitle = "no fees",
            )
            TransferConfirmationScreen(
                type = transferConfirmationType,
                isLoading = false,
                texts = TransferConfirmationTexts(
                    "Transfer summary",
                    details = transferConfirmationText1,
                    button = transferConfirmationText,
                ),
                onButtonClick = {},
                onBackClick = {}
            )
        }
    }

}
