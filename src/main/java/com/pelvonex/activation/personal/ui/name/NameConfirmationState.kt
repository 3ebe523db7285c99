/*
 * Immutable screen state for confirming a first and last name, pairing each entered name with its
 * own nullable validation message.
 */
package com.pelvonex.activation.personal.ui.name

import com.pelvonex.activation.personal.domain.model.ValidationRule
import com.pelvonex.architecture.flow.mvi.MviState

/**
 * Defaults give an idle, error-free screen with empty names and no rules.
 */
data class NameConfirmationState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val firstName: String = "",
    val firstNameValidationError: String? = null,
    val lastName: String = "",
    val lastNameValidationError: String? = null,
    val validationRules: List<ValidationRule> = emptyList(),
) : MviState
