/*
 * Holds four state colors built in-module; only hover is hidden from callers.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.ui.graphics.Color

class BorderActiveStrong internal constructor(
    val enabled: Color,
    private val hover: Color,
    val pressed: Color,
    val disabled: Color,
)
