/*
 * Decides which retirement screen to open when this proxy screen starts, and shows a Loading,
 * NotAvailable or Error state when it cannot navigate. onStarted first records the account type
 * and then branches on the navigation source. A FromSave source is routed only by the onboarding
 * stage it carries. FromPortfolio and FromNotification sources fetch the accounts and route by the
 * status of the account whose type matches. Blocking statuses throw StatusError, which the failure
 * handler turns into NotAvailable with a localized title and text. Any other throwable is logged
 * and becomes Error. A reload resets the state to Loading and runs the whole start sequence again.
 */
package com.pelvonex.retirement.ui.proxy

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.OnboardingInProgress
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementAccountDetails
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource.FromNotification
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource.FromPortfolio
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource.FromSave
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import com.pelvonex.retirement.domain.usecase.common.SaveRetirementAccountType
import com.pelvonex.retirement.domain.usecase.common.SaveRetirementIpaxExecutor
import com.pelvonex.retirement.ui.proxy.RetirementProxyEvent.OnBackClick
import com.pelvonex.retirement.ui.proxy.RetirementProxyEvent.OnReloadClick
import com.pelvonex.retirement.ui.proxy.RetirementProxyState.Error
import com.pelvonex.retirement.ui.proxy.RetirementProxyState.Loading
import com.pelvonex.retirement.ui.proxy.RetirementProxyState.NotAvailable
import com.pelvonex.retirementAccount.domain.model.RetirementAccountStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountStatus.*
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.GetRetirementAccounts
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Suppress("LongParameterList")
internal class RetirementProxyViewModel @AssistedInject internal constructor(
    @Assisted private val navigationSource: RetirementNavigationSource,
    private val saveIpaxExecutor: SaveRetirementIpaxExecutor,
    private val saveAccountType: SaveRetirementAccountType,
    private val getRetirementAccounts: GetRetirementAccounts,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<RetirementProxyState, RetirementProxyEvent, RetirementProxyEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = RetirementProxyState.Loading,
    logger = logger,
) {
    /**
     * Runs both on first start and on every reload, so saving the account type and fetching the
     * accounts happen again each time.
     */
    override fun onStarted() {
        // The NavDirections returned by the action go to navigate through onSuccess. Any throwable
        // from saving, fetching or the account-number check reaches onFailure instead, so no
        // navigation happens.
        viewModelScope.launchOnBackgroundResulting(
        action = {
            // Remember which retirement account type (IKE or ISA) is currently in use.
            saveAccountType.saveAccountType(navigationSource.getRetirementAccountType())
            when (val source = navigationSource) {
                is FromNotification -> handleFromNotification(source)
                is FromPortfolio -> handleFromPortfolio(source)
                is FromSave -> directionsForSave(source)
            }
        },
        onFailure = { throwable ->
            when (throwable) {
                is StatusError -> updateState {
                    // The title and text come from getStatusMessages by way of the throwing
                    // handler, so the screen shows a message for that specific status instead of
                    // the generic Error.
                    NotAvailable(throwable.title, throwable.text)
                }

                else -> {
                    // Only unexpected failures are logged. The message is the account type, such
                    // as IKE, so the log shows which flow failed.
                    logger.logWarningWithMessage(throwable, navigationSource.getRetirementAccountType().toString())
                    updateState { Error }
                }
            }
        },
        onSuccess = { navigate(it) }
    )
    }

    /**
     * Both events are handled on the calling thread. Only a reload starts background work again.
     */
    override fun onNewEvent(event: RetirementProxyEvent) {
        when (event) {
            OnBackClick -> navigateBack()
            OnReloadClick -> onReloadClick()
        }
    }

    private fun navigateBack() = navigate(Back)

    /**
     * Setting Loading first replaces an Error or NotAvailable screen with progress while the start
     * sequence runs again.
     */
    private fun onReloadClick() {
        updateState { Loading }
        onStarted()
    }

    /**
     * Maps a blocking status to the title and text shown in NotAvailable. Some statuses share
     * strings: REAL_INACTIVE returns the same pair as ON_TRIAL_ACTIVATE_REAL, and
     * ON_OTHER_REAL_CHANGE_ACCOUNT reuses the title of ON_DEMO_CHANGE_TO_REAL.
     */
    private fun getStatusMessages(status: RetirementAccountStatus): Pair<String, String> = when (status) {
        ON_DEMO_CREATE_REAL -> {
            val title = stringFormatter.getString(R.string.TJ)
            val text = stringFormatter.getString(R.string.RJ)
            title to text
        }

        NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY -> {
            val title = stringFormatter.getString(R.string.WJ)
            val text = stringFormatter.getString(R.string.UJ)
            title to text
        }

        ON_TRIAL_ACTIVATE_REAL -> {
            val title = stringFormatter.getString(R.string.PJ)
            val text = stringFormatter.getString(R.string.NJ)
            title to text
        }

        ON_DEMO_CHANGE_TO_REAL -> {
            val title = stringFormatter.getString(R.string.lK)
            val text = stringFormatter.getString(R.string.jK)
            title to text
        }

        ON_OTHER_REAL_CHANGE_ACCOUNT -> {
            val title = stringFormatter.getString(R.string.lK)
            val text = stringFormatter.getString(R.string.NO)
            title to text
        }

        ON_REAL_POLISH_INSTRUMENTS_GROUP_DISABLED -> {
            val title = stringFormatter.getString(R.string.cK)
            val text = stringFormatter.getString(R.string.bK)
            title to text
        }

        REAL_INACTIVE -> {
            val title = stringFormatter.getString(R.string.PJ)
            val text = stringFormatter.getString(R.string.NJ)
            title to text
        }

        REAL_PENDING_VERIFICATION -> {
            val title = stringFormatter.getString(R.string.oK)
            val text = stringFormatter.getString(R.string.mK)
            title to text
        }

        // Both handlers route these statuses to a screen, so they get an empty pair. Naming them
        // keeps this when exhaustive without an else, so a new enum value must be handled here
        // before the code compiles.
        ON_REAL_CAN_ACCESS, ON_REAL_CAN_CREATE, ON_REAL_ONBOARDING_IN_PROGRESS, ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION, ON_REAL_TRANSFER_ACCOUNT_CREATED -> "" to ""

        ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS -> {
            val title = stringFormatter.getString(R.string.rK)
            val text = stringFormatter.getString(R.string.qK)
            title to text
        }

        ON_REAL_RETURN_PARTIAL_IN_PROGRESS -> {
            val title = stringFormatter.getString(R.string.iK)
            val text = stringFormatter.getString(R.string.hK)
            title to text
        }

        ON_REAL_RETURN_FULL_IN_PROGRESS -> {
            val title = stringFormatter.getString(R.string.fK)
            val text = stringFormatter.getString(R.string.eK)
            title to text
        }
    }

    /**
     * Converts the navigation-layer RetirementType into the domain RetirementAccountType. IKE and
     * ISA map one to one. The result is used for saving, for matching fetched accounts and as the
     * argument of the pending screens.
     */
    private fun RetirementNavigationSource.getRetirementAccountType(): RetirementAccountType = when (retirementType) {
        is RetirementType.IKE -> RetirementAccountType.IKE
        is RetirementType.ISA -> RetirementAccountType.ISA
    }

    /**
     * Reached only from a FromSave source at stage NONE. The account details come from the source
     * itself, without any fetch. Null details open the start screen.
     */
    private fun directionsForRetirementType(retirementType: RetirementType): NavDirections {
        return when (val details = retirementType.retirementAccountDetails) {
            null -> RetirementProxyFragmentDirections.toRetirementStart()
            else -> buildCustomAccountDirections(retirementType, RetirementAccountDetails(details.retireAccountId, details.serverCode))
        }
    }

    /**
     * Not suspending and never fetches accounts. The destination depends only on the onboarding
     * stage stored in the source. For example, ACCOUNT_TRANSFER_CREATED always opens the hub.
     */
    private fun directionsForSave(source: FromSave): NavDirections = when (source.onboardingInProgress) {
        OnboardingInProgress.ACCOUNT_CREATION -> RetirementProxyFragmentDirections.toPendingAccountCreation(source.getRetirementAccountType())
        OnboardingInProgress.ACCOUNT_TRANSFER_CREATION -> RetirementProxyFragmentDirections.toPendingAccountTransfer(source.getRetirementAccountType())
        OnboardingInProgress.ACCOUNT_TRANSFER_CREATED -> RetirementProxyFragmentDirections.toRetirementHub()
        OnboardingInProgress.NONE -> directionsForRetirementType(source.retirementType)
    }

    /**
     * Fetches the accounts, then routes by the matching account's status. A missing account opens
     * the start screen, and so does an accessible account without details.
     */
    private suspend fun handleFromPortfolio(source: FromPortfolio): NavDirections {
        val list = getRetirementAccounts.getRetirementAccounts()
        // If several accounts share the type, only the first one in the returned list decides the
        // route.
        val status = list.firstOrNull { it.retirementAccountType == source.getRetirementAccountType() }
        return when (status) {
            null -> RetirementProxyFragmentDirections.toRetirementStart()
            else -> when (status.status) {
                ON_REAL_CAN_ACCESS -> when (val details = status.retireAccountDetails) {
                    null -> RetirementProxyFragmentDirections.toRetirementStart()
                    else -> buildCustomAccountDirections(source.retirementType, RetirementAccountDetails(details.retireAccountId, details.serverCode))
                }

                ON_REAL_CAN_CREATE -> RetirementProxyFragmentDirections.toRetirementStart()
                ON_REAL_ONBOARDING_IN_PROGRESS -> RetirementProxyFragmentDirections.toPendingAccountCreation(source.getRetirementAccountType())
                ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION -> RetirementProxyFragmentDirections.toPendingAccountTransfer(source.getRetirementAccountType())
                ON_REAL_TRANSFER_ACCOUNT_CREATED -> RetirementProxyFragmentDirections.toRetirementHub()

                ON_DEMO_CREATE_REAL,
                NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY,
                ON_TRIAL_ACTIVATE_REAL,
                ON_REAL_POLISH_INSTRUMENTS_GROUP_DISABLED,
                REAL_INACTIVE,
                REAL_PENDING_VERIFICATION,
                ON_OTHER_REAL_CHANGE_ACCOUNT,
                ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS,
                ON_REAL_RETURN_PARTIAL_IN_PROGRESS,
                ON_REAL_RETURN_FULL_IN_PROGRESS,
                ON_DEMO_CHANGE_TO_REAL -> {
                    // Throwing instead of returning sends control to onFailure, which sets
                    // NotAvailable with this pair.
                    val messages = getStatusMessages(status.status)
                    throw StatusError(messages.first, messages.second)
                }
            }
        }
    }

    /**
     * Unlike the portfolio flow, a missing account or an accessible one without details leaves the
     * screen. Creation, onboarding and transfer statuses open the same screens as the portfolio
     * flow; every other status ends in NotAvailable.
     */
    private suspend fun handleFromNotification(source: FromNotification): NavDirections {
        // Uses the same lookup as the portfolio flow: the first account in the list with the
        // matching type.
        val list = getRetirementAccounts.getRetirementAccounts()
        val status = list.firstOrNull { it.retirementAccountType == source.getRetirementAccountType() }
        return when (status) {
            // Back is itself a NavDirections value, so returning it makes onSuccess navigate back
            // instead of opening a screen.
            null -> Back
            else -> when (status.status) {
                ON_REAL_CAN_ACCESS -> when (val details = status.retireAccountDetails) {
                    null -> Back
                    else -> buildCustomAccountDirections(source.retirementType, RetirementAccountDetails(details.retireAccountId, details.serverCode))
                }

                ON_REAL_CAN_CREATE -> RetirementProxyFragmentDirections.toRetirementStart()
                ON_REAL_ONBOARDING_IN_PROGRESS -> RetirementProxyFragmentDirections.toPendingAccountCreation(source.getRetirementAccountType())
                ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION -> RetirementProxyFragmentDirections.toPendingAccountTransfer(source.getRetirementAccountType())
                ON_REAL_TRANSFER_ACCOUNT_CREATED -> RetirementProxyFragmentDirections.toRetirementHub()

                ON_DEMO_CREATE_REAL,
                ON_OTHER_REAL_CHANGE_ACCOUNT,
                NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY,
                ON_TRIAL_ACTIVATE_REAL,
                ON_REAL_POLISH_INSTRUMENTS_GROUP_DISABLED,
                REAL_INACTIVE,
                REAL_PENDING_VERIFICATION,
                ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS,
                ON_REAL_RETURN_PARTIAL_IN_PROGRESS,
                ON_REAL_RETURN_FULL_IN_PROGRESS,
                ON_DEMO_CHANGE_TO_REAL -> {
                    // Same path as in the portfolio flow: the status strings travel inside
                    // StatusError to onFailure.
                    val messages = getStatusMessages(status.status)
                    throw StatusError(messages.first, messages.second)
                }
            }
        }
    }

    /**
     * Shared by all three sources for accessible accounts. It validates the details, stores the
     * executor built from them, and returns overview directions that carry the same executor.
     */
    private fun buildCustomAccountDirections(
        retirementType: RetirementType,
        retireAccountDetails: RetirementAccountDetails,
    ): NavDirections {
        // Destructures by position into id and then server code, so the order of
        // RetirementAccountDetails components matters here.
        val (retireAccountId, serverCode) = retireAccountDetails

        // An id of -1 or an empty server code counts as unset. For example, id -1 with code "A1"
        // fails here. The IllegalStateException from check is not a StatusError, so onFailure logs
        // it with the account type and sets Error.
        check(retireAccountId != -1 && serverCode.isNotEmpty()) {
            "Retirement account number not set. $retirementType"
        }

        // The numeric id is passed as text, so an id of 12345 becomes the account number "12345".
        val ipaxExecutor = IpaxExecutor.Custom(
            accountNumber = retireAccountId.toString(),
            serverCode = serverCode
        )

        // Saved before the directions are returned, so the executor is already stored when
        // onSuccess navigates to the overview.
        saveIpaxExecutor.saveIpaxExecutor(ipaxExecutor)


        return RetirementProxyFragmentDirections.toRetirementOverview(ipaxExecutor)
    }

    /**
     * Dagger assisted factory: the caller supplies only the navigation source at creation, and
     * every other constructor argument is injected.
     */
    @AssistedFactory
    internal interface IFactory {
        fun create(retirementNavigationSource: RetirementNavigationSource): RetirementProxyViewModel
    }
}
