/*
 * Renders the AutoInvestDetailsInput composable as one lazy list item; the LazyItemScope argument
 * is accepted but not passed on.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Passes content and onEvent unchanged to AutoInvestDetailsInput.
 */
private class AutoInvestDetailsInputItem(
    private val content: AutoInvestDetailsState.Content,
    private val onEvent: (AutoInvestDetailsEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        AutoInvestDetailsInput(
            content = content,
            onNewEvent = onEvent
        )

    }
}
