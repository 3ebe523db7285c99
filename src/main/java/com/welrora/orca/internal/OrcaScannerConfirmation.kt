/*
 * Groups the three Compose colors used for text, background and bullet lists.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color

data class OrcaScannerConfirmation(
    val textColor: Color,
    val backgroundColor: Color,
    val bulletListColor: Color,
)
