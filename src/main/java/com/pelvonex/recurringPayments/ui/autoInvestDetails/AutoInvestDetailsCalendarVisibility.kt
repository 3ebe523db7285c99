/*
 * Renders the auto-invest date picker row as a lazy list item, shown or hidden with a fade
 * depending on the content state.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import java.util.Date

private class AutoInvestDetailsCalendarVisibility(
    private val content: AutoInvestDetailsState.Content,
    private val date: Date,
    private val controller: KeyboardStateWithController,
    private val onEvent: (AutoInvestDetailsEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Visibility follows content.isCalendarContentVisible, so the row fades in and out
        // whenever that flag changes between recompositions.
        AnimatedVisibility(
            visible = content.isCalendarContentVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The shown date is the constructor's date, while a click sends content.chosenDate
            // instead; the hint and error flags follow shouldBlockTodayDate and
            // shouldShowDateError.
            AutoInvestDetailsCalendar(
                date = date,
                showHint = content.shouldBlockTodayDate,
                isError = content.shouldShowDateError,
                onClick = {
                    controller.hideKeyboardIfOpened()
                    onEvent(AutoInvestDetailsEvent.OnCalendarInputClick(content.chosenDate))
                }
            )
        }
    }
}
