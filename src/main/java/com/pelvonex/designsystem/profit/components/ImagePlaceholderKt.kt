/*
 * Shows a text placeholder, such as initials, drawn by a TextDrawable through a remembered
 * drawable painter, optionally tinted.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview

import com.skydoves.landscapist.rememberDrawablePainter
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.extensions.TextDrawable

@Composable
public fun ImagePlaceholder(
    errorPlaceholder: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color? = null
) {
    // The size comes only from the modifier the caller passes, since no size is set here.
    Image(
        painter = rememberDrawablePainter(
            drawable = TextDrawable(
                text = errorPlaceholder
            )
        ),
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = color?.let {
            // A null color keeps the drawable's own colours; otherwise the drawn text is
            // recoloured with color.
            ColorFilter.tint(color)
        }
    )
}

@Composable
@Preview(showBackground = true)
public fun ImagePlaceholderPreview() {
    // ThemedContent supplies the theme so the preview renders as it would in the app.
    ThemedContent {
        ImagePlaceholder(
            errorPlaceholder = "TS",
            color = Color.White
        )
    }
}
