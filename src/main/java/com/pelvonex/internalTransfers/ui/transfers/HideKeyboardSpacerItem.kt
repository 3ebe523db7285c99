/*
 * Adds vertical space of keyboardSpacing height to a lazy list, but only while the keyboard
 * controller reports the keyboard as opened.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.paymentsUi.utils.isOpened

/** Spacer shown only when keyboard is open. */
@Composable
internal fun LazyItemScope.HideKeyboardSpacerItem(
    controller: KeyboardStateWithController,
) {
    // When the keyboard is closed nothing is emitted, so the item takes up no height.
    if (controller.state.isOpened()) {
        Spacer(
            modifier = Modifier.height(AppTheme.dimens.keyboardSpacing),
        )
    }
}
