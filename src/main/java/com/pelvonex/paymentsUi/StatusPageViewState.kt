/*
 * Models a status page as one of four sealed states, each with a title and description, so callers
 * can handle them exhaustively with when. Loading defaults both strings to empty, so Loading()
 * needs no arguments.
 */
package com.pelvonex.paymentsUi

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface StatusPageViewState {
    val title: String
    val description: String

    data class Loading(
        override val title: String = "",
        override val description: String = ""
    ) : StatusPageViewState

    /**
     * Click lambdas take part in data class equality, so two states built with different lambda
     * instances compare unequal.
     */
    data class Success(
        override val title: String,
        override val description: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClick: (() -> Unit)? = null,
    ) : StatusPageViewState

    data class Error(
        override val title: String,
        override val description: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClick: (() -> Unit)? = null,
    ) : StatusPageViewState

    data class Custom(
        override val title: String,
        override val description: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
        @param:DrawableRes val imageRes: Int,
    ) : StatusPageViewState
}
