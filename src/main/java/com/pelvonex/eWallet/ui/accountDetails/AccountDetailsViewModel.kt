/*
 * Drives the account details screen, starting from a loading state with the given balance and the
 * DEFAULT variant. On start it launches a feature flag lookup for own transfers and collects a
 * retryable flow of account details. Each emitted resource is stored in state and, on data or
 * recognised error codes, sets the screen variant. User events then go back, retry the fetch, or
 * open about-account, exchange or transfer screens. The about and transfer targets depend on the
 * current variant and the own-transfer flag.
 */
package com.pelvonex.eWallet.ui.accountDetails

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetailsErrorCode
import com.pelvonex.eWallet.domain.usecase.GetAccountDetails
import com.pelvonex.eWallet.exception.AccountDetailsException
import com.pelvonex.eWallet.ui.accountDetails.aboutAccount.AboutAccountVariant
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.coroutines.errorOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

internal class AccountDetailsViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getAccountDetails: GetAccountDetails,
    private val featureFlagProvider: IFeatureFlagsProviderUseCase,
    @Assisted private val accountBalance: AccountBalance,
    @Assisted private val exchangeEnabled: Boolean
) : BaseMviFlowViewModel<AccountDetailsState, AccountDetailsEvent, AccountDetailsEffect>(
    dispatcherProvider,
    AccountDetailsState(
        resource = Resource.Loading,
        accountBalance = accountBalance,
        variant = AccountDetailsVariant.DEFAULT,
        exchangeEnabled = exchangeEnabled,
        ownTransferAvailable = false
    ),
    logger
) {

    /**
     * Shared by both sides of retrying: onStarted passes it as the retry source of the details
     * flow, and RetryClick pushes into it through retry().
     */
    private val retryFlow = createRetrySharedFlow()

    private fun fetchOwnTransferAvailability() {
        viewModelScope.launch {
            try {
                val isOwnTransferAvailable = featureFlagProvider.getFeatureFlag(Feature.EWALLET_OWN_TRANSFER).await()
                updateState { copy(ownTransferAvailable = isOwnTransferAvailable) }
            } catch (e: Throwable) {
                // Catching Throwable would also catch cancellation, so this rethrows when the
                // scope is no longer active instead of logging it; any other failure is only
                // logged and ownTransferAvailable stays false.
                coroutineContext.ensureActive()
                logger.logWarningException(e)
            }
        }
    }

    override fun onStarted() {
        fetchOwnTransferAvailability()
        // fetch account details
        (resourceFlow(
                retry = retryFlow,
            ) { getAccountDetails.getAccountDetails(accountBalance.id) }).collectOnBackgroundInViewModelScope(onNext = { resource ->
            updateState { copy(resource = resource) }

            // Default variant if no error
            resource.dataOrNull()?.let {
                // Resets the variant on success, so a retry that succeeds after, say, an
                // UNDER_CREATION error puts the screen back to DEFAULT.
                updateState { copy(variant = AccountDetailsVariant.DEFAULT) }
            }

            // Specific variants from errors
            resource.errorOrNull?.let { throwable ->
                when (throwable) {
                    is AccountDetailsException -> {
                        // Codes not listed below fall into the empty else branch and leave the
                        // previous variant unchanged.
                        when (throwable.errorCode) {
                            AccountDetailsErrorCode.NOT_AVAILABLE -> updateState { copy(variant = AccountDetailsVariant.NO_IBAN) }
                            AccountDetailsErrorCode.UNDER_CREATION -> updateState { copy(variant = AccountDetailsVariant.UNDER_CREATION) }
                            AccountDetailsErrorCode.NOT_SET,
                            AccountDetailsErrorCode.NOT_EXISTS,
                            AccountDetailsErrorCode.UNRECOGNIZED -> updateState { copy(variant = AccountDetailsVariant.ERROR) }

                            else -> {
                            }
                        }
                    }

                    else -> updateState { copy(variant = AccountDetailsVariant.ERROR) }
                }
            }
        })
    }

    override fun onNewEvent(event: AccountDetailsEvent) {
        when (event) {
            is AccountDetailsEvent.Back -> navigate(Back)
            // Pushes into the flow passed to resourceFlow in onStarted, and each resulting
            // resource goes through the same state and variant mapping.
            AccountDetailsEvent.RetryClick -> retryFlow.retry()
            AccountDetailsEvent.InfoClick -> openAboutAccount()
            is AccountDetailsEvent.AccountButtonClick -> handleAccountButton(event.button)
        }
    }

    private fun handleAccountButton(button: AccountButton) = when (button) {
        // The account id is passed to the exchange destination as a string.
        AccountButton.Exchange -> navigate(
            AccountDetailsFragmentDirections.exchange(
                initialAccountId = accountBalance.id.toString()
            )
        )

        AccountButton.Transfer -> openTransferScreen()
    }

    private fun openAboutAccount() {
        navigate(
            AccountDetailsFragmentDirections.aboutAccount(
                aboutAccountVariant = when (currentState.variant) {
                    // This return leaves openAboutAccount itself, so the ERROR variant opens no
                    // about screen at all.
                    AccountDetailsVariant.ERROR -> return
                    AccountDetailsVariant.DEFAULT,
                    AccountDetailsVariant.UNDER_CREATION -> AboutAccountVariant.FULL

                    // Without an IBAN the about screen opens in its LIMITED form; DEFAULT and
                    // UNDER_CREATION both use FULL.
                    AccountDetailsVariant.NO_IBAN -> AboutAccountVariant.LIMITED

                }

            )
        )
    }

    private fun openTransferScreen() {
        // DEFAULT opens the transfer type chooser, NO_IBAN can only offer an own transfer, and
        // UNDER_CREATION or ERROR do nothing.
        when (currentState.variant) {
            AccountDetailsVariant.DEFAULT -> navigate(
                AccountDetailsFragmentDirections.chooseTransferType(
                    initialAccountId = accountBalance.id.toString()
                )
            )

            AccountDetailsVariant.NO_IBAN -> {
                // The flag comes from fetchOwnTransferAvailability and is false until that lookup
                // succeeds, so a tap before then, or after it fails, does nothing.
                if (!currentState.ownTransferAvailable) return
                navigate(
                    AccountDetailsFragmentDirections.ownTransfer(
                        fromDeposit = false,
                        initialAccountId = accountBalance.id.toString()
                    )
                )
            }

            else -> return
        }
    }

    /**
     * Supplies the two assisted values that seed the initial state: the balance whose id is
     * fetched and used in navigation, and the exchange flag.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(
            accountBalance: AccountBalance,
            exchangeEnabled: Boolean
        ): AccountDetailsViewModel
    }
}
