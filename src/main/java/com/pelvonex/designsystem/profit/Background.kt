/*
 * Holds the strong and weak colour variants of one background.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.ui.graphics.Color

class Background(val strong: Color, val weak: Color)
