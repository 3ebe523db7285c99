/*
 * Holds four elevation colors built in-module; only third and first are public.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

class Elevated internal constructor(
    private val fourth: Color,
    val third: Color,
    private val second: Color,
    val first: Color,
)
