/*
 * Renders a fixed screen of transfer instructions inside a Scaffold. The top bar holds a close
 * icon, the body shows a title and three icon-and-text steps with separators between them, and an
 * elevated bottom bar holds one full-width primary button. The page keeps no state of its own. The
 * caller supplies both click callbacks: the close callback goes to TopBar and the button callback
 * goes to BottomBar. The Scaffold's inner padding is passed to Content so the steps are not drawn
 * under either bar.
 */
package com.pelvonex.retirement.ui.transferInstructions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.PaddingValues

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit2.components.Icon
import com.pelvonex.designsystem.profit2.components.Separator
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun TransferInstructionsPage(
    onCloseClick: () -> Unit,
    onButtonClicked: () -> Unit,
) {
    // Scaffold measures the top and bottom bars first, then passes the space they take up to the
    // content lambda as padding values.
    Scaffold(
        topBar = {
            TopBar(onCloseClick)
        },
        containerColor = AppTheme.tokensNew.background.primary,
        bottomBar = {
            BottomBar(onButtonClicked)
        },
    ) {
        Content(it)
    }
}

@Composable
internal fun Content(values: PaddingValues) {
    // The Scaffold padding is applied before the horizontal margin, so the side margin adds to any
    // horizontal inset instead of replacing it, and spacedBy puts itemSpacing between every child
    // with the group pinned to the top.
    Column(
        modifier = Modifier
            .padding(values)
            .padding(horizontal = Theme.dimens.spacingMedium),
        verticalArrangement = Arrangement
            .spacedBy(
                space = Theme.dimens.itemSpacing,
                alignment = Alignment.Top,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The top padding here is added to the Scaffold inset, so the title sits lower than the
        // bar edge by that extra spacing.
        Text(
            modifier = Modifier
                .padding(top = Theme.dimens.spacing)
                .testTag("InstructionTitle"),
            text = lokaliseString(R.string.transfer_instructions_title),
            color = Theme.colors.text.primary,
            style = Theme.typography.titleLarge,
        )
        // Only the middle bank step passes true, so it alone is drawn in the bold body style while
        // the mail and confirm steps use the regular style.
        InstructionRow(
            lokaliseString(R.string.transfer_instructions_step_mail),
            Icons.Mail.icon,
            false,
        )
        // Separators are ordinary children of the column, so each one also gets itemSpacing above
        // and below it.
        Separator()
        InstructionRow(
            lokaliseString(R.string.transfer_instructions_step_bank),
            Icons.Bank.icon,
            true,
        )
        Separator()
        InstructionRow(
            lokaliseString(R.string.transfer_instructions_step_confirm),
            Icons.Checkbox.icon,
            false,
        )
    }
}

/**
 * The emphasized flag changes nothing but the text typography, choosing bodyMediumBold over
 * bodyMedium, while the icon tile looks the same in every row.
 */
@Composable
fun InstructionRow(
    text: String,
    icon: ProfitIcon,
    emphasized: Boolean,
) {
    // Top alignment keeps the icon tile level with the first line of text when a long step wraps
    // onto several lines.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.spacingMedium, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        // Size is fixed first, then the rounded background fills that size, and the padding after
        // it insets only the icon, so the padding shrinks the icon area rather than enlarging the
        // tile.
        Box(
            modifier = Modifier
                .size(AppTheme.dimens.iconContainerSize)
                .background(
                    color = Theme.colors.surface.secondary,
                    shape = RoundedCornerShape(Theme.dimens.cornerRadius),
                )
                .padding(AppTheme.dimens.iconContainerPadding),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, Icon.Size.SMALL_300, color = Theme.colors.text.primary)
        }
        // All three step texts share one test tag, so a UI test finds three nodes under it, one
        // per step.
        Text(
            modifier = Modifier.testTag("InstructionText"),
            text = text,
            color = Theme.colors.text.primary,
            style = if (emphasized) Theme.typography.bodyMediumBold else Theme.typography.bodyMedium,
        )
    }
}

@Composable
private fun BottomBar(onClick: () -> Unit) {
    // With clip set to false the shadow may be drawn outside the surface bounds, so it shows over
    // the content above the bar.
    Surface(
        modifier = Modifier
            .shadow(
                elevation = AppTheme.dimens.buttonElevation,
                clip = false,
            ),
        color = AppTheme.tokensNew.elevated.first,
    ) {
        // Padding comes before fillMaxWidth, so the button spans the bar width minus that padding
        // on each side.
        ButtonNew(
            modifier = Modifier
                .padding(AppTheme.dimens.buttonPadding)
                .fillMaxWidth()
                .testTag("InstructionUnderstandButton"),
            text = lokaliseString(R.string.transfer_instructions_understand_button),
            onClick = onClick,
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
        )
    }
}

@Composable
private fun TopBar(onCloseClick: () -> Unit) {
    // The top bar has a single start element, a close icon wired to onCloseClick, and no end
    // elements.
    renderTitleTopbar(
        title = "",
        modifier = Modifier.testTag("InstructionTopBar"),
        startElements = persistentListOf(
            Topbar.Element.Icon(
                icon = ProfitIcons.Close.icon,
                onClick = onCloseClick,
            ),
        ),
    )
}

/**
 * AppThemePreview supplies the theme so the AppTheme and Theme tokens resolve in the preview, and
 * both callbacks do nothing.
 */
@Preview
@Composable
private fun ConsentsPagePreview() {
    AppThemePreview {
        TransferInstructionsPage(
            onCloseClick = {},
            onButtonClicked = {},
        )
    }
}
