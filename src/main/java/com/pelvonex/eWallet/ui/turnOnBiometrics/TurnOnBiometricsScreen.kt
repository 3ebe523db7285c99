/*
 * Lays out the turn-on-biometrics prompt in Compose: a top bar with a back control, a title and
 * description, an illustration that takes the free space, and a full-width primary button at the
 * bottom. The screen holds no state. Both actions come in as callbacks, so the host decides the
 * navigation, and the preview supplies empty ones.
 */
package com.pelvonex.eWallet.ui.turnOnBiometrics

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.eWallet.R
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Renders the screen with no-op callbacks inside the preview theme, so it can be viewed without a
 * fragment or navigation.
 */
@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        TurnOnBiometricsScreen(
            onButtonClick = { },
            onBackClick = { },
        )
    }
}

/**
 * Screen that prompts user to turn on biometrics
 */
@Composable
internal fun TurnOnBiometricsScreen(
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The horizontal padding on the whole column also insets the top bar and the button. Section
    // spacing separates every child, including the top bar.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(horizontal = AppTheme.dimens.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        renderTopbarWithElements(startElements = backNavigationElements(onBackClick), padding = Topbar.Padding.S)
        Texts()
        // weight(1f) gives this box all the height left after the top bar, the texts and the
        // button, which pushes the button to the bottom edge. The image inside is centered at a
        // fixed 240dp.
        Box(modifier = Modifier.weight(1f).padding(vertical = AppTheme.dimens.contentSpacing), contentAlignment = Alignment.Center) {
            Image(
                image = ProfitImageType.Res(R.drawable.turn_on_biometrics_illustration), modifier = Modifier.size(240.dp)
            )
        }
        // The bottom padding keeps the button off the screen edge by the same content spacing used
        // for the side insets.
        ButtonNew(
            text = lokaliseString(com.pelvonex.localizations.R.string.turn_on_biometrics_button),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.contentSpacing),
        )
    }
}

/**
 * Stacks the primary-colored title above the secondary-colored description with content spacing
 * between them. The modifier defaults to none, and the screen passes none.
 */
@Composable
private fun Texts(modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing)) {
        Text(
            text = lokaliseString(com.pelvonex.localizations.R.string.turn_on_biometrics_title),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.title,
        )
        Text(
            text = lokaliseString(com.pelvonex.localizations.R.string.turn_on_biometrics_description),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.body,
        )
    }
}
