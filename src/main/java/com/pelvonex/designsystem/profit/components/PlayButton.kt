/*
 * Draws a fixed drawable resource as a play button whose size always comes from the theme's
 * playButtonSize dimension, plus a preview wrapper that shows it inside ThemedContent.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.ThemedContent

@Composable
fun PlayButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Image(
        painter = painterResource(id = R.drawable.Bk),
        contentDescription = contentDescription,
        modifier = modifier.size(AppTheme.dimens.playButtonSize),
    )
}

@Composable
fun PlayButtonPreview() {
    ThemedContent {
        PlayButton(Modifier.padding(8.dp))
    }
}
