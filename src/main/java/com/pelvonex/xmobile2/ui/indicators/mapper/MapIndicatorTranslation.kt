/*
 * Maps indicator setting labels, given as fixed English text, to localized strings from the
 * injected formatter, and returns any label it does not know unchanged. localizeLabel picks a
 * resource id by exact match on the label. It then passes the id to resolveString, the only place
 * the formatter is read. The class keeps no state beyond that formatter.
 */
package com.pelvonex.xmobile2.ui.indicators.mapper

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

class MapIndicatorTranslation @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun localizeLabel(value: String): String {
        // Matching is exact and case-sensitive, so "period" falls through to the else branch and
        // comes back as is. Several labels share one id: "Tenkan-sen" and "Tenkan-sen period" both
        // give R.string.n3, and so do the two "Senoku Span B" labels.
        return when (value) {
            "Period" -> resolveString(R.string.X2)
            "Color" -> resolveString(R.string.O2)
            "Kijun-sen period" -> resolveString(R.string.T2)
            "Price type" -> resolveString(R.string.b3)
            "Chikou Span" -> resolveString(R.string.N2)
            "Senoku Span B period" -> resolveString(R.string.j3)
            "Senoku Span B" -> resolveString(R.string.j3)
            "Senoku Span A" -> resolveString(R.string.i3)
            "D period" -> resolveString(R.string.Q2)
            "K period" -> resolveString(R.string.U2)
            "Tenkan-sen period" -> resolveString(R.string.n3)
            "Pivot Points Type" -> resolveString(R.string.a3)
            "Pivot Points Time Frame" -> resolveString(R.string.Z2)
            "Levels" -> resolveString(R.string.V2)
            "Line Color" -> resolveString(R.string.Y2)
            "R1 S1 Line" -> resolveString(R.string.c3)
            "R2 S2 Line" -> resolveString(R.string.d3)
            "R3 S3 Line" -> resolveString(R.string.e3)
            "R4 S4 Line" -> resolveString(R.string.f3)
            "Line width" -> resolveString(R.string.W2)
            "Slowing period" -> resolveString(R.string.m3)
            "Slow EMA" -> resolveString(R.string.l3)
            "Fast EMA" -> resolveString(R.string.S2)
            "Rising color" -> resolveString(R.string.g3)
            "Falling color" -> resolveString(R.string.R2)
            "Tenkan-sen" -> resolveString(R.string.n3)
            "Kijun-sen" -> resolveString(R.string.T2)
            "Signal SMA" -> resolveString(R.string.k3)
            "Variation" -> resolveString(R.string.P2)
            else -> value
        }
    }

    /**
     * Every mapped label goes through here, so each lookup costs one formatter call.
     */
    private fun resolveString(resId: Int): String {
        return stringFormatter.getString(resId)
    }
}
