/*
 * Holds two composable lambdas as object fields. One draws a localized string in the theme's body
 * style and primary text colour. The other shows AppUpdatePopup with empty callbacks.
 */
package com.pelvonex.portfolio.ui.appUpdate

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

object AppUpdatePopupComposableSingletons {
    val titleComposable: @Composable () -> Unit = {
        Text(
            text = lokaliseString(R.string.eZ),
            style = AppTheme.typography.body,
            color = AppTheme.colors.text.primary,
        )
    }

    // Popup with no-op actions, used for previewing
    val popupComposable: @Composable () -> Unit = {
        AppUpdatePopup({}, {})
    }
}
