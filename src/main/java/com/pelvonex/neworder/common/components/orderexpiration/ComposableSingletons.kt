/*
 * Holds two fixed composable lambdas for the order expiration UI. The first is a button label in
 * the theme's text-button colour, and the second is a padded sample of the expiration input. The
 * object builds each lambda once, on first use, and reuses that same instance after that.
 */
package com.pelvonex.neworder.common.components.orderexpiration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    @Suppress("PropertyName", "ktlint:standard:backing-property-naming")
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = lokaliseString(R.string.order_expiration_button), color = AppTheme.tokensNew.textButton.label)
    }

    @Suppress("PropertyName", "ktlint:standard:backing-property-naming")
    val `lambda-2`: @Composable () -> Unit = {
        Column(Modifier.padding(AppTheme.dimens.screenPadding)) {
            // The input gets a fixed sample value and error message, and its change callback
            // discards edits, so the value passed in never changes.
            orderExpirationInput(
                value = "2022-12-31 23:59",
                onValueChange = {},
                errorMessage = "Order expiration cannot be in the past"
            )
        }
    }
}
