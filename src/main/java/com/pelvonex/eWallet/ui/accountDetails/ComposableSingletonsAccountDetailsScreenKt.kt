/*
 * Holds fixed sample inputs that render AccountDetailsScreen in five states, each as a composable
 * lambda stored in a property of a singleton object. Every lambda builds an AccountDetailsState
 * from a resource, an account balance, a variant, an unnamed boolean and an own-transfer flag.
 * Each passes a no-op onEvent, so no interaction can change what is shown. The lambdas share no
 * state, and each builds its own values every time it runs.
 */
package com.pelvonex.eWallet.ui.accountDetails

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal

// Preview content of the account details screen for each of its states; events are ignored.
object ComposableSingletonsAccountDetailsScreenKt {
    /**
     * The unnamed true fills the state's fourth constructor parameter. Kotlin accepts a positional
     * argument after named ones only because the named arguments before it sit in their own
     * positions. BigDecimal.valueOf(413432L) gives a whole number with scale zero.
     */
    val defaultStateLambda: @Composable () -> Unit = @Composable {
        AccountDetailsScreen(state = AccountDetailsState(resource = Resource.Success<AccountDetails>(data = AccountDetails(beneficiaryName = "John Doe",
            iban = "PL00 1111 2222 3333 4444 5555 6666",
            bic = "HSBCGB2L",
            bankName = "Example Bank, Sample Street 1, 00-000 Sampletown")),
            accountBalance = AccountBalance(id = 1,
                currency = "PLN",
                balance = BigDecimal.valueOf(413432L),
                supportsIban = true),
            variant = AccountDetailsVariant.DEFAULT,
            true,
            ownTransferAvailable = true),
            onEvent = {})

    }
    /**
     * Identical to defaultStateLambda except for the UNDER_CREATION variant, so any difference
     * between the two renders comes from the variant alone.
     */
    val underCreationStateLambda: @Composable () -> Unit = @Composable {
        AccountDetailsScreen(
            state = AccountDetailsState(resource = Resource.Success<AccountDetails>(data = AccountDetails(beneficiaryName = "John Doe",
                iban = "PL00 1111 2222 3333 4444 5555 6666",
                bic = "HSBCGB2L",
                bankName = "Example Bank, Sample Street 1, 00-000 Sampletown")),
                accountBalance = AccountBalance(id = 1,
                    currency = "PLN",
                    balance = BigDecimal.valueOf(413432L),
                    supportsIban = true),
                variant = AccountDetailsVariant.UNDER_CREATION,
                true,
                ownTransferAvailable = true
            ),
            onEvent = {})

    }
    /**
     * Resource.Loading carries no AccountDetails, so the balance, here in EUR, is the only account
     * data in this state; the fourth argument is false.
     */
    val loadingStateLambda: @Composable () -> Unit = @Composable {
        AccountDetailsScreen(
            state = AccountDetailsState(resource = Resource.Loading,
                accountBalance = AccountBalance(id = 1,
                    currency = "EUR",
                    balance = BigDecimal.valueOf(413432L),
                    supportsIban = true),
                variant = AccountDetailsVariant.DEFAULT,
                false,
                ownTransferAvailable = true),
            onEvent = {})

    }
    /**
     * The failure is a bare Exception with no message, paired with the ERROR variant while the
     * balance stays filled in.
     */
    val errorStateLambda: @Composable () -> Unit = @Composable {
        AccountDetailsScreen(
            state = AccountDetailsState(resource = Resource.Error(Exception()),
                accountBalance = AccountBalance(id = 1,
                    currency = "EUR",
                    balance = BigDecimal.valueOf(413432L),
                    supportsIban = true),
                variant = AccountDetailsVariant.ERROR,
                true,
                ownTransferAvailable = true),
            onEvent = {})

    }
    /**
     * Uses the same details and balance as the default state but the NO_IBAN variant and a false
     * fourth argument. The Int 413432 widens to Long, giving the same BigDecimal as 413432L.
     */
    val noIbanStateLambda: @Composable () -> Unit = @Composable {
        AccountDetailsScreen(
            state = AccountDetailsState(
                resource = Resource.Success<AccountDetails>(data = AccountDetails(beneficiaryName = "John Doe",
                    iban = "PL00 1111 2222 3333 4444 5555 6666",
                    bic = "HSBCGB2L",
                    bankName = "Example Bank, Sample Street 1, 00-000 Sampletown")),
                accountBalance = AccountBalance(id = 1,
                    currency = "PLN",
                    balance = BigDecimal.valueOf(413432),
                    supportsIban = true),
                variant = AccountDetailsVariant.NO_IBAN,
                false,
                ownTransferAvailable = true),
            onEvent = {})

    }
}
