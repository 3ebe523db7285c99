/*
 * Lists the four label and value layouts a chart level can use and maps each one to the
 * ILevelStyle that draws it.
 */
package com.pelvonex.xmobile2.ui.chart.level

import com.pelvonex.xmobile2.ui.chart.level.style.ILevelStyle
import com.pelvonex.xmobile2.ui.chart.level.style.LabelLeftLevelStyle
import com.pelvonex.xmobile2.ui.chart.level.style.LabelLeftValueLeftLevelStyle
import com.pelvonex.xmobile2.ui.chart.level.style.LabelLeftValueRightLevelStyle
import com.pelvonex.xmobile2.ui.chart.level.style.LabelRightValueRightLevelStyle

enum class LevelStyle {
    LABEL_LEFT,
    LABEL_LEFT_VALUE_LEFT,
    LABEL_LEFT_VALUE_RIGHT,
    LABEL_RIGHT_VALUE_RIGHT;

    /**
     * Builds a new instance on every call. ChartLevel calls this once per style at construction
     * and keeps the result.
     */
    internal fun implementation(): ILevelStyle = when (this) {
        LABEL_LEFT -> LabelLeftLevelStyle()
        LABEL_LEFT_VALUE_LEFT -> LabelLeftValueLeftLevelStyle()
        LABEL_LEFT_VALUE_RIGHT -> LabelLeftValueRightLevelStyle()
        LABEL_RIGHT_VALUE_RIGHT -> LabelRightValueRightLevelStyle()
    }
}
