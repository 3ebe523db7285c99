/*
 * Drives the screen where a user enters a national insurance number. Each text change is
 * upper-cased into state and clears any error. Confirm checks the stored value: if it is blank or
 * malformed, an error is shown; if it is valid, it is saved in the background and the user moves
 * on to the consents screen. All events reach the private handlers through onNewEvent, and every
 * handler reads or rewrites the single content Resource held in state.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber.SetNationalInsuranceNumber
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.map
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * The initial content is a Success with an empty number and the normal placeholder, so the field
 * starts editable with no error showing.
 */
@HiltViewModel
class NationalInsuranceNumberViewModel @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val setNationalInsuranceNumber: SetNationalInsuranceNumber,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<NationalInsuranceNumberState, NationalInsuranceNumberEvent, NationalInsuranceNumberEffect>(
    dispatcherProvider,
    NationalInsuranceNumberState(
        content = Resource.Success(
            Content(
                nationalInsuranceNumber = "",
                placeholder = stringFormatter.getString(R.string.national_insurance_number_placeholder),
                errorHelperText = null,
            )
        )
    ),
    logger,
) {

    private fun onConfirmClick() {
        // Works on the state as it is at click time; if content carries no data, the click does
        // nothing.
        currentState.content.dataOrNull()?.let { currentContent ->
            val nationalInsuranceNumber: String = currentContent.nationalInsuranceNumber
            // isBlank also catches whitespace-only input such as "   ", which gets the required
            // error and a different placeholder rather than the invalid-format error.
            if (nationalInsuranceNumber.isBlank()) {
                updateState {
                    copy(
                        content = content.map {
                            // Only the hint texts change here; the typed number is kept, so it
                            // stays in the field.
                            it.copy(
                                errorHelperText = stringFormatter.getString(R.string.national_insurance_number_required_error),
                                placeholder = stringFormatter.getString(R.string.national_insurance_number_required_placeholder),
                            )
                        }
                    )
                }
            } else if (nationalInsuranceNumber.matches("^[A-Z]{2}\\d{6}[A-Z]\$".toRegex())) {
                // Format: two letters, six digits, one letter
                viewModelScope.launchOnBackgroundResulting(
                    action = {
                        setNationalInsuranceNumber.setNumber(currentContent.nationalInsuranceNumber)
                    },
                    onFailure = {
                        logger.logWarningException(it)
                        updateState {
                            // A failed save replaces the whole content with the error, so the
                            // typed number and hint texts are no longer held as Success data.
                            copy(
                                content = Resource.Error(it)
                            )
                        }
                    },
                    onSuccess = {
                        navigate(
                            NationalInsuranceNumberFragmentDirections.toConsentsFragment(
                                retirementAccountType = RetirementAccountType.ISA

                            )
                        )
                    }
                )
            } else {
                // Reached by non-blank input that misses the pattern. For example, "AB12345C" has
                // five digits and "AB 123456 C" has spaces, so both fail, while "AB123456C" would
                // pass.
                updateState {
                    copy(
                        content = content.map {
                            it.copy(
                                errorHelperText = stringFormatter.getString(R.string.national_insurance_number_invalid_error)
                            )
                        }
                    )
                }
            }
        }
    }

    private fun onDoNotHaveNinClick() {
        navigate(NationalInsuranceNumberFragmentDirections.actionOnly())
    }

    /**
     * Runs on every edit, so an error from the last confirm disappears as soon as the user types
     * again.
     */
    private fun onNationalInsuranceNumberChange(
        inputValue: String
    ) {
        updateState {
            copy(
                content = content.map {
                    // Upper-casing with Locale.ROOT avoids locale-specific mappings such as
                    // Turkish dotted i, so letters typed in lower case can still match the A-Z
                    // pattern.
                    it.copy(
                        nationalInsuranceNumber = inputValue.uppercase(Locale.ROOT),
                        placeholder = stringFormatter.getString(R.string.national_insurance_number_placeholder),
                        errorHelperText = null,
                    )
                }
            )
        }
    }

    private fun onBackClick() {
        navigate(Back)
    }

    /**
     * The when lists each event type, routing each one to exactly one handler.
     */
    override fun onNewEvent(event: NationalInsuranceNumberEvent) {
        when (event) {
            NationalInsuranceNumberEvent.OnConfirmClick -> onConfirmClick()
            NationalInsuranceNumberEvent.OnDoNotHaveNINClick -> onDoNotHaveNinClick()
            is NationalInsuranceNumberEvent.OnNationalInsuranceNumberChange -> onNationalInsuranceNumberChange(event.inputValue)
            NationalInsuranceNumberEvent.OnBackClick -> onBackClick()
        }
    }
}
