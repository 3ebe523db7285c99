/*
 * Lays out a full-screen Compose prompt to turn on two-factor authentication, made of a top bar
 * with a back control, a headline and body text, an illustration, and a full-width primary button.
 * The screen holds no state and only forwards the back and switch taps to the lambdas its caller
 * passes in, so the host decides where they go. Spacing, typography and colours come from
 * AppTheme, and every text is looked up through lokaliseString.
 */
package com.pelvonex.eWallet.ui.turnOn2FA

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Stacks the headline over the body text, left-aligned and one theme spacing apart; the caller
 * positions the column through the optional modifier.
 */
@Composable
private fun Texts(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = lokaliseString(com.pelvonex.localizations.R.string.qg),
            style = AppTheme.typographyNew.headlineMedium,
            color = AppTheme.tokensNew.text.primary,
        )

        Text(
            text = lokaliseString(com.pelvonex.localizations.R.string.sg),
            style = AppTheme.typographyNew.body,
            color = AppTheme.tokensNew.text.secondary,
        )
    }
}

@Composable
fun TurnOn2FAScreen(
    onSwitch2FAClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The horizontal padding applies to every child, including the top bar and button, and
    // sectionSpacing separates each child from the next.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        renderTopbarWithElements(
            startElements = backNavigationElements(onClick = onBackClick),
            padding = Topbar.Padding.S,
        )

        Texts()

        // weight(1f) gives this box all the height left after the top bar, texts and button are
        // measured, which pushes the button to the bottom of the screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = AppTheme.dimens.imagePadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The image asks for 240 dp but is held to the box's constraints, and Fit scales it
            // without cropping.
            Image(
                image = ProfitImageType.Res(com.pelvonex.eWallet.R.drawable.i),
                modifier = Modifier.size(240.dp),
                scale = ContentScale.Fit
            )
        }

        // fillMaxWidth spans the width left inside the column's horizontal padding, and the bottom
        // padding keeps the button one spacing above the screen edge.
        ButtonNew(
            text = lokaliseString(com.pelvonex.localizations.R.string.rg),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onSwitch2FAClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.spacing)
        )
    }
}

/**
 * Renders the screen in the preview theme with no-op callbacks, so taps do nothing.
 */
@Composable
private fun TurnOn2FAScreenPreview() {
    AppThemePreview {
        TurnOn2FAScreen(
            onSwitch2FAClick = {},
            onBackClick = {}
        )
    }
}
