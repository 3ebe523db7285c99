/*
 * Immutable snapshot of the password screen that is replaced through copy on each update.
 * regexValidator holds the per-rule results, and hasNextBeenClicked decides whether unmatched
 * rules show as failures.
 */
package com.pelvonex.registration.register.ui.password

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.registration.register.domain.model.PasswordRegexValidation

data class PasswordState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val password: String = "",
    val isPasswordVisible: Boolean = false,
    val regexValidator: List<PasswordRegexValidation> = listOf(),
    val errorMessage: String? = null,
    val hasNextBeenClicked: Boolean = false
) : MviState
