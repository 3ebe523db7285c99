/*
 * Maps each chart shape type to the localized label shown for it, appending the user's text for
 * text labels.
 */
package com.pelvonex.xmobile2.translations.chartsettings

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShapeType
import javax.inject.Inject

class ChartShapeTranslationUseCase @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IChartShapeTranslationUseCase {

    /**
     * The when is an expression with no else branch, so adding a ChartShapeType constant stops
     * compilation until it gets a label here.
     */
    override fun getShapeLabel(shapeType: ChartShapeType, text: String?): String {
        return when (shapeType) {
            ChartShapeType.CIRCLE -> stringFormatter.getString(R.string.B3)
            ChartShapeType.FIBONACCI_LEVELS -> stringFormatter.getString(R.string.D3)
            ChartShapeType.FIBONACCI_TIME_ZONES -> stringFormatter.getString(R.string.E3)
            ChartShapeType.HORIZONTAL_LINE -> stringFormatter.getString(R.string.F3)
            ChartShapeType.LINE -> stringFormatter.getString(R.string.I3)
            ChartShapeType.PARALLEL_CHANNEL -> stringFormatter.getString(R.string.C3)
            // PITCHFORK has no localized string and shows the raw constant name in every language.
            ChartShapeType.PITCHFORK -> shapeType.name
            ChartShapeType.RECTANGLE -> stringFormatter.getString(R.string.G3)
            // Example: with text "Buy" the label is the H3 string followed by " [Buy]". With null
            // or empty text, nothing is appended.
            ChartShapeType.TEXT_LABEL ->
                stringFormatter.getString(R.string.H3) +
                    if (text.isNullOrEmpty().not()) " [$text]" else ""
            ChartShapeType.TRIANGLE -> stringFormatter.getString(R.string.J3)
            ChartShapeType.VERTICAL_LINE -> stringFormatter.getString(R.string.K3)
        }
    }
}
