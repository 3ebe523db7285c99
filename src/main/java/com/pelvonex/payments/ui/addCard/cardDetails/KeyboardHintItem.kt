/*
 * Shows a centred caption hint at the foot of the card form while the soft keyboard is closed. The
 * choice between the hint and a spacer rests only on the open state read from the shared keyboard
 * controller.
 */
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
import com.pelvonex.paymentsUi.utils.isOpened
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun LazyItemScope.KeyboardHintItem(
    controller: KeyboardStateWithController
) {
    // With the keyboard open, the hint is swapped for a spacer of bottomPadding height, so the
    // item still takes up room.
    if (controller.state.isOpened()) {
        Spacer(Modifier.height(height = AppTheme.dimens.bottomPadding))
    } else {
        // The hint text is looked up through lokaliseString by resource id. It is drawn in the
        // caption style and the secondary text colour.
        TextDecorated(
            text = TextData.Simple(text = lokaliseString(R.string.card_details_hint)),
            style = AppTheme.typographyNew.caption,
            activeColor = AppTheme.tokensNew.text.secondary,
            align = TextAlign.Center
        )
    }
}
