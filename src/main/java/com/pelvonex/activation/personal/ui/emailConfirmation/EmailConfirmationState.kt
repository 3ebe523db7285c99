/*
 * Immutable MVI state for the email confirmation screen, which checks isError before isLoading.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import com.pelvonex.architecture.flow.mvi.MviState

data class EmailConfirmationState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    private val errorMessage: String? = null,
    val currentEmail: String? = null,
) : MviState
