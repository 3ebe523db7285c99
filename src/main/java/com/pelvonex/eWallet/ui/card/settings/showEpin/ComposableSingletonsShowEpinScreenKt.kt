/*
 * Holds a composable that renders ShowEpinScreen with a loaded sample ePIN and discards every
 * event it raises.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import androidx.compose.runtime.Composable
import com.pelvonex.utils.coroutines.Resource

internal object ComposableSingletonsShowEpinScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
        ShowEpinScreen(
            state = ShowEpinState(epin = Resource.Success("5521")),
            onEvent = {},
        )
    }
}
