/*
 * Shows a full-screen error state with a single reload button. All text comes from localized
 * string resources, so the only input is onReload, which the button calls. The page keeps no
 * state, so any retry logic and the choice of whether to keep showing this page stay with the
 * caller.
 */
package com.pelvonex.instrumentinfo.ui.content.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DesignR

@Composable
fun ErrorPage(onReload: () -> Unit) {
    // Only horizontal padding is applied, so the centred content has no top or bottom inset,
    // unlike EmptyStatePage.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Two R classes are in play: strings come from the localizations module and the
        // illustration from the design system, imported as DesignR to avoid the name clash. The
        // drawable goes through unwrapResId() rather than being wrapped in ProfitImageType.Res
        // directly.
        StateItem(
            title = R.string.error_title.lokaliseString(),
            description = R.string.error_description.lokaliseString().simple(),
            graphicType = StateItem.GraphicType
                .Image(
                    image = DesignR.drawable.illustration_error.unwrapResId(),
                ),
            modifier = Modifier.fillMaxWidth(),
            size = StateItem.Size.M,
            firstButton = StateItem.Button(
                text = R.string.error_reload.lokaliseString(),
                style = ButtonNew.Style.PRIMARY,
                onClick = onReload,
            ),
        )
    }
}

/**
 * The preview passes a no-op onReload, so tapping the button there does nothing.
 */
@Preview
@Composable
private fun ErrorPagePreview() =
    AppThemePreview { ErrorPage(onReload = {}) }
