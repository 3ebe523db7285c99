/*
 * Builds a full-screen status page from a drawable, a header and a subheader, with an optional
 * close icon and up to two buttons. StatusBody draws the icon and both texts as a horizontally
 * centred, vertically scrollable column. StatusPage stacks an optional top bar, that body and the
 * buttons, then adds a bottom spacer. The body takes all height the other parts leave, which keeps
 * the buttons at the bottom. The caller owns all behaviour through click lambdas, and the page
 * holds no state of its own.
 */
package com.pelvonex.onboardingCommon.components.statuses

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier comes first in the chain, so a weight or size from the parent applies
 * before this padding and scroll.
 */
@Composable
fun StatusBody(
    @DrawableRes icon: Int,
    header: String,
    subheader: String,
    modifier: Modifier = Modifier,
) {
    // The vertical scroll keeps a long subheader reachable on short screens instead of clipping
    // it.
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.dimens.contentHorizontalPadding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null description marks the image as decorative, so accessibility services skip it and
        // read only the two texts.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        Text(
            text = header,
            modifier = Modifier.padding(top = AppTheme.dimens.sectionSpacing),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.header,
            textAlign = TextAlign.Center,
        )
        Text(
            text = subheader,
            modifier = Modifier.padding(top = AppTheme.dimens.textSpacing),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The visibility of each optional part depends on a nullable argument. The close bar shows only
 * when onCloseClick is set, and each button shows only when its text is set. The click callbacks
 * default to no-ops, so a button given text but no handler still renders and does nothing when
 * tapped.
 */
@Composable
fun StatusPage(
    @DrawableRes icon: Int = R.drawable.Ql,
    header: String,
    subheader: String,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCloseClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // With no close handler there is no top bar at all, so the body starts at the top of the
        // column.
        if (onCloseClick != null) {
            renderTopbarWithElements(
                endElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Close.icon,
                        onClick = onCloseClick
                    )
                )
            )
        }
        // weight(1f) gives the body every pixel left after the top bar, the buttons and the
        // spacer. For example, on an 800-pixel column with 200 pixels of bar, buttons and spacer,
        // the body gets 600 and the buttons sit at the bottom.
        StatusBody(
            icon = icon,
            header = header,
            subheader = subheader,
            modifier = Modifier.weight(1f)
        )
        // The primary button always comes before the secondary one, and each carries the same
        // bottom gap.
        if (primaryButtonText != null) {
            ButtonNew(
                text = primaryButtonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.buttonHorizontalPadding)
                    .padding(bottom = AppTheme.dimens.sectionSpacing)
            )
        }
        if (secondaryButtonText != null) {
            ButtonNew(
                text = secondaryButtonText,
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.L,
                onClick = onSecondaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.buttonHorizontalPadding)
                    .padding(bottom = AppTheme.dimens.sectionSpacing)
            )
        }
        // The spacer has no content, so its height is just the bottom padding, bottomSpacing.
        Spacer(Modifier.padding(bottom = AppTheme.dimens.bottomSpacing))
    }
}

/**
 * Shows the close icon and the primary button only, with the default icon.
 */
@Preview
@Composable
private fun StatusPagePreview() {
    AppThemePreview {
        val header = "Potwierdzanie wniosku wysyłamy do banku"
        val subheader = "W trakcie weryfikacji otrzymasz powiadomienie na e-mail. Jest to proces zautomatyzowany i nie wymagają podjęcia żadnych działań."
        val primaryText = "Wróc do e-prospektu"
        StatusPage(
            header = header,
            subheader = subheader,
            primaryButtonText = primaryText,
            onCloseClick = { },
        )
    }
}
