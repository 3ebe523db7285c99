/*
 * Draws the intro step of authentication as a stateless Compose screen: a Scaffold with a back top
 * bar, a scrolling column of headline, body text and a centred image, and a full-width primary
 * button in the bottom bar. User actions leave the screen only through the onEvent callback, as
 * BackClick from the top bar and BeginClick from the button. Colours, spacing and type styles all
 * come from AppTheme tokens. The preview renders it inside AppThemePreview with a no-op callback.
 */
package com.pelvonex.authentication.ui.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.xui.compose.AppThemePreview

@Composable
private fun IntroScreenPreview() {
    AppThemePreview {
        IntroScreen(
            onEvent = {},
        )
    }
}

@Composable
fun IntroScreen(
    modifier: Modifier = Modifier,
    onEvent: (IntroEvent) -> Unit,
) {
    // Read once and reused as the Scaffold container colour, so the area behind the bars matches
    // the content.
    val background = AppTheme.tokensNew.surface.background

    // Scaffold hands the bar sizes in as paddingValues. The column applies them after its own
    // padding, so the text is not hidden under the top bar or the button. Both paddings come
    // before verticalScroll, so they stay fixed outside the scrolling area.
    Scaffold(
        containerColor = background,
        topBar = {
            renderTopbarWithElements(
                startElements = backNavigationElements({ onEvent.invoke(IntroEvent.BackClick) }),
            )
        },
        bottomBar = {
            BottomBar(
                onEvent = onEvent,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxHeight()
                .padding(
                    start = AppTheme.dimens.spacingMedium,
                    top = AppTheme.dimens.spacingSmall,
                    end = AppTheme.dimens.spacingMedium,
                )
                .padding(paddingValues)
                .verticalScroll(
                    state = rememberScrollState(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Strings are resolved through lokaliseString by resource ID. The headline and body
            // differ only in colour token, type style and bottom gap.
            Text(
                text = com.pelvonex.xui.compose.lokaliseString(com.pelvonex.localizations.R.string.w0),
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.spacingMedium),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.headline,
            )

            Text(
                text = com.pelvonex.xui.compose.lokaliseString(com.pelvonex.localizations.R.string.v0),
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.spacingLarge),
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.body,
            )

            // The null contentDescription marks the image as decorative, so accessibility services
            // skip it. align centres it inside the otherwise start-aligned column.
            Image(
                painter = painterResource(id = com.pelvonex.designsystem.profit.R.drawable.zk),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.spacingXLarge)
                    .align(Alignment.CenterHorizontally),
            )
        }
    }
}

@Composable
private fun BottomBar(onEvent: (IntroEvent) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full-width button whose click sends BeginClick. The bottom padding keeps it off the
        // screen edge.
        ButtonNew(
            text = com.pelvonex.xui.compose.lokaliseString(com.pelvonex.localizations.R.string.u0),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onEvent.invoke(IntroEvent.BeginClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.spacingMedium),
        )
    }
}
