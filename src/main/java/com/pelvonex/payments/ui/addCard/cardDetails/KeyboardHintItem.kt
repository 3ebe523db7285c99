package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.paymentsUi.utils.isKeyboardOpened
import com.pelvonex.xui.compose.lokaliseString

internal class KeyboardHintItem(
    private val controller: KeyboardStateWithController
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        // With the keyboard open, the hint is swapped for a spacer of bottomSpacing height, so the
        // item still takes up room.
        if (controller.state.isKeyboardOpened()) {
            Spacer(Modifier.height(height = AppTheme.dimens.bottomSpacing))
        } else {
            // The hint text appears only while the keyboard is closed, centred in the secondary
            // text colour.
            TextDecorated(
                input = TextData.Simple(text = lokaliseString(R.string.card_details_hint)),
                style = AppTheme.typographyNew.caption,
                color = AppTheme.tokensNew.text.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}
