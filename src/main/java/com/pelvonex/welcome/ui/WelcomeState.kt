/*
 * MVI screen state that starts in loading with no carousel items, so the screen shows the loader
 * until a new state arrives.
 */
package com.pelvonex.welcome.ui

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.welcome.ui.model.WelcomeCarouselItemUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class WelcomeState(
    val showLoading: Boolean = true,
    val carouselItems: ImmutableList<WelcomeCarouselItemUiModel> = persistentListOf()
) : MviState
