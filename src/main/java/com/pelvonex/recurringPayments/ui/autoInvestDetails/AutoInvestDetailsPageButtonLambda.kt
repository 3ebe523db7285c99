/*
 * Draws the confirm button of the auto-invest details page through a class whose invoke takes only
 * a modifier. The enabled flag, keyboard controller and event callback are fixed in fields when
 * the class is built.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.xui.compose.lokaliseString

@Suppress("ComposeModifierWithoutDefault")
private class AutoInvestDetailsPageButtonLambda(
    private val enabled: Boolean,
    private val controller: KeyboardStateWithController?,
    private val onEvent: (AutoInvestDetailsEvent) -> Unit,
) {
    /**
     * The caller's wrapperModifier is chained after full width and the theme's horizontal padding,
     * so it adds to them rather than replacing them.
     */
    @Composable
    operator fun invoke(wrapperModifier: Modifier) {
        // The click handler is remembered per controller and callback. It hides an open keyboard
        // before sending OnConfirmButtonClicked, and a null controller skips the hide.
        ButtonNew(
            text = lokaliseString(R.string.Xw),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = remember(controller, onEvent) { { controller?.hideKeyboardIfOpened(); onEvent(AutoInvestDetailsEvent.OnConfirmButtonClicked) } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                .then(wrapperModifier),
            state = if (enabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
        )
    }
}
