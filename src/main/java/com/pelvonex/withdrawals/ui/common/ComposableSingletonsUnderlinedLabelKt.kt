/*
 * Holds one sample lambda that shows an UnderlinedLabel at size M, with a click handler that does
 * nothing and 8 dp padding on every side.
 */
package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsUnderlinedLabelKt {

    @JvmField
    var lambda1: @Composable () -> Unit = {
        UnderlinedLabel(
            text = "Maturity date",
            size = UnderlinedLabelSize.M,
            onClick = { },
            modifier = Modifier
                .padding(8.dp)
        )
    }

}
