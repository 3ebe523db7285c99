/*
 * Screen state for the MVI flow: only a loading flag, false by default.
 */
package com.pelvonex.fourthline.ui

import com.pelvonex.architecture.flow.mvi.MviState

data class FourthlineState(
    val isLoading: Boolean = false,
) : MviState
