/*
 * Holds the three colors that style a boxed element: background, border and title.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color

data class OrcaBox(val backgroundColor: Color, val borderColor: Color, val titleColor: Color)
