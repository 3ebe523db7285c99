/*
 * Runs a beneficiaries form screen in the MVI style, with a setup mode chosen at creation. On
 * start it either clears the beneficiaries held by the use case (new or transfer) or loads and
 * caches the saved ones in the background (edit). It then joins the account configuration with the
 * use case's beneficiaries flow into state. Most input events write to the use case rather than to
 * state, so their effect reaches the screen only through that flow. Field checks run on focus loss
 * and again on Next, which either scrolls to the first bad field or goes on to allocation.
 */
package com.pelvonex.retirement.ui.beneficiaries

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.domain.usecase.beneficiaries.GetAndCacheSavedBeneficiaries
import com.pelvonex.retirement.domain.usecase.beneficiaries.IBeneficiariesUseCase
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import com.pelvonex.retirementAccount.domain.model.Configuration
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.GetConfiguration
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import kotlinx.coroutines.flow.combine
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.formatCompactDate
import com.pelvonex.utils.time.ITime
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toPersistentList

/**
 * The setup mode comes in through IFactory at creation; all other dependencies are injected. The
 * initial state is Loading, and isSetUpModeNew is true for both NEW and TRANSFER.
 */
internal class BeneficiariesViewModel @AssistedInject constructor(
    @Assisted private val beneficiariesSetupMode: BeneficiariesSetupMode,
    private val getConfiguration: GetConfiguration,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val getAndCacheSavedBeneficiaries: GetAndCacheSavedBeneficiaries,
    private val beneficiariesUseCase: IBeneficiariesUseCase,
    private val time: ITime,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<BeneficiariesState, BeneficiariesEvent, BeneficiariesEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = BeneficiariesState(
        beneficiariesFormConfigurationResource = Resource.Loading,
        isSetUpModeNew = beneficiariesSetupMode != BeneficiariesSetupMode.EDIT,
        isDeleteBeneficiaryButtonAlwaysVisible = false,
        areInitialBeneficiariesAdded = false
    ),
    logger = logger
) {
    /**
     * Called once when the screen starts and again from onReload while the initial beneficiaries
     * are not yet in place. Each call runs the mode's setup and then starts another state
     * subscription.
     */
    override fun onStarted() {
        when (beneficiariesSetupMode) {
            BeneficiariesSetupMode.NEW, BeneficiariesSetupMode.TRANSFER -> {
                // NEW and TRANSFER share one path: both start from an empty list.
                initialiseNewMode()
            }
            BeneficiariesSetupMode.EDIT -> {
                initialiseEditMode()
            }
        }
        subscribeToBeneficiariesViewState()
    }

    /**
     * Routes each UI event to its handler. Most handlers change data through beneficiariesUseCase
     * and leave the state update to the flow collected in subscribeToBeneficiariesViewState.
     */
    override fun onNewEvent(event: BeneficiariesEvent) {
        when (event) {
            is BeneficiariesEvent.OnDeleteBeneficiaryClick -> onDeleteBeneficiaryClick(event.beneficiaryIndex)
            is BeneficiariesEvent.OnDeleteBeneficiaryDialogClose -> validateAllBeneficiaries(false)
            is BeneficiariesEvent.OnAddBeneficiaryClick -> onAddBeneficiaryClick()
            is BeneficiariesEvent.OnBirthDateInputClick -> onBirthDateInputClick(event.beneficiaryIndex)
            is BeneficiariesEvent.OnFirstNameChange -> onFirstNameChange(
                event.beneficiaryIndex,
                event.firstName
            )
            is BeneficiariesEvent.OnFirstNameInputFocusChange -> onFirstNameFocusChanged(
                event.beneficiaryIndex,
                event.hasFocus
            )
            is BeneficiariesEvent.OnLastNameChange -> onLastNameChange(
                event.beneficiaryIndex,
                event.lastName
            )
            is BeneficiariesEvent.OnLastNameInputFocusChange -> onLastNameFocusChanged(
                event.beneficiaryIndex,
                event.hasFocus
            )
            is BeneficiariesEvent.OnPersonalIDChange -> onPersonalIdChanged(
                event.beneficiaryIndex,
                event.personalID
            )
            is BeneficiariesEvent.OnPersonalIDCheckboxChange -> onPersonalIdCheckboxChanged(
                event.beneficiaryIndex
            )
            is BeneficiariesEvent.OnPersonalIDInputFocusChange -> onPersonalIdFocusChanged(
                event.beneficiaryIndex,
                event.hasFocus
            )
            is BeneficiariesEvent.OnBirthDatePicked -> onBirthDatePicked(
                event.beneficiaryIndex,
                event.pickedBirthDate
            )
            is BeneficiariesEvent.OnCalendarClosed -> onCalendarClosed()
            // Scrolling pushes the None effect in place of any earlier effect.
            BeneficiariesEvent.OnScrolled -> onScrolled()
            is BeneficiariesEvent.OnNextClick -> onNextClick()
            BeneficiariesEvent.OnBackClick -> onBackClick()
            // What Reload does depends on whether the initial setup finished; see onReload.
            BeneficiariesEvent.Reload -> onReload()
        }
    }

    /**
     * Fetches the configuration once per subscription and pairs it with every emission of
     * observeBeneficiaries. Each pair is written to state as a successful configuration plus the
     * current list of beneficiary view states. Each call launches a new collection.
     */
    private fun subscribeToBeneficiariesViewState(showLoading: Boolean = false) {
        viewModelScope.launch {
            // combine emits only after both sources have emitted, so the form stays in Loading
            // until the configuration call returns and the use case has published a list.
            combine(
                flow { emit(getConfiguration.getConfiguration(getRetirementAccountType.getAccountType())) },
                beneficiariesUseCase.observeBeneficiaries()
            ) { configuration, beneficiaries -> configuration to beneficiaries }.map { (configuration, beneficiaries) ->
                currentState.copy(
                    beneficiariesFormConfigurationResource = Resource.Success(configuration),
                    isSetUpModeNew = beneficiariesSetupMode != BeneficiariesSetupMode.EDIT,
                    beneficiaryViewStates = beneficiaries
                )
            }.onStart {
                // Only the reload path passes true; the first subscription relies on the Loading
                // initial state.
                if (showLoading) {
                    emit(
                        currentState.copy(
                            beneficiariesFormConfigurationResource = Resource.Loading
                        )
                    )
                }
            }.catch { exception ->
                logger.logWarningException(exception)
                // Any exception from the configuration call or the beneficiaries flow is logged
                // and turned into an Error resource. After catch emits, the flow completes, so
                // this subscription sends no further updates and a Reload is needed.
                emit(
                    currentState.copy(
                        beneficiariesFormConfigurationResource = Resource.Error(exception),
                        isSetUpModeNew = beneficiariesSetupMode != BeneficiariesSetupMode.EDIT
                    )
                )
            }.collectLatest { state ->
                updateState { state }
            }
        }
    }

    /**
     * Does nothing until the configuration has loaded. Whether another beneficiary may be added is
     * decided by configuration.isBelowMaxBeneficiaryCount on the current row count. When it may
     * not, a bottom sheet is shown with maxBeneficiaryCount filling the "value" placeholder.
     */
    private fun onAddBeneficiaryClick() {
        currentState.beneficiariesFormConfigurationResource.dataOrNull()?.let { configuration ->
            if (configuration.isBelowMaxBeneficiaryCount(currentState.beneficiaryViewStates.size)) {
                beneficiariesUseCase.clearAll()
            } else {
                navigate(
                    BeneficiariesFragmentDirections.toDynamicBottomSheet(
                        DynamicBottomSheetState(
                            title = stringFormatter.getString(R.string.JG),
                            description = stringFormatter.getStringWithData(
                                R.string.IG, mapOf("value" to configuration.maxBeneficiaryCount.toString())
                            ).simple(),
                            buttonTitle = stringFormatter.getString(R.string.HG),
                            testTag = "AddNextBeneficiary"

                        )
                    )
                )
            }
        }
    }

    private fun onBackClick() {
        navigate(Back)
    }

    /**
     * Only opens the delete sheet. It passes the row index and whether this is the last remaining
     * row (size == 1); the delete itself is not done here. Closing that dialog re-runs
     * validateAllBeneficiaries(false).
     */
    private fun onDeleteBeneficiaryClick(beneficiaryIndex: Int) =
        navigate(
            BeneficiariesFragmentDirections.toDeleteBeneficiaryBottomSheet(
                beneficiaryIndex,
                currentState.beneficiaryViewStates.size == 1
            )
        )

    /**
     * Keystrokes are stored untrimmed; trimming happens on focus loss and again on Next.
     */
    private fun onFirstNameChange(beneficiaryIndex: Int, name: String) {
        beneficiariesUseCase.updateFirstName(beneficiaryIndex, name)
    }

    private fun onLastNameChange(beneficiaryIndex: Int, surname: String) {
        beneficiariesUseCase.updateLastName(beneficiaryIndex, surname)
    }

    /**
     * Runs on focus loss only. It writes the trimmed last name back, then updates isLastNameValid
     * if it changed. Both reads use the snapshot taken before the trim. That is fine for the
     * check, since isNotBlank gives the same answer before and after trimming. Example: "  " is
     * stored as "" and marked invalid.
     */
    private fun onLastNameFocusChanged(beneficiaryIndex: Int, hasFocus: Boolean) {
        if (!hasFocus) {
            findBeneficiaryState(beneficiaryIndex)?.let { beneficiaryState ->
                beneficiariesUseCase.updateLastName(
                    beneficiaryIndex,
                    beneficiaryState.beneficiaryWithTimestamp.beneficiary.lastName.trim()
                )
                // Computed from the untrimmed snapshot, which gives the same result as checking
                // the trimmed value.
                val newIsValid = beneficiaryState.beneficiaryWithTimestamp.beneficiary.lastName.isNotBlank()
                // The flag is written only when it changes, which avoids a redundant update
                // through the use case.
                if (beneficiaryState.isLastNameValid != newIsValid) {
                    beneficiariesUseCase.updateBeneficiary(
                        beneficiaryIndex,
                        beneficiaryState.copy(
                            isLastNameValid = newIsValid
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors onLastNameFocusChanged for the first name: it trims on blur and updates
     * isFirstNameValid only when its value changes.
     */
    private fun onFirstNameFocusChanged(beneficiaryIndex: Int, hasFocus: Boolean) {
        if (!hasFocus) {
            findBeneficiaryState(beneficiaryIndex)?.let { beneficiaryState ->
                beneficiariesUseCase.updateFirstName(
                    beneficiaryIndex,
                    beneficiaryState.beneficiaryWithTimestamp.beneficiary.firstName.trim()
                )
                val newIsValid = beneficiaryState.beneficiaryWithTimestamp.beneficiary.firstName.isNotBlank()
                if (beneficiaryState.isFirstNameValid != newIsValid) {
                    beneficiariesUseCase.updateBeneficiary(
                        beneficiaryIndex,
                        beneficiaryState.copy(
                            isFirstNameValid = newIsValid
                        )
                    )
                }
            }
        }
    }

    /**
     * Requires a loaded configuration. It reads the current list once and re-checks every row's
     * names and identifier. If any row fails, it saves the checked list so the errors show and
     * scrolls to that row. Otherwise it trims names and moves on to allocation with the
     * configuration's minimum percent. Any exception inside runCatching is dropped, so a failure
     * leaves the screen unchanged.
     */
    private fun onNextClick() {
        currentState.beneficiariesFormConfigurationResource.dataOrNull()?.let { configuration ->
            viewModelScope.launch {
                runCatching {
                    // first() takes a single snapshot instead of following the flow; a null list
                    // makes the whole step a no-op.
                    beneficiariesUseCase.observeBeneficiaries().first()?.let { beneficiaries ->
                        val updatedBeneficiaries = beneficiaries.map { beneficiary ->
                            beneficiary.copy(
                                isFirstNameValid = beneficiary.beneficiaryWithTimestamp.beneficiary.firstName.isNotBlank(),
                                isLastNameValid = beneficiary.beneficiaryWithTimestamp.beneficiary.lastName.isNotBlank(),
                                beneficiaryIdentificationMethodValidation = validateIdentifier(configuration, beneficiary)
                            )
                        }
                        // The first failing row in list order; isValid is defined on the view
                        // state and combines its flags.
                        val firstInvalidBeneficiaryState = updatedBeneficiaries.firstOrNull { !it.isValid }
                        if (firstInvalidBeneficiaryState != null) {
                            // Saving the flagged rows is what makes the error messages appear,
                            // because they return through observeBeneficiaries into state.
                            beneficiariesUseCase.saveBeneficiaries(updatedBeneficiaries.toPersistentList())
                            pushEffect(
                                BeneficiariesEffect.ScrollToPosition(
                                    beneficiaryIndex = updatedBeneficiaries.indexOf(firstInvalidBeneficiaryState),
                                    scrollPosition = computeErrorCode(firstInvalidBeneficiaryState)
                                )
                            )
                        } else {
                            // Runs on currentState rather than updatedBeneficiaries, so it can
                            // only promote rows to Valid in the stored data before navigation.
                            validateAllBeneficiaries(true)
                            val trimmedBeneficiaries = updatedBeneficiaries.map { beneficiary ->
                                beneficiary.beneficiaryWithTimestamp.copy(
                                    beneficiary = beneficiary.beneficiaryWithTimestamp.beneficiary.copy(
                                        firstName = beneficiary.beneficiaryWithTimestamp.beneficiary.firstName.trim(),
                                        lastName = beneficiary.beneficiaryWithTimestamp.beneficiary.lastName.trim()
                                    )
                                )
                            }

                            // Passes the trimmed beneficiaries with their timestamps, the setup
                            // mode and RetirementAccountType.IKE as a fixed value.
                            navigate(
                                BeneficiariesFragmentDirections.toBeneficiariesAllocationFragment(
                                    beneficiaryWithTimestamp = trimmedBeneficiaries.toTypedArray(),
                                    minAllocationPercent = configuration.minAllocationPercent,
                                    beneficiariesSetupMode = beneficiariesSetupMode,
                                    retirementAccountType = RetirementAccountType.IKE
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on focus loss with a loaded configuration. An identifier number that fails
     * configuration.isValidBeneficiaryIdentification gets InvalidFormat. Any other identifier is
     * checked for uniqueness across all rows, and birth dates are always Valid. Example: two rows
     * both holding number X give NotUnique.
     */
    private fun onPersonalIdFocusChanged(beneficiaryIndex: Int, hasFocus: Boolean) {
        if (!hasFocus) {
            currentState.beneficiariesFormConfigurationResource.dataOrNull()?.let { configuration ->
                findBeneficiaryState(beneficiaryIndex)?.let { beneficiaryState ->

                    val validBeneficiaryIdentification = beneficiaryState.beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod

                    // The format check is skipped for birth dates, so only IdentifierNumber can
                    // end up InvalidFormat here.
                    val result = if (
                        validBeneficiaryIdentification is BeneficiaryIdentificationMethod.IdentifierNumber &&
                        !configuration.isValidBeneficiaryIdentification(validBeneficiaryIdentification)
                    ) {
                        BeneficiaryIdentificationMethodValidation.InvalidFormat
                    } else {
                        validateIdentifierMethod(
                            currentState.beneficiaryViewStates.map { beneficiary -> beneficiary.beneficiaryWithTimestamp.beneficiary },
                            validBeneficiaryIdentification
                        )
                    }

                    // Writes only when the result differs from the stored validation, leaving
                    // unchanged rows alone.
                    if (result != beneficiaryState.beneficiaryIdentificationMethodValidation) {
                        beneficiariesUseCase.updateBeneficiary(
                            beneficiaryIndex,
                            beneficiaryState.copy(
                                beneficiaryIdentificationMethodValidation = result
                            )
                        )
                    }
                }
                // Runs even if the index had no row. It clears NotUnique on other rows whose
                // identifier became unique after this edit, and leaves InvalidFormat rows
                // untouched. Example: A and B both hold X; B changes to Y; on B's blur, A is set
                // Valid again.
                validateAllBeneficiaries(false)
            }
        }
    }

    /**
     * Toggles between IdentifierNumber and BirthDate, each created fresh with default arguments,
     * so the previous number or date is not carried over. An out-of-range index returns null and
     * does nothing.
     */
    private fun onPersonalIdCheckboxChanged(beneficiaryIndex: Int) =
        findBeneficiaryState(beneficiaryIndex)?.let { beneficiaryState ->
            val identfierMethod = when (beneficiaryState.beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod) {
                is BeneficiaryIdentificationMethod.IdentifierNumber -> BeneficiaryIdentificationMethod.BirthDate()
                is BeneficiaryIdentificationMethod.BirthDate -> BeneficiaryIdentificationMethod.IdentifierNumber()
            }
            beneficiariesUseCase.updateIdentificationMethod(beneficiaryIndex, identfierMethod)
            // Passes true so that even rows marked InvalidFormat are set Valid when their
            // identifier is now unique or a birth date.
            validateAllBeneficiaries(true)
        }

    /**
     * The raw number is stored without checks; format and uniqueness are checked on focus loss and
     * on Next.
     */
    private fun onPersonalIdChanged(beneficiaryIndex: Int, identifierNumber: String) =
        beneficiariesUseCase.updateNumber(beneficiaryIndex, identifierNumber)

    /**
     * Opens the calendar limited to the start of 1900 through the current date. It preselects the
     * stored birth date when one is present and not blank, otherwise the start of 1999. Launched
     * because pushEffect is called from a coroutine here.
     */
    private fun onBirthDateInputClick(beneficiaryIndex: Int) {
        viewModelScope.launch {
            val beneficiaryState = findBeneficiaryState(beneficiaryIndex)
            // Only a BirthDate identifier can supply a preselected date; an IdentifierNumber row
            // or a missing row falls back to 1999.
            val beneficiaryBirthDate = (beneficiaryState?.beneficiaryWithTimestamp?.beneficiary?.beneficiaryIdentificationMethod as? BeneficiaryIdentificationMethod.BirthDate)?.birthDate?.takeIf {
                it.isNotBlank()
            }?.let { parseBirthDate(it) }
            pushEffect(
                BeneficiariesEffect.OpenCalendar(
                    beneficiaryIndex = beneficiaryIndex,
                    minDate = yearStartDate(year = 1900).time,
                    maxDate = time.getCurrentDate().time,
                    chosenDate = beneficiaryBirthDate ?: yearStartDate(year = 1999)
                )
            )
        }
    }

    private fun onBirthDatePicked(beneficiaryIndex: Int, pickedBirthDate: Date) {
        viewModelScope.launch {
            // The stored string is read back by parseBirthDate with the yyyyMMdd pattern when the
            // calendar opens again for this row.
            beneficiariesUseCase.updateBirthDate(beneficiaryIndex, pickedBirthDate.formatCompactDate)
            pushEffect(BeneficiariesEffect.CloseCalendar)
        }
    }

    private fun onCalendarClosed() {
        viewModelScope.launch {
            pushEffect(BeneficiariesEffect.CloseCalendar)
        }
    }

    private fun onScrolled() = viewModelScope.launch { pushEffect(BeneficiariesEffect.None) }

    /**
     * After setup has finished, it only resubscribes and shows Loading while the configuration is
     * fetched again. Otherwise, for example after a failed edit-mode load that left
     * areInitialBeneficiariesAdded false, it resets to Loading and reruns the whole start
     * sequence.
     */
    private fun onReload() {
        if (currentState.areInitialBeneficiariesAdded) {
            subscribeToBeneficiariesViewState(showLoading = true)
        } else {
            updateState { copy(beneficiariesFormConfigurationResource = Resource.Loading) }
            onStarted()
        }
    }

    /**
     * Lets the caller supply the setup mode while Dagger provides everything else.
     */
    @AssistedFactory
    interface IFactory {
        fun create(beneficiariesSetupMode: BeneficiariesSetupMode): BeneficiariesViewModel
    }

    /**
     * getOrNull makes a stale or out-of-range index return null, so handlers that depend on it
     * quietly do nothing.
     */
    private fun findBeneficiaryState(beneficiaryIndex: Int) =
        currentState.beneficiaryViewStates.getOrNull(beneficiaryIndex)

    /**
     * Asks ITime for midnight on day 1 of month 0 of the given year; callers use the result as the
     * calendar's lower bound and as the default date.
     */
    private fun yearStartDate(year: Int) = time.getDateFromGivenDateParts(
        givenYear = year,
        givenMonth = 0,
        givenDay = 1,
        givenHour = 0,
        givenMinute = 0,
        givenSecond = 0
    )

    /**
     * A new SimpleDateFormat is built per call with the default locale; parse throws
     * ParseException for text it cannot read.
     */
    private fun parseBirthDate(birthDate: String): Date = SimpleDateFormat(BirthDateFormat).parse(birthDate)

    /**
     * Checks the format through the configuration first, and only then checks uniqueness across
     * the stored rows. A number that is both malformed and duplicated is reported as
     * InvalidFormat.
     */
    private fun validateIdentifier(
        configuration: Configuration,
        beneficiary: BeneficiaryViewState
    ): BeneficiaryIdentificationMethodValidation {
        return if (configuration.isValidBeneficiaryIdentification(beneficiary.beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod)) {
            validateIdentifierMethod(
                beneficiaries = currentState.beneficiaryViewStates.map { it.beneficiaryWithTimestamp.beneficiary },
                beneficiary.beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod
            )
        } else {
            BeneficiaryIdentificationMethodValidation.InvalidFormat
        }
    }

    /**
     * Can only promote rows to Valid; it never marks a row NotUnique or InvalidFormat. With
     * ignoreInvalidFormat false, rows already marked InvalidFormat keep that mark.
     */
    private fun validateAllBeneficiaries(ignoreInvalidFormat: Boolean) {
        currentState.beneficiaryViewStates.forEachIndexed { index, beneficiaryState ->
            val result = validateIdentifierMethod(
                currentState.beneficiaryViewStates.map { it.beneficiaryWithTimestamp.beneficiary },
                beneficiaryState.beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod
            )

            // Both conditions must hold: the identifier is unique now, and the row's current
            // validation is allowed to be overwritten.
            if (result == BeneficiaryIdentificationMethodValidation.Valid &&
                beneficiaryState.beneficiaryIdentificationMethodValidation.shouldValidate(ignoreInvalidFormat)
            ) {
                beneficiariesUseCase.updateBeneficiary(
                    beneficiaryIndex = index,
                    beneficiaryState.copy(
                        beneficiaryIdentificationMethodValidation = BeneficiaryIdentificationMethodValidation.Valid
                    )
                )
            }
        }
    }

    /**
     * Only identifier numbers can fail here; a BirthDate always yields Valid, so duplicate birth
     * dates are accepted.
     */
    private fun validateIdentifierMethod(
        beneficiaries: List<Beneficiary>,
        beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod
    ): BeneficiaryIdentificationMethodValidation {
        return if (beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.IdentifierNumber) {
            if (isIdentifierUnique(beneficiaries, beneficiaryIdentificationMethod)) {
                BeneficiaryIdentificationMethodValidation.Valid
            } else {
                BeneficiaryIdentificationMethodValidation.NotUnique
            }
        } else {
            BeneficiaryIdentificationMethodValidation.Valid
        }
    }

    /**
     * True either when format errors are to be ignored or when the row is not currently
     * InvalidFormat.
     */
    private fun BeneficiaryIdentificationMethodValidation.shouldValidate(ignoreInvalidFormat: Boolean): Boolean {
        return ignoreInvalidFormat || this != BeneficiaryIdentificationMethodValidation.InvalidFormat
    }

    /**
     * The checked identifier is expected to be in the list itself, so a count of exactly 1 means
     * no other row shares it. Equality is plain ==. If the identifier is not in the list at all,
     * the count is 0 and it counts as not unique.
     */
    private fun isIdentifierUnique(
        beneficiaries: List<Beneficiary>,
        beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod
    ) = beneficiaries
        .count { it.beneficiaryIdentificationMethod == beneficiaryIdentificationMethod } == 1

    // Which input of the invalid beneficiary to point at: 1 last name, 2 identifier number, 3 birth date, otherwise 0.
    private fun computeErrorCode(state: BeneficiaryViewState): Int {
        // Checks are made in form order, so the first failing field wins. Example: valid first
        // name, blank last name gives 1. A bad first name also yields 0, the same as the fallback.
        return when {
            !state.isFirstNameValid -> 0
            !state.isLastNameValid -> 1
            state.run {
                beneficiaryIdentificationMethodValidation != BeneficiaryIdentificationMethodValidation.Valid && beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.IdentifierNumber
            } -> 2
            state.run {
                beneficiaryIdentificationMethodValidation != BeneficiaryIdentificationMethodValidation.Valid && beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.BirthDate
            } -> 3
            else -> 0
        }
    }

    /**
     * Clears the use case's beneficiaries and marks setup done, so a later Reload only
     * resubscribes instead of clearing again.
     */
    private fun initialiseNewMode() {
        beneficiariesUseCase.clearAll()
        updateState {
            copy(
                areInitialBeneficiariesAdded = true
            )
        }
    }

    /**
     * Loads and caches the saved beneficiaries in the background. On failure it shows an Error and
     * leaves areInitialBeneficiariesAdded false, so Reload retries the load. On success, the
     * returned flag decides whether the delete button is always visible.
     */
    private fun initialiseEditMode() {
        viewModelScope.launchOnBackgroundResulting(
            action = { getAndCacheSavedBeneficiaries.getAndCache() },
            onFailure = { exception ->
                logger.logWarningException(exception)
                updateState {
                    copy(
                        beneficiariesFormConfigurationResource = Resource.Error(exception)
                    )
                }
            },
            onSuccess = { areBeneficiariesSavedForBeneficiaryEdition ->
                updateState {
                    copy(
                        isDeleteBeneficiaryButtonAlwaysVisible = areBeneficiariesSavedForBeneficiaryEdition,
                        areInitialBeneficiariesAdded = true
                    )
                }
            }
        )
    }

    /**
     * BirthDateFormat is used only by parseBirthDate.
     */
    companion object {
        private const val BirthDateFormat = "yyyyMMdd"
    }
}
