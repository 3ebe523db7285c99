/*
 * Holds the form for an external transfer to either an individual or a company and turns UI events
 * into state changes and navigation. onNewEvent sends each event to a handler. Text and focus
 * handlers rewrite one InputState at a time by copying the immutable state. Account numbers are
 * checked through the ValidateIban use case, wrapped in a retryable resource flow. The result is
 * kept in the shared validationResource, which then sets the account number error and supplies the
 * bank name when Continue builds a Recipient. Each page keeps its own inputs, and switching pages
 * copies the account number from one page to the other.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.externalTransfer.IbanValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.usecase.externalTransfer.ValidateIban
import com.pelvonex.eWallet.ui.externalTransfer.ExternalTransferInputType.CompanyInput
import com.pelvonex.eWallet.ui.externalTransfer.ExternalTransferInputType.IndividualInput
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Starts on the individual page with all five inputs empty and without errors, no validation
 * result, and inputs enabled. logger and dispatcherProvider are only handed to the base class and
 * are not kept here.
 */
@HiltViewModel
internal class ExternalTransferViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val validateIban: ValidateIban,
) : BaseMviFlowViewModel<ExternalTransferState, ExternalTransferEvent, ExternalTransferEffect>(
    dispatcherProvider,
    ExternalTransferState(
        individualInputs = ExternalTransferInputState.Individual(
            accountNumberInput = InputState("", null),
            firstNameInput = InputState("", null),
            lastNameInput = InputState("", null),
        ),
        companyInputs = ExternalTransferInputState.Company(
            accountNumberInput = InputState("", null),
            companyNameInput = InputState("", null),
        ),
        currentPage = Page.INDIVIDUAL,
        validationResource = null,
        inputsEnabled = true,
    ),
    logger
) {

    /**
     * One retry source is shared by every flow that validateIbanFlow builds. RetryClick signals
     * it, and resourceFlow receives it as its retry trigger, so a retry needs no new focus or
     * continue event.
     */
    private val retryFlow = createRetrySharedFlow()

    /**
     * Reads only the page that is currently shown, so errors left on the other page never block
     * Continue. handleContinueClick calls it after validateCurrentInputs, so it sees the errors
     * that call has just written.
     */
    private fun hasValidInputs(): Boolean {
        return when (currentState.currentPage) {
            Page.INDIVIDUAL -> {
                val ip = currentState.individualInputs
                ip.accountNumberInput.isValid() && ip.firstNameInput.isValid() && ip.lastNameInput.isValid()
            }

            Page.COMPANY -> {
                val ip = currentState.companyInputs
                ip.accountNumberInput.isValid() && ip.companyNameInput.isValid()
            }
        }
    }

    /**
     * Emits Resource values rather than a bare result. Callers store the whole Resource in state
     * and read the payload with dataOrNull.
     */
    private fun validateIbanFlow(iban: String): Flow<Resource<IbanValidationResult>> {
        return resourceFlow(retry = retryFlow) {
            validateIban.validate(iban)
        }
    }

    /**
     * Returns null when no resource is stored, when the stored resource carries no data, or when
     * the data has no error code. Callers turn a non-null code into a field error with
     * toInputError.
     */
    private fun getCurrentValidationError(): IbanValidationResult.Invalid.ValidationErrorCode? {
        return currentState.validationResource?.dataOrNull()?.validationErrorCode
    }

    /**
     * Handles text changes for all five inputs, whatever the name suggests. Changes are dropped
     * while inputsEnabled is false, which the page validators set between a validation emission
     * and its data.
     */
    private fun handleAmountChange(event: ExternalTransferEvent.AmountChange) {
        if (!currentState.inputsEnabled) return

        when (event.input) {
            IndividualInput.ACCOUNT_NUMBER -> {
                // An unchanged account number returns early, so re-sending the same text does not
                // discard the stored validation result below.
                if (currentState.individualInputs.accountNumberInput.inputValue == event.newValue) return

                // Editing the number clears its error and validationResource together, because the
                // stored result belongs to the old number and would otherwise supply a stale bank
                // name or error.
                updateState { let {
                    it.copy(
                        individualInputs = it.individualInputs.copy(
                            accountNumberInput = it.individualInputs.accountNumberInput.copy(
                                inputValue = event.newValue,
                                error = null
                            )
                        ),
                        validationResource = null
                    )
                } }
            }

            // Name fields clear only their own error. The validation result stays because it
            // depends only on the account number.
            IndividualInput.FIRST_NAME -> {
                updateState { let {
                    it.copy(
                        individualInputs = it.individualInputs.copy(
                            firstNameInput = it.individualInputs.firstNameInput.copy(
                                inputValue = event.newValue,
                                error = null
                            )
                        )
                    )
                } }
            }

            IndividualInput.LAST_NAME -> {
                updateState { let {
                    it.copy(
                        individualInputs = it.individualInputs.copy(
                            lastNameInput = it.individualInputs.lastNameInput.copy(
                                inputValue = event.newValue,
                                error = null
                            )
                        )
                    )
                } }
            }

            // Same rule as the individual account number: skip an unchanged value, otherwise clear
            // both the field error and the stored validation result.
            CompanyInput.ACCOUNT_NUMBER -> {
                if (currentState.companyInputs.accountNumberInput.inputValue == event.newValue) return

                updateState { let {
                    it.copy(
                        companyInputs = it.companyInputs.copy(
                            accountNumberInput = it.companyInputs.accountNumberInput.copy(
                                inputValue = event.newValue,
                                error = null
                            )
                        ),
                        validationResource = null
                    )
                } }
            }

            CompanyInput.COMPANY_NAME -> {
                updateState { let {
                    it.copy(
                        companyInputs = it.companyInputs.copy(
                            companyNameInput = it.companyInputs.companyNameInput.copy(
                                inputValue = event.newValue,
                                error = null
                            )
                        )
                    )
                } }
            }
        }
    }

    /**
     * The page and the other recipient fields come from the state captured when the click was
     * handled. Only hasValidInputs and the bank read the state left after validateCurrentInputs
     * returns.
     */
    private fun handleContinueClick() {
        // The snapshot is taken before launching, so a page switch during validation cannot change
        // which kind of recipient is built.
        val state = currentState
        val currentPage = state.currentPage
        viewModelScope.launch {
            // Runs the current page's checks first, because hasValidInputs decides from the errors
            // this call writes.
            validateCurrentInputs()
            if (hasValidInputs()) {
                // The bank name is null whenever no result with data is stored. For example,
                // editing the account number after validation clears it.
                val bank = currentState.validationResource
                    ?.dataOrNull()
                    ?.bank
                // The recipient values come from the snapshot taken at click time, not from the
                // state after validation.
                val recipient = when (currentPage) {
                    Page.INDIVIDUAL -> Recipient.Individual(
                        firstName = state.individualInputs.firstNameInput.inputValue,
                        lastName = state.individualInputs.lastNameInput.inputValue,
                        accountNumber = state.individualInputs.accountNumberInput.inputValue,
                        bankName = bank
                    )

                    Page.COMPANY -> Recipient.Company(
                        name = state.companyInputs.companyNameInput.inputValue,
                        accountNumber = state.companyInputs.accountNumberInput.inputValue,
                        bankName = bank
                    )
                }
                // Navigation happens only when the shown page has valid inputs; otherwise the
                // written errors remain on screen.
                navigate(ExternalTransferFragmentDirections.toExternalTransferDetails(recipient))
            }
        }
    }

    /**
     * Focus changes decide when field errors appear. A blank account number is handled by
     * resolveError, like the name fields. A non-blank account number is sent for IBAN validation
     * only when the field loses focus, so gaining focus leaves its error unchanged.
     */
    private fun handleFocusChange(event: ExternalTransferEvent.FocusChange) {
        when (event.input) {
            IndividualInput.ACCOUNT_NUMBER -> {
                if (currentState.individualInputs.accountNumberInput.isBlank()) {
                    updateState { let {
                        val inputState = it.individualInputs.accountNumberInput
                        it.copy(
                            individualInputs = it.individualInputs.copy(
                                accountNumberInput = inputState.copy(
                                    error = inputState.resolveError(event.focused, inputState.isBlank())
                                )
                            )
                        )
                    } }
                } else if (!event.focused) {
                    (validateIbanFlow(currentState.individualInputs.accountNumberInput.inputValue)).collectOnBackgroundInViewModelScope(onNext = { value ->
                        updateState { let {
                            // Each emission is stored first, so the UI also sees emissions without
                            // data. The field error is rewritten only when an emission carries
                            // data.
                            it.copy(
                                validationResource = value
                            )
                        } }
                        value.dataOrNull<IbanValidationResult>()?.let {
                            // getCurrentValidationError reads currentState, which already holds
                            // this emission from the update above, so the error matches the value
                            // just received.
                            updateState { let {
                                val inputState = it.individualInputs.accountNumberInput
                                it.copy(
                                    individualInputs = it.individualInputs.copy(
                                        accountNumberInput = inputState.copy(
                                            error = getCurrentValidationError()?.toInputError()
                                        )
                                    )
                                )
                            } }
                        }
                    })
                }
            }

            // Name fields never reach the validator. Their error comes from resolveError, given
            // the focus flag and whether the field is blank.
            IndividualInput.FIRST_NAME -> updateState { let {
                val inputState = it.individualInputs.firstNameInput
                it.copy(
                    individualInputs = it.individualInputs.copy(
                        firstNameInput = inputState.copy(
                            error = inputState.resolveError(event.focused, inputState.isBlank())
                        )
                    )
                )
            } }

            // Same handling as the first name, applied to the last name field.
            IndividualInput.LAST_NAME -> updateState { let {
                val inputState = it.individualInputs.lastNameInput
                it.copy(
                    individualInputs = it.individualInputs.copy(
                        lastNameInput = inputState.copy(
                            error = inputState.resolveError(event.focused, inputState.isBlank())
                        )
                    )
                )
            } }

            // Mirrors the individual account number branch but writes to companyInputs, and it
            // shares the same validationResource slot.
            CompanyInput.ACCOUNT_NUMBER -> {
                if (currentState.companyInputs.accountNumberInput.isBlank()) {
                    updateState { let {
                        val inputState = it.companyInputs.accountNumberInput
                        it.copy(
                            companyInputs = it.companyInputs.copy(
                                accountNumberInput = inputState
                                    .copy(
                                        error = inputState.resolveError(
                                            event.focused,
                                            inputState.isBlank()
                                        )
                                    )
                            )
                        )
                    } }
                } else if (!event.focused) {
                    (validateIbanFlow(currentState.companyInputs.accountNumberInput.inputValue)).collectOnBackgroundInViewModelScope(onNext = { value ->
                        updateState { let {
                            it.copy(
                                validationResource = value
                            )
                        } }
                        value.dataOrNull<IbanValidationResult>()?.let {
                            updateState { let {
                                val inputState = it.companyInputs.accountNumberInput
                                it.copy(
                                    companyInputs = it.companyInputs.copy(
                                        accountNumberInput = inputState.copy(
                                            error = getCurrentValidationError()?.toInputError()
                                        )
                                    )
                                )
                            } }
                        }
                    })
                }
            }

            // Same blank and focus handling as the individual name fields, applied to the company
            // name.
            CompanyInput.COMPANY_NAME -> updateState { let {
                val inputState = it.companyInputs.companyNameInput
                it.copy(
                    companyInputs = it.companyInputs.copy(
                        companyNameInput = inputState.copy(
                            error = inputState.resolveError(event.focused, inputState.isBlank())
                        )
                    )
                )
            } }
        }
    }

    /**
     * The state is captured before updating so the copied account number is read from the page
     * being left. validationResource is not reset here. A number validated on the individual page
     * therefore arrives on the company page with its result and bank still stored.
     */
    private fun handlePageChange(newPage: Page) {
        val state = currentState
        // The account number typed on the previous page is carried over; errors are cleared.
        when (newPage) {
            // The name fields lose only their errors. Their typed values stay, so returning to
            // this page shows them again.
            Page.INDIVIDUAL -> {
                updateState { let {
                    it.copy(
                        individualInputs = it.individualInputs.copy(
                            accountNumberInput = it.individualInputs.accountNumberInput.copy(
                                error = null,
                                inputValue = state.companyInputs.accountNumberInput.inputValue
                            ),
                            firstNameInput = it.individualInputs.firstNameInput.copy(
                                error = null,
                            ),
                            lastNameInput = it.individualInputs.lastNameInput.copy(
                                error = null,
                            )
                        ),
                        currentPage = newPage
                    )
                } }
            }

            // Only the company name error is reset here. Its text is kept, as on the individual
            // page.
            Page.COMPANY -> {
                updateState { let {
                    it.copy(
                        companyInputs = it.companyInputs.copy(
                            accountNumberInput = it.companyInputs.accountNumberInput.copy(
                                error = null,
                                inputValue = state.individualInputs.accountNumberInput.inputValue
                            ),
                            companyNameInput = it.companyInputs.companyNameInput.copy(
                                error = null,
                            )
                        ),
                        currentPage = newPage
                    )
                } }
            }
        }
    }

    /**
     * The blank check reads the company account number from current state, while the written
     * values are built from the inputs captured by validateCurrentInputs. When the number is
     * blank, no validation runs and each field gets EMPTY or null according to its own blankness.
     */
    private suspend fun validateCompanyInputs(
        accountNumberInput: InputState,
        companyNameInput: InputState,
    ) {
        if (currentState.companyInputs.accountNumberInput.isBlank()) {
            updateState { let {
                it.copy(
                    companyInputs = it.companyInputs.copy(
                        accountNumberInput = accountNumberInput.copy(
                            error = if (accountNumberInput.isBlank()) InputError.EMPTY else null,
                        ),
                        companyNameInput = companyNameInput.copy(
                            error = if (companyNameInput.isBlank()) InputError.EMPTY else null
                        ),
                    )
                )
            } }
        } else {
            // Every emission disables the inputs and stores the resource. Only an emission with
            // data enables them again and writes the errors, so handleAmountChange ignores typing
            // in between.
            validateIbanFlow(accountNumberInput.inputValue).collectOnBackground { iban ->
                // Inputs stay disabled until the validation result arrives.
                updateState { let { state ->
                    state.copy(
                        validationResource = iban,
                        inputsEnabled = false
                    )
                } }

                // The account number error comes from the stored validation code, while the
                // company name is checked only for blankness.
                iban.dataOrNull<IbanValidationResult>()?.let {
                    updateState { let {
                        it.copy(
                            companyInputs = it.companyInputs.copy(
                                accountNumberInput = accountNumberInput.copy(
                                    error = getCurrentValidationError()?.toInputError()
                                ),
                                companyNameInput = companyNameInput.copy(
                                    error = if (companyNameInput.isBlank()) InputError.EMPTY else null
                                )
                            ),
                            inputsEnabled = true
                        )
                    } }
                }
            }
        }
    }

    /**
     * Follows the same steps as validateCompanyInputs for the individual page, checking both name
     * fields for blankness.
     */
    private suspend fun validateIndividualInputs(
        accountNumberInput: InputState,
        firstNameInput: InputState,
        lastNameInput: InputState,
    ) {
        // With a blank account number, no request is made. For example, a blank number and blank
        // first name with a filled last name give EMPTY, EMPTY and null.
        if (currentState.individualInputs.accountNumberInput.isBlank()) {
            updateState { let {
                it.copy(
                    individualInputs = it.individualInputs.copy(
                        accountNumberInput = accountNumberInput.copy(
                            error = if (accountNumberInput.isBlank()) InputError.EMPTY else null,
                        ),
                        firstNameInput = firstNameInput.copy(
                            error = if (firstNameInput.isBlank()) InputError.EMPTY else null
                        ),
                        lastNameInput = lastNameInput.copy(
                            error = if (lastNameInput.isBlank()) InputError.EMPTY else null
                        )
                    )
                )
            } }
        } else {
            // As on the company page, inputs stay disabled from the first emission until one with
            // data arrives, and each emission replaces validationResource.
            validateIbanFlow(accountNumberInput.inputValue).collectOnBackground { iban ->
                // Inputs stay disabled until the validation result arrives.
                updateState { let { state ->
                    state.copy(
                        validationResource = iban,
                        inputsEnabled = false
                    )
                } }

                // Name errors are recomputed here as well, so a blank first name gets EMPTY in the
                // same update that sets the account number error from the validation code.
                iban.dataOrNull<IbanValidationResult>()?.let {
                    updateState { let {
                        it.copy(
                            individualInputs = it.individualInputs.copy(
                                accountNumberInput = accountNumberInput.copy(
                                    error = getCurrentValidationError()?.toInputError()
                                ),
                                firstNameInput = firstNameInput.copy(
                                    error = if (firstNameInput.isBlank()) InputError.EMPTY else null
                                ),
                                lastNameInput = lastNameInput.copy(
                                    error = if (lastNameInput.isBlank()) InputError.EMPTY else null
                                )
                            ),
                            inputsEnabled = true
                        )
                    } }
                }
            }
        }
    }

    /**
     * Takes one snapshot, so the page and every input value passed to the page validator come from
     * the same state.
     */
    private suspend fun validateCurrentInputs() {
        val state = currentState
        when (state.currentPage) {
            Page.INDIVIDUAL -> validateIndividualInputs(
                accountNumberInput = state.individualInputs.accountNumberInput,
                firstNameInput = state.individualInputs.firstNameInput,
                lastNameInput = state.individualInputs.lastNameInput,
            )

            Page.COMPANY -> validateCompanyInputs(
                accountNumberInput = state.companyInputs.accountNumberInput,
                companyNameInput = state.companyInputs.companyNameInput,
            )
        }
    }

    /**
     * Back and RecipientsIbanClick only navigate, and RetryClick only signals retryFlow. The other
     * events go to handlers that update state.
     */
    override fun onNewEvent(event: ExternalTransferEvent) {
        when (event) {
            ExternalTransferEvent.Back -> navigate(Back)
            ExternalTransferEvent.ContinueClick -> handleContinueClick()
            is ExternalTransferEvent.FocusChange -> handleFocusChange(event)
            is ExternalTransferEvent.PageChange -> handlePageChange(event.page)
            is ExternalTransferEvent.AmountChange -> handleAmountChange(event)
            // Leaves the form through navigation and does not change any input.
            ExternalTransferEvent.RecipientsIbanClick -> navigate(ExternalTransferFragmentDirections.toStart())
            // Retry changes no state directly. Any new emissions arrive through the collectors
            // already started by a focus change or Continue.
            ExternalTransferEvent.RetryClick -> retryFlow.retry()
        }
    }
}
