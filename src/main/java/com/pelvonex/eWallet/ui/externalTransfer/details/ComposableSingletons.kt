/*
 * Builds three fixed-state renderings of ExternalTransferDetailsScreen, each a composable lambda
 * held in a top-level value. Each one builds a full ExternalTransferDetailsState by hand and also
 * passes two arguments: a flow built with flow { }, which emits nothing, and a lambda with an
 * empty body. All three share one PLN TransferAccount with id 1, balance 100 and transfer limits 1
 * to 100. That account is both the selected account and the single entry of a successful account
 * list, next to an empty amount field and the title "Funds transfer". The states differ only in
 * recipient kind, last validation result and whether the account can be clicked.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.flow

/**
 * Baseline case with an individual recipient and no validation yet, since both validationResource
 * and lastValidationResult are null. The empty-amount error is hidden, and accountClickAvailable
 * is true, which makes this the only one of the three lambdas that allows account clicks.
 */
val lambda1: @Composable () -> Unit = {
    ExternalTransferDetailsScreen(
        state = ExternalTransferDetailsState(
            recipient = Recipient.Individual(
                firstName = "Anna",
                lastName = "Kowalska",
                accountNumber = "PL123456789012345678901234",
                bankName = "mBank"
            ),
            amountInput = ExternalTransferDetailsState.AmountInputState(
                transferAccount = TransferAccount(
                    1,
                    currency = "PLN",
                    balance = BigDecimal(100),
                    minTransferAmount = BigDecimal(1),
                    maxTransferAmount = BigDecimal(100)
                ),
                inputValue = TextFieldValue(),
            ),
            titleInput = ExternalTransferDetailsState.TitleInputState(
                inputValue = TextFieldValue("Funds transfer"),
            ),
            showEmptyAmountError = false,
            validationResource = null,
            lastValidationResult = null,
            transferAccounts = Resource.Success(
                data = TransferAccounts(
                    list = persistentListOf(
                        TransferAccount(
                            1,
                            currency = "PLN",
                            balance = BigDecimal(100),
                            minTransferAmount = BigDecimal(1),
                            maxTransferAmount = BigDecimal(100)
                        )
                    ),
                )
            ),
            accountClickAvailable = true
        ),
        flow { },
        { },
    )
}
/**
 * Uses the same individual recipient and account as lambda1, but lastValidationResult is an
 * Invalid with NOT_ENOUGH_FUNDS and account clicks are disabled. The result is set directly rather
 * than computed, so it appears even though the amount field is empty and the balance of 100 covers
 * any amount up to the limit of 100.
 */
val lambda2: @Composable () -> Unit = {
    ExternalTransferDetailsScreen(
        state = ExternalTransferDetailsState(
            recipient = Recipient.Individual(
                firstName = "Anna",
                lastName = "Kowalska",
                accountNumber = "PL123456789012345678901234",
                bankName = "mBank"
            ),
            amountInput = ExternalTransferDetailsState.AmountInputState(
                transferAccount = TransferAccount(
                    1,
                    currency = "PLN",
                    balance = BigDecimal(100),
                    minTransferAmount = BigDecimal(1),
                    maxTransferAmount = BigDecimal(100)
                ),
                inputValue = TextFieldValue(),
            ),
            titleInput = ExternalTransferDetailsState.TitleInputState(
                inputValue = TextFieldValue("Funds transfer"),
            ),
            showEmptyAmountError = false,
            validationResource = null,
            lastValidationResult = AmountValidationResult.Invalid(
                errorCode = AmountValidationResult.Invalid.AmountValidationError.NOT_ENOUGH_FUNDS
            ),
            transferAccounts = Resource.Success(
                data = TransferAccounts(
                    list = persistentListOf(
                        TransferAccount(
                            1,
                            currency = "PLN",
                            balance = BigDecimal(100),
                            minTransferAmount = BigDecimal(1),
                            maxTransferAmount = BigDecimal(100)
                        )
                    ),
                )
            ),
            accountClickAvailable = false
        ),
        flow { },
        { },
    )
}
/**
 * Switches the recipient to Recipient.Company, which takes a single name instead of first and last
 * names. It sets lastValidationResult to Invalid with AMOUNT_TOO_LOW and keeps account clicks
 * disabled. An empty field is below the minimum of 1, but that result is also set by hand here
 * rather than derived from the input.
 */
val lambda3: @Composable () -> Unit = {
    ExternalTransferDetailsScreen(
        state = ExternalTransferDetailsState(
            recipient = Recipient.Company(
                name = "JestGitcompany",
                accountNumber = "PL123456789012345678901234",
                bankName = "mBank"
            ),
            amountInput = ExternalTransferDetailsState.AmountInputState(
                transferAccount = TransferAccount(
                    1,
                    currency = "PLN",
                    balance = BigDecimal(100),
                    minTransferAmount = BigDecimal(1),
                    maxTransferAmount = BigDecimal(100)
                ),
                inputValue = TextFieldValue(),
            ),
            titleInput = ExternalTransferDetailsState.TitleInputState(
                inputValue = TextFieldValue("Funds transfer"),
            ),
            showEmptyAmountError = false,
            validationResource = null,
            lastValidationResult = AmountValidationResult.Invalid(
                errorCode = AmountValidationResult.Invalid.AmountValidationError.AMOUNT_TOO_LOW
            ),
            transferAccounts = Resource.Success(
                data = TransferAccounts(
                    list = persistentListOf(
                        TransferAccount(
                            1,
                            currency = "PLN",
                            balance = BigDecimal(100),
                            minTransferAmount = BigDecimal(1),
                            maxTransferAmount = BigDecimal(100)
                        )
                    ),
                )
            ),
            accountClickAvailable = false
        ),
        flow { },
        { },
    )
}
