/*
 * Groups two theme attribute ids, resolved against a Context at draw time, with a level layout.
 */
package com.pelvonex.xmobile2.ui.chart.level

import androidx.annotation.AttrRes

data class StyleParameters(
        @AttrRes val color: Int,
        @AttrRes val textColor: Int,
        val style: LevelStyle)
