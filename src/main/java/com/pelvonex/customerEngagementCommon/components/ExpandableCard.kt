/*
 * Renders a rounded, bordered card whose header shows a title and a caret, with body text shown
 * only while the card is expanded. A tap anywhere on the card flips one saveable boolean, which
 * sets both the caret direction and the animated reveal of the content. A preview function renders
 * it with sample strings.
 */
package com.pelvonex.customerEngagementCommon.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.designsystem.profit2.components.Icon
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme

@Composable
fun ExpandableCard(
    title: String,
    content: String,
    modifier: Modifier = Modifier
) {

    // The card starts collapsed, and rememberSaveable keeps the open state across configuration
    // changes such as rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // Clipping comes before clickable, so the press ripple stays inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
            .border(
                Theme.dimens.dimen1Dp,
                Theme.tokens.borderActiveStrong.enabled,
                RoundedCornerShape(Theme.dimens.dimen8Dp)
            )
            .clickable { expanded = !expanded }
    ) {
        Column(
            modifier = Modifier.padding(Theme.dimens.dimen16Dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the title all width left after the icon, so a long title wraps
                // and the caret stays at the right edge.
                Text(
                    text = title,
                    color = Theme.tokens.onSurfaceStrong.enabled,
                    modifier = Modifier.weight(1f),
                    style = Theme.typography.titleSmall,
                )

                // The caret points up while expanded and down while collapsed.
                Icon(
                    icon = if (expanded) Icons.CaretUp.borderIcon else Icons.CaretDown.borderIcon,
                    size = Icon.Size.SMALL_200,
                    modifier = Modifier.padding(start = Theme.dimens.dimen8Dp)
                )
            }

            // The content animates in and out, and it is not shown at all while collapsed.
            AnimatedVisibility(visible = expanded) {
                Text(
                    text = content,
                    color = Theme.tokens.onSurfaceMedium.enabled,
                    style = Theme.typography.bodyMedium,
                    modifier = Modifier.padding(top = Theme.dimens.dimen16Dp)
                )
            }
        }
    }
}

@DarkLightPreview
@Composable
fun ExpandableCardPreview() {
    ExpandableCard(
        title = "Can I send different stocks in one gift?",
        content = "No, choose only one type of stock per gift"
    )
}
