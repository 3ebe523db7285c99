/*
 * Shows a centered error result that fills the available space, with a title, subtitle, image and
 * a button whose click calls the caller's onRetryClick. A private preview renders it inside
 * AppThemePreview with an empty click action.
 */
package com.pelvonex.interest.ui.common.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR

@Composable
internal fun InterestError(
    onRetryClick: () -> Unit,
) {
    // The Box fills all available space and centers its single child, so the result sits in the
    // middle of the screen area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // All visible text is resolved through lokaliseString, so the shown wording comes from the
        // localization resources.
        ResultItem(
            title = LocalizationsR.string.R7.lokaliseString(),
            subtitle = LocalizationsR.string.Q7.lokaliseString(),
            image = ProfitImageType.Res(XuiR.drawable.q0),
            onClick = onRetryClick,
            buttonText = LocalizationsR.string.P7.lokaliseString(),
        )
    }
}

@Composable
private fun InterestErrorPreview() =
    AppThemePreview {
        InterestError(
            onRetryClick = {},
        )
    }
