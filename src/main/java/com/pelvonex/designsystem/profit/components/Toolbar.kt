/*
 * Adapts the older toolbar API onto renderTopbarWithElements. The leading and trailing sealed
 * options are converted into lists of Topbar.Element. The title content lambda picks one of three
 * layouts from the ToolbarText variant. Trailing conversion lives in a private extension, and
 * ToolbarButtonLink renders a styled text for the ButtonLink option.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The first design system's toolbar: the [title] centred between the [leading] and [trailing]
 * elements, laid out by the new design system's topbar, with a shadow of [elevation] below it.
 */
@Composable
fun Toolbar(
    title: ToolbarText,
    modifier: Modifier = Modifier,
    leading: ToolbarLeading = ToolbarLeading.None,
    trailing: ToolbarTrailing = ToolbarTrailing.None,
    elevation: Dp = 0.dp,
) {
    // The shadow is added to the caller's modifier. With the default 0.dp elevation, no shadow is
    // visible.
    renderTopbarWithElements(
        modifier = modifier.shadow(elevation),
        startElements = when (leading) {
            // The leading side holds at most one icon, and None becomes an empty persistent list.
            ToolbarLeading.None -> persistentListOf()
            is ToolbarLeading.SingleIcon -> persistentListOf(Topbar.Element.Icon(leading.icon, leading.iconClick))
        },
        endElements = trailing.toElements().toImmutableList(),
    ) {
        // The title slot is chosen by variant. Text gives a horizontally centred ValueText. User
        // gives a small avatar and a one-line ellipsized name. Instrument gives a small logo and
        // the instrument name.
        when (title) {
            is ToolbarText.Text -> ValueText(title.valueTextViewState, horizontal = Alignment.CenterHorizontally)
            is ToolbarText.User -> Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Avatar(title.userAvatarType, AvatarSize.S)
                Text(title.userName, style = AppTheme.typography.bodyBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            is ToolbarText.Instrument -> Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo receives both the error placeholder and the loading placeholder
                // resource, passed through unchanged.
                InstrumentLogo(title.image, InstrumentLogoSize.S, placeholder = title.errorPlaceholder, res = title.loadingPlaceholder)
                InstrumentName(title.instrumentNameViewState)
            }
        }
    }
}

/**
 * Each list keeps drawing order, so DoubleIcon yields the first icon and then the second. Icons
 * become Element.Icon, while Button and ButtonLink become Slot elements wrapping a composable, and
 * the button is always size S.
 */
private fun ToolbarTrailing.toElements(): List<Topbar.Element> = when (this) {
    ToolbarTrailing.None -> emptyList()
    is ToolbarTrailing.SingleIcon -> listOf(Topbar.Element.Icon(icon, iconClick))
    is ToolbarTrailing.DoubleIcon -> listOf(Topbar.Element.Icon(firstIcon, firstIconClick), Topbar.Element.Icon(secondIcon, secondIconClick))
    is ToolbarTrailing.Button -> listOf(
        Topbar.Element.Slot { ButtonNew(buttonText, buttonStyle, ButtonNew.Size.S, buttonClick, state = buttonState) }
    )
    is ToolbarTrailing.ButtonLink -> listOf(Topbar.Element.Slot { ToolbarButtonLink(buttonLinkViewState, buttonClick) })
}

/**
 * Draws a ButtonLink as plain Text. The type decides the underline and the colour, and the enabled
 * flag controls both the colour and whether taps register.
 */
@Composable
private fun ToolbarButtonLink(state: ButtonLinkViewState, onClick: () -> Unit) {
    // Only the two UNDERLINE_ types are underlined.
    val underline = state.type == ButtonLinkType.UNDERLINE_PRIMARY || state.type == ButtonLinkType.UNDERLINE_SECONDARY
    // The disabled check comes first, so a disabled UNDERLINE_SECONDARY link stays underlined but
    // grey. The secondary kinds use textPrimary, and every other type uses textLink.
    val color = when {
        !state.enabled -> AppTheme.tokens.textDisabled
        state.type == ButtonLinkType.SECONDARY || state.type == ButtonLinkType.UNDERLINE_SECONDARY -> AppTheme.tokens.textPrimary
        else -> AppTheme.tokens.textLink
    }
    // With clickable's enabled set to false, taps are ignored and onClick is never called for a
    // disabled link.
    Text(
        text = state.text,
        style = AppTheme.typography.bodyBold,
        color = color,
        textDecoration = if (underline) TextDecoration.Underline else null,
        modifier = Modifier.clickable(enabled = state.enabled, onClick = onClick),
    )
}
