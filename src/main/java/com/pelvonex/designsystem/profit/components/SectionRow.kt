/*
 * Draws one section row from three choices, a leading kind, an optional centre and a trailing
 * element, each picked by a when over a sealed type. The outer Row fills the width and spaces its
 * children by the theme's small spacing. The leading group is weighted, so it gets whatever width
 * the centre and trailing parts leave. SectionRowTrailing lists the trailing variants, and each
 * one carries the state its branch renders.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon

/**
 * One row of a section: the leading value (with an icon or image before it), an optional
 * explanation icon after it, an optional centre element and a trailing element at the end.
 */
@Composable
fun SectionRow(
    leading: SectionRowLeading,
    modifier: Modifier = Modifier,
    center: SectionRowCenter = SectionRowCenter.None,
    trailing: SectionRowTrailing = SectionRowTrailing.None,
    explanationIcon: SectionRowExplanationIcon? = null,
) {
    // The test tag lets UI tests find each row, and the vertical padding uses the same small
    // spacing as the gaps between children.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingSmall)
            .testTag("SectionRow"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f makes this group measured after the unweighted centre and trailing elements,
        // so they keep their natural width and only the leading group shrinks when space runs
        // short.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Text variant adds nothing before the value, so the row then starts directly with
            // the text.
            when (leading) {
                is SectionRowLeading.IconWithText -> Icon(
                    icon = leading.icon,
                    size = IconSize.S,
                    iconTint = leading.iconTint,
                )
                is SectionRowLeading.ImageWithText -> Image(
                    painter = painterResource(leading.image.id),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.iconSizeS),
                )
                is SectionRowLeading.Text -> Unit
            }
            // With fill = false the value takes only the width it needs, capped at what is left,
            // so the explanation icon follows the text directly instead of being pushed to the end
            // of the group.
            ValueText(
                viewState = ValueTextViewState(
                    value = leading.value,
                    singleLine = leading.singleLine,
                ),
                // A disabled leading value is drawn at half opacity.
                modifier = Modifier
                    .weight(1f, fill = false)
                    .alpha(if (leading.enabled) 1f else 0.5f),
            )
            // Nothing is drawn when no explanation icon is given, and a tap on the icon calls its
            // onIconClick.
            explanationIcon?.let {
                Icon(icon = it.icon, size = IconSize.XS, onClick = it.onIconClick)
            }
        }
        when (center) {
            SectionRowCenter.None -> Unit
            is SectionRowCenter.Value -> ValueText(viewState = ValueTextViewState(value = center.returnValue))
            is SectionRowCenter.Badge -> BadgeNew(text = center.badgeText, style = center.badgeStyle)
        }
        when (trailing) {
            SectionRowTrailing.None -> Unit
            is SectionRowTrailing.Text -> ValueText(viewState = trailing.state, horizontal = Alignment.End)
            is SectionRowTrailing.IconWithText -> Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon and text are spaced by the Xxs gap, tighter than the small spacing used
                // between the row's own children.
                Icon(icon = trailing.icon, size = IconSize.S)
                ValueText(viewState = trailing.state, horizontal = Alignment.End)
            }
            is SectionRowTrailing.LogosRow -> LogosRow(viewState = trailing.state, size = LogosRowSize.S)
            is SectionRowTrailing.Rating -> Rating(
                size = RatingSize.XS,
                length = RatingLength.Full(trailing.rating),
                type = trailing.type,
            )
        }
    }
}

/** What stands at the end of a SectionRow. */
sealed class SectionRowTrailing {
    data object None : SectionRowTrailing()

    data class Text(val state: ValueTextViewState) : SectionRowTrailing()

    data class IconWithText(val state: ValueTextViewState, val icon: ProfitIcon) : SectionRowTrailing()

    data class LogosRow(val state: LogosRowViewState) : SectionRowTrailing()

    /**
     * The rating number is drawn as a full-length rating at XS size, in the given type.
     */
    data class Rating(val rating: Int, val type: RatingType) : SectionRowTrailing()
}
