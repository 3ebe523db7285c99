/*
 * Shows ConfirmationLabelBar with three localized labels, resolved through lokaliseString and
 * passed as a persistent list.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ConfirmationLabelBarLambda() {
    ConfirmationLabelBar(
        labels = persistentListOf(
            lokaliseString(R.string.s6),
            lokaliseString(R.string.t6),
            lokaliseString(R.string.q6),
        ),
    )
}
