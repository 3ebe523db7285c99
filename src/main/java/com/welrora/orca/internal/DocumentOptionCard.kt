/*
 * Draws the cards a user picks a document from. DocumentOptionCard takes its dimming, border
 * colour and tap handling from the option's state. DocumentTypeOptionItem looks the same in every
 * case and adds an optional description line under the title. Both read the theme's box colours,
 * corner radius, stroke width and icon gap.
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One document type to choose: its icon and name in a bordered card. A checked option gets the
 * accent border; one that is not accepted is dimmed and can't be tapped.
 */
@Composable
internal fun DocumentOptionCard(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int,
    onClick: () -> Unit,
    state: TermsScreenState.DocumentOptionState,
) {
    val colors = OrcaTheme.colors.box
    // Only NOT_ACCEPTED disables the card, so CHECKED and every other state stay tappable and
    // fully opaque.
    val accepted = state != TermsScreenState.DocumentOptionState.NOT_ACCEPTED
    // Only CHECKED switches to the accent colour; every other state, NOT_ACCEPTED included, keeps
    // the box's normal border.
    val borderColor = if (state == TermsScreenState.DocumentOptionState.CHECKED) OrcaTheme.colors.accent else colors.border
    val shape = RoundedCornerShape(OrcaTheme.layouts.cornerRadius)
    // Modifier order matters here. Alpha comes first, so it dims everything drawn after it.
    // Background and border share one shape, so the fill stays inside the rounded corners.
    // Clickable comes before padding, so taps anywhere in the card, padding included, reach
    // onClick.
    Row(
        modifier = modifier
            .alpha(if (accepted) 1f else 0.5f)
            .background(colors.background, shape)
            .border(OrcaTheme.layouts.subtleStrokeWidth, borderColor, shape)
            .clickable(enabled = accepted, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(OrcaTheme.layouts.iconTextGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description and is tinted with the box icon colour, so any
        // drawable id renders in that single colour.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colors.icon),
        )
        Text(text = title, style = OrcaTheme.typography.tableElementTitle, color = colors.text)
    }
}

/**
 * One document kind to choose: its icon, name and an optional description in a bordered card.
 */
@Composable
internal fun DocumentTypeOptionItem(
    icon: Int,
    title: String,
    description: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = OrcaTheme.colors.box
    val shape = RoundedCornerShape(OrcaTheme.layouts.cornerRadius)
    Row(
        modifier = modifier
            .background(colors.background, shape)
            .border(OrcaTheme.layouts.subtleStrokeWidth, colors.border, shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(OrcaTheme.layouts.iconTextGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colors.icon),
        )
        Column {
            Text(text = title, style = OrcaTheme.typography.tableElementTitle, color = colors.text)
            // With a null description only the title is drawn, and the row keeps a single line of
            // text.
            description?.let {
                Text(text = it, style = OrcaTheme.typography.tableElementDescription, color = colors.text)
            }
        }
    }
}
