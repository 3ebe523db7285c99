/*
 * Draws one ElementScore sample with a fixed name, value text and a green color.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val elementScoreContent = @Composable {
        ElementScore(name = "Score", value = "100", color = Color.Green)
    }
