/*
 * Describes a status page as one of four sealed states, so a when over them can be exhaustive.
 * Each state has a title and description. Success and Error add a required action and an optional
 * second one, and Custom replaces the second action with an image.
 */
package com.pelvonex.paymentsUi

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface StatusPageNewViewState {
    val title: String
    val description: String

    data class Loading(
        override val title: String,
        override val description: String = "",
    ) : StatusPageNewViewState

    /**
     * The secondary text and click are separate nullables, each null by default.
     */
    data class Success(
        override val title: String,
        override val description: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClick: (() -> Unit)? = null,
    ) : StatusPageNewViewState

    data class Error(
        override val title: String,
        override val description: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClick: (() -> Unit)? = null,
    ) : StatusPageNewViewState

    data class Custom(
        override val title: String,
        override val description: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
        @param:DrawableRes val imageRes: Int,
    ) : StatusPageNewViewState
}
