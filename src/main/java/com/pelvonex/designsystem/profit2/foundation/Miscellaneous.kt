/*
 * Holds two colors built in-module; overlay is public, timer private to the class.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

class Miscellaneous internal constructor(
    val overlay: Color,
    private val timer: Color,
)
