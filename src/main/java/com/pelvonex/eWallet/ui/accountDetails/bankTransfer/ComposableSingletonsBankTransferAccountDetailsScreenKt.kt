/*
 * Holds five fixed composable lambdas, each of which renders BankTransferAccountDetailsScreen with
 * a hard-coded BankTransferAccountDetailsState and an empty onEvent handler, so no event raised by
 * the screen reaches anything. All five use the same EUR AccountBalance and differ only in
 * accountRowClickable, the Resource that wraps the AccountDetails, and the AccountDetailsVariant,
 * so each screen state can be shown on its own. The lambdas share no state at run time and can be
 * invoked in any order.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.eWallet.ui.accountDetails.AccountDetailsVariant
import com.pelvonex.utils.coroutines.Resource

/**
 * Because this is a Kotlin object, each lambda is built once when the object is first loaded, and
 * the same instance is returned on every access.
 */
internal object ComposableSingletonsBankTransferAccountDetailsScreenKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(
                    id = 1,
                    currency = "EUR",
                    balance = "12314.32".toBigDecimal(),
                    supportsIban = true
                ),
                accountDetails = Resource.Success(
                    AccountDetails(
                        beneficiaryName = "name",
                        iban = "DE12345678901234567890",
                        bic = "BIC12345",
                        bankName = "Bank name"
                    )
                ),
                accountDetailsVariant = AccountDetailsVariant.DEFAULT,
            ),
            onEvent = {}
        )
    }

    /**
     * Uses the same data as lambda_1, but the row is not clickable and the variant is
     * UNDER_CREATION, so only these two inputs differ.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = false,
                accountBalance = AccountBalance(
                    id = 1,
                    currency = "EUR",
                    balance = "12314.32".toBigDecimal(),
                    supportsIban = true
                ),
                accountDetails = Resource.Success(
                    AccountDetails(
                        beneficiaryName = "name",
                        iban = "DE12345678901234567890",
                        bic = "BIC12345",
                        bankName = "Bank name"
                    )
                ),
                accountDetailsVariant = AccountDetailsVariant.UNDER_CREATION,
            ),
            onEvent = {}
        )
    }

    /**
     * Differs from lambda_1 only in the variant: NO_IBAN is paired with a balance whose
     * supportsIban stays true and with fully loaded details.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(
                    id = 1,
                    currency = "EUR",
                    balance = "12314.32".toBigDecimal(),
                    supportsIban = true
                ),
                accountDetails = Resource.Success(
                    AccountDetails(
                        beneficiaryName = "name",
                        iban = "DE12345678901234567890",
                        bic = "BIC12345",
                        bankName = "Bank name"
                    )
                ),
                accountDetailsVariant = AccountDetailsVariant.NO_IBAN,
            ),
            onEvent = {}
        )
    }

    /**
     * Uses Resource.Loading, which carries no AccountDetails, to render the screen while the
     * details are pending under the DEFAULT variant.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(
                    id = 1,
                    currency = "EUR",
                    balance = "12314.32".toBigDecimal(),
                    supportsIban = true
                ),
                accountDetails = Resource.Loading,
                accountDetailsVariant = AccountDetailsVariant.DEFAULT,
            ),
            onEvent = {}
        )
    }

    /**
     * Pairs Resource.Error, which wraps a bare Exception with no message, with the ERROR variant,
     * while the balance stays the same as in the other cases.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(
                    id = 1,
                    currency = "EUR",
                    balance = "12314.32".toBigDecimal(),
                    supportsIban = true
                ),
                accountDetails = Resource.Error(Exception()),
                accountDetailsVariant = AccountDetailsVariant.ERROR,
            ),
            onEvent = {}
        )
    }
}
