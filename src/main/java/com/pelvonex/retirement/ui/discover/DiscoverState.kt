package com.pelvonex.retirement.ui.discover

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * The discover screen's states: loading, content or error, each with the toolbar's title.
 */
sealed interface DiscoverState : MviState {
    val toolbarTitle: String
}
