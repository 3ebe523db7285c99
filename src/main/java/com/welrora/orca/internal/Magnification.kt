package com.welrora.orca.internal

import androidx.compose.ui.graphics.ImageBitmap

/**
 * A photo shown enlarged over its confirmation screen until the user closes it.
 */
data class Magnification(val image: ImageBitmap)
