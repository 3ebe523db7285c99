/*
 * Runs a consents screen. On start it loads the consents for the injected account type and
 * creation mode, and maps them onto the initial state. It then handles UI events: it toggles
 * checkboxes, opens bottom sheets and navigates. All state lives in one ConsentsState whose
 * content is a Resource, so each content edit goes through Resource.map and only applies while
 * content holds data. Create-account either moves on to account creation or transfer, or marks
 * unchecked consents and pushes a ScrollToError effect that OnScrolledToError later resets to
 * None.
 */
package com.pelvonex.retirement.ui.consents

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.common.consents.ConsentState
import com.pelvonex.retirement.ui.consents.analytics.IConsentsAnalytics
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.GetAccountConsents
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.map
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The initial state comes from the mapper for accountType alone, before any consents are loaded.
 */
internal class ConsentsViewModel @AssistedInject constructor(
    @Assisted private val creationMode: AccountCreationMode,
    @Assisted private val accountType: RetirementAccountType,
    private val accountConsents: GetAccountConsents,
    private val accountTypeUseCase: GetRetirementAccountType,
    private val consentsMapper: IConsentsMapper,
    private val analytics: IConsentsAnalytics,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<ConsentsState, ConsentsEvent, ConsentsEffect>(
    dispatcherProvider, consentsMapper.getInitialState(accountType), logger
) {

    override fun onStarted() {
        loadConsents()
    }

    private fun loadConsents() {
        // The mapper applies the fetched consents to currentState as it is when the action runs.
        // On failure, content becomes Resource.Error, and OnRetryClick calls this method again to
        // reload.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val consents = accountConsents.getAccountConsents(accountType, creationMode)
                consentsMapper.applyConsents(consents, currentState)
            },
            onFailure = {
                logger.logWarningException(it)
                updateState { currentState.copy(content = Resource.Error(it)) }
            },
            onSuccess = { newState ->
                updateState { newState }
            }
        )
    }

    /**
     * The two assisted parameters have different types, so they are matched to the constructor by
     * type even though the order differs.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            retirementAccountType: RetirementAccountType,
            accountCreationMode: AccountCreationMode
        ): ConsentsViewModel
    }

    override fun onNewEvent(event: ConsentsEvent) {
        when (event) {
            is ConsentsEvent.OnRetryClick -> loadConsents()
            is ConsentsEvent.OnBackClick -> onBackClick()
            is ConsentsEvent.OnCreateAccountClick -> onCreateAccountClick()
            is ConsentsEvent.OnCheckedChange -> onCheckedChange(event.id)
            is ConsentsEvent.OnOpenBottomSheetClick -> openBottomSheet(event.bottomSheetState)
            is ConsentsEvent.OnScrolledToError -> onScrolledToError()
        }
    }

    private fun openBottomSheet(bottomSheetState: DynamicBottomSheetState) {
        navigate(
            ConsentsFragmentDirections.toDynamicBottomSheet(bottomSheetState = bottomSheetState)
        )
    }

    private fun onBackClick() {
        navigate(Back)
    }

    private fun onCreateAccountClick() {
        // When content is not data, map does nothing, so the click is ignored; the mapped result
        // itself is discarded.
        currentState.content.map { content ->
            val allAgreementsChecked =
                content.agreements.all { it.isChecked }
            val allStatementsChecked =
                content.statements.all { it.isChecked }
            // An empty agreements or statements list counts as all checked, because all() is true
            // on an empty list.
            if (allAgreementsChecked && allStatementsChecked) {
                analytics.trackRetirementTempOpened()
                viewModelScope.launchOnBackgroundResulting(
                    action = { accountTypeUseCase.getAccountType() },
                    onSuccess = {
                        val navDirections = when (creationMode) {
                            AccountCreationMode.CREATE -> {
                                ConsentsFragmentDirections.toPendingAccountCreationFragment(
                                    it,
                                    content.toCreationConsents()
                                )
                            }

                            AccountCreationMode.TRANSFER -> {
                                ConsentsFragmentDirections.toPendingAccountTransferFragment(
                                    it,
                                    content.toCreationConsents()
                                )
                            }
                        }
                        navigate(navDirections)
                    },
                    onFailure = { ex ->
                        logger.logWarningException(ex)
                        updateState { currentState.copy(content = Resource.Error(ex)) }
                    })
            } else {
                // Only unchecked items get isError = true. Checked items keep their current flag.
                updateState {
                    copy(
                        content = this.content.map { current ->
                            current.copy(
                                agreements = current.agreements.markErrors(),
                                statements = current.statements.markErrors()
                            )
                        }
                    )
                }

                // No effect is pushed when nothing is marked.
                findFirstErrorIndex()?.let {
                    // The effect is pushed in its own coroutine, after the error-marking state
                    // update above has run.
                    viewModelScope.launch {
                        pushEffect(ConsentsEffect.ScrollToError(it))
                    }
                }
            }
        }
    }

    private fun onScrolledToError() {
        viewModelScope.launch {
            // Pushing None replaces the ScrollToError effect once the scroll has happened.
            pushEffect(ConsentsEffect.None)
        }
    }

    private fun onCheckedChange(id: String) {
        updateState {
            // The id is toggled in both lists because it may belong to either one; an id that
            // appears in both is toggled in both.
            val updatedContent = content.map { content ->
                content.copy(
                    agreements = content.agreements.toggleConsent(id),
                    statements = content.statements.toggleConsent(id)
                )
            }
            copy(content = updatedContent)
        }
    }

    private fun Content.toCreationConsents(): Array<CreationConsent> {
        // The array order is all agreements first, then all statements.
        return (agreements.toCreationConsentArray() + statements.toCreationConsentArray())
    }

    private fun List<ConsentState>.toCreationConsentArray(): Array<CreationConsent> {
        return map { it.toCreationConsent() }.toTypedArray()
    }

    private fun List<ConsentState>.markErrors(): ImmutableList<ConsentState> {
        // This only ever sets the error flag. Flags are cleared in toggleConsent.
        return map { if (it.isChecked) it else it.copy(isError = true) }.toImmutableList()
    }

    private fun ConsentState.toCreationConsent(): CreationConsent {
        return CreationConsent(id = id, isAccepted = isChecked)
    }

    private fun ImmutableList<ConsentState>.toggleConsent(id: String): ImmutableList<ConsentState> {
        return map {
            // Toggling clears the error whether the item ends up checked or unchecked.
            if (it.id == id) it.copy(isChecked = !it.isChecked, isError = false) else it
        }.toImmutableList()
    }

    // List position of the first consent marked as error, or null when there is none
    private fun findFirstErrorIndex(): Int? {
        // Example with 3 agreements: an error agreement at index 1 gives 1 + 1 = 2, then + 2 = 4.
        // With no agreement errors, an error statement at index 0 gives 0 + 3 + 1 = 4, then + 2 =
        // 6. If content is not data, dataOrNull returns null.
        return currentState.content.map { content ->
            val firstErrorAgreement = content.agreements.find { it.isError }
            val firstErrorStatement =
                if (firstErrorAgreement == null) content.statements.find { it.isError } else null

            when {
                firstErrorAgreement != null -> content.agreements.indexOf(firstErrorAgreement) + 1
                firstErrorStatement != null -> content.statements.indexOf(firstErrorStatement) + content.agreements.size + 1
                else -> null
            }?.let { it + 1 + 1 }
        }.dataOrNull()

    }
}
