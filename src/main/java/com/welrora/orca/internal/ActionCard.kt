/*
 * Draws a tappable row card with an optional tinted icon, a title text and an optional underlined
 * link. Its colours, corner radius, stroke width, gap and text styles all come from OrcaTheme, so
 * the card follows the product's flavor.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * A bordered card with a text and an optional link line below it; tapping anywhere on it calls
 * [onClick]. A warning card is drawn in the accent colour; a mandatory one keeps the box colours.
 */
@Composable
internal fun ActionCard(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    isWarning: Boolean = false,
    isMandatory: Boolean = false,
    text: String,
    link: String? = null,
    onClick: () -> Unit,
) {
    val colors = OrcaTheme.colors.box
    // isMandatory matters only for warnings: a warning that is not mandatory gets the accent
    // border, while a mandatory warning or no warning keeps the box border. The link text uses
    // accent in every case.
    val borderColor = if (isWarning && !isMandatory) OrcaTheme.colors.accent else colors.border
    val shape = RoundedCornerShape(OrcaTheme.layouts.cornerRadius)
    // clickable comes before padding, so the 16 dp padding is part of the tap area; background and
    // border come first, so they cover the padded area too.
    Row(
        modifier = modifier
            .background(colors.background, shape)
            .border(OrcaTheme.layouts.subtleStrokeWidth, borderColor, shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(OrcaTheme.layouts.iconTextGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and read only the texts.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(colors.icon),
            )
        }
        Column {
            Text(text = text, style = OrcaTheme.typography.tableElementTitle, color = colors.text)
            link?.let {
                Text(
                    text = it,
                    style = OrcaTheme.typography.instructionsLink,
                    color = OrcaTheme.colors.accent,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}
