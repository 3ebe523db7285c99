/*
 * Draws a clickable, elevated card for one document version: a ring indicator on the left, then
 * the version icon and an optional label centred in the remaining width. Selection changes only
 * the ring, making its stroke thicker and its radius smaller. Clicks reach onClick through a
 * modifier that shows no click animation.
 */
package com.welrora.orca.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Selectable card for a document version, with a radio indicator, the version's icon and an optional label.
 *
 * @param text optional label shown under the icon.
 * @param iconRes drawable resource of the document version.
 * @param selected whether this option is the selected one.
 * @param onClick called when the option is clicked.
 */
@Composable
fun DocumentVersionOption(
    text: TextResource?,
    @DrawableRes iconRes: Int,
    selected: Boolean,
    onClick: () -> Unit = {}
) {
    // The Dimensions receiver is the scope in which iconSize, the row's minimum height, is
    // resolved.
    with(Dimensions) {
        Card(
            modifier = Modifier.clickableWithoutAnimation(onClick = { onClick() }),
            shape = RoundedCornerShape(5.dp),
            backgroundColor = OrcaTheme.colors.box.background,
            elevation = 4.dp
        ) {
            // The colour is read here in composable scope, because the Canvas draw block below is
            // not a composable context.
            val selectedBackgroundColor = OrcaTheme.colors.accent

            // Dp values become pixels through the current density because drawCircle takes pixel
            // sizes; selected gives a 4dp stroke, otherwise 1dp.
            val selectedBorderWidth = with(LocalDensity.current) { (if (selected) 4.dp else 1.dp).toPx() }
            // The stroke is centred on the radius, so the selected ring spans 3dp to 7dp from the
            // centre and the unselected one 5.5dp to 6.5dp, both inside the 8dp half-width of the
            // 16dp canvas.
            val selectedRadius = with(LocalDensity.current) { (if (selected) 5.dp else 6.dp).toPx() }

            // defaultMinSize keeps the row at least iconSize tall while still letting taller
            // content grow it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = iconSize),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(12.dp))
                Canvas(modifier = Modifier.size(16.dp)) {
                    drawCircle(
                        color = selectedBackgroundColor,
                        radius = selectedRadius,
                        style = Stroke(width = selectedBorderWidth)
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the column all the width left after the 40dp taken by the two
                // 12dp spacers and the 16dp canvas.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 2.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With a null content description, accessibility services get no text for the
                    // icon.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.padding(12.dp)
                    )
                    // With a null text the column shows only the icon.
                    text?.let {
                        Text(
                            text = it.resolve(),
                            modifier = Modifier.padding(8.dp),
                            color = OrcaTheme.colors.box.content,
                            style = OrcaTheme.typography.screenMessage
                        )
                    }
                }
            }
        }
    }
}
