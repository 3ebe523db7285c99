/*
 * Renders the repeat-period selector as a lazy list item that fades in or out as
 * content.isRepeatContentVisible changes.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController

private class AutoInvestDetailsRepeatVisibility(
    private val content: AutoInvestDetailsState.Content,
    private val onEvent: (AutoInvestDetailsEvent) -> Unit,
    private val controller: KeyboardStateWithController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AnimatedVisibility(
            visible = content.isRepeatContentVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The selector gets the available periods and the chosen one from content, plus the
            // keyboard controller, and reports its events through onEvent.
            AutoInvestDetailsRepeat(
                onNewEvent = onEvent,
                list = content.periodList,
                period = content.chosenPeriod,
                controller = controller
            )
        }
    }
}
