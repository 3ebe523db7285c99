/*
 * Contract for turning a chart shape type and optional text into a display label.
 */
package com.pelvonex.xmobile2.translations.chartsettings

import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShapeType

interface IChartShapeTranslationUseCase {

    fun getShapeLabel(shapeType: ChartShapeType, text: String?): String
}
