/*
 * Two flags that pick which page the register screen shows.
 */
package com.pelvonex.registration.register.ui.register

import com.pelvonex.architecture.flow.mvi.MviState

internal data class RegisterState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) : MviState
