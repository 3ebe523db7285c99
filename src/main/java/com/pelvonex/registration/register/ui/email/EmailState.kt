/*
 * Immutable state of the email step: loading and error flags, the entered email, availability and
 * pending-registration flags, and optional message texts.
 */
package com.pelvonex.registration.register.ui.email

import com.pelvonex.architecture.flow.mvi.MviState

data class EmailState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val email: String = "",
    val isEmailNotAvailable: Boolean = false,
    val isPendingRegistration: Boolean = false,
    val inputErrorText: String? = null,
    val errorMessage: String? = null,
) : MviState
