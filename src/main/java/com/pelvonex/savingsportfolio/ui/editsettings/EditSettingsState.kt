package com.pelvonex.savingsportfolio.ui.editsettings

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState

/**
 * The plan's name and icon as the edit-settings screen shows them; while loading, or after a
 * failed load, only the flags are set.
 */
@Immutable
data class EditSettingsState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val portfolioId: Int = 0,
    val portfolioName: String = "",
    val iconId: Int = 0,
    val iconName: String? = null,
    @DrawableRes val iconResId: Int = 0,
) : MviState
