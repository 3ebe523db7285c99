/*
 * Runs the screen for opening a new currency account. A click on a currency starts one background
 * account creation, and its result becomes a navigation to the account details or to a failure
 * sheet. The request state goes from NotSent to Loading on click and back to NotSent on failure,
 * and clicks are ignored while Loading. Navigation waits until setAddCurrencyAccountFragment has
 * marked the screen as shown.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.usecase.CreateAccount
import com.pelvonex.eWallet.ui.addCurrencyAccount.AddCurrencyAccountState.CreateAccountRequestResource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Factory supplies both assisted values at creation, and availableCurrencies fills the list in the
 * initial state.
 */
class AddCurrencyAccountViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val createAccount: CreateAccount,
    @Assisted private val availableCurrencies: AvailableAccountCurrencies,
    @Assisted private val existingCurrenciesCount: Int,
) : BaseMviFlowViewModel<
        AddCurrencyAccountState,
        AddCurrencyAccountEvent,
        AddCurrencyAccountEffect
        >(
    dispatcherProvider = dispatcherProvider,
    initialState = AddCurrencyAccountState(
        availableCurrencies = availableCurrencies.list.toImmutableList(),
        requestResource = CreateAccountRequestResource.NotSent
    ),
    logger = logger
) {

    @AssistedFactory
    interface Factory {
        fun create(
            availableCurrencies: AvailableAccountCurrencies,
            existingCurrenciesCount: Int
        ): AddCurrencyAccountViewModel
    }

    // This flag starts true, so results navigate at once unless the screen has been marked as not
    // shown.
    private val isAddCurrencyAccountFragment = MutableStateFlow(value = true)

    override fun onNewEvent(event: AddCurrencyAccountEvent) {
        when (event) {
            AddCurrencyAccountEvent.Back -> navigate(Back)

            is AddCurrencyAccountEvent.CurrencyClick -> handleCurrencyClick(
                currency = event.currency
            )
        }
    }

    fun setAddCurrencyAccountFragment(value: Boolean) {
        isAddCurrencyAccountFragment.value = value
    }

    private fun handleCurrencyClick(currency: String) {
        // Prevents a duplicate request when the user clicks again while one is in flight.
        if (currentState.requestResource is CreateAccountRequestResource.Loading) {
            return
        }

        updateState { let {
            it.copy(requestResource = CreateAccountRequestResource.Loading)
        } }

        viewModelScope.launch {
            // Failures from createAccount are kept in result instead of being thrown, so exactly
            // one branch below runs.
            val result = runCatchingOnBackground {
                createAccount.createAccount(
                    currency = currency
                )
            }

            // While the flag is false, navigation is held here and resumes when it is set back to
            // true.
            awaitIsAddCurrencyAccountFragment()

            result.onSuccess { account ->
                navigate(
                    AddCurrencyAccountFragmentDirections.toAccountDetails(
                        AccountBalance(
                            id = account.id,
                            currency = account.currency,
                            balance = BigDecimal(0),
                            supportsIban = false
                        ),
                        existingCurrenciesCount + 1 > 1
                    )
                )
            }

            result.onFailure {
                // Resetting to NotSent lets the user pick a currency again.
                updateState { let {
                    it.copy(
                        requestResource = CreateAccountRequestResource.NotSent
                    )
                } }

                navigate(AddCurrencyAccountFragmentDirections.toCreateAccountFailureBottomSheet(currency))
            }
        }
    }

    // Suspends until the add currency account screen is marked as shown.
    private suspend fun awaitIsAddCurrencyAccountFragment() {
        isAddCurrencyAccountFragment.first { it }
    }
}
