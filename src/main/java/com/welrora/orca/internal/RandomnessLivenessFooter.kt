/*
 * Draws a column with an optional icon above an optional centred line of text, pushed to the
 * bottom of the height the column is given. The weighted spacer on top takes all leftover height,
 * so the content sits low. Each of the two slots is a box of the fixed icon height, so the layout
 * keeps the same size and position whether the icon or the text is given or not.
 */
package com.welrora.orca.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun RandomnessLivenessFooter(
    @DrawableRes icon: Int? = null,
    text: Pair<Int, String>? = null,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = OrcaTheme.layouts.scopedBackgroundPad,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier.height(Dimensions.iconSize),
        ) {
            // A null icon leaves the box empty, but the box keeps its height.
            icon?.run {
                Image(
                    painterResource(id = this),
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(),
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier.height(Dimensions.iconSize),
        ) {
            // A null text also leaves its box empty at the same height.
            text?.run {
                FooterText(this)
            }
        }
    }
}

/** The footer's line: the string resource [text].first formatted with [text].second. */
@Composable
private fun FooterText(text: Pair<Int, String>) {
    // stringResource fills the resource's placeholder with the second value, and the result is
    // centred.
    CaptionText(
        text = androidx.compose.ui.res.stringResource(text.first, text.second),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}
