/*
 * Holds the immutable state of the phone-number screen as an MviState; the defaults describe an
 * idle, error-free screen with empty input and no validation rules.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import com.pelvonex.activation.personal.domain.model.ValidationRule
import com.pelvonex.architecture.flow.mvi.MviState

internal data class PhoneNumberState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val inputErrorText: String? = null,
    val phoneNumber: String = "",
    val defaultPhonePrefix: String = "",
    val regexValidator: List<ValidationRule> = emptyList(),
) : MviState
