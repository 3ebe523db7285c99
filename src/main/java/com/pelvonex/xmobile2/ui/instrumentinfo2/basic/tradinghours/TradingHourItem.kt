/*
 * Builds one display row that pairs a day name, localized for the given locale, with all of that
 * day's trading sessions as text.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours

import com.pelvonex.xmobile2.domain.models.tradinghours.TradingHours
import java.util.Locale

data class TradingHourItem(val day: String, val hours: String) {

    companion object {

        private fun buildHours(value: List<TradingHours>): String {
            // Each session becomes "from-to", and sessions are joined by newlines, so two sessions
            // give two lines and an empty list gives an empty string.
            return value.joinToString("\n") { "${it.getFromText()}-${it.getToText()}" }
        }

        fun create(key: TradingHours.Day, value: List<TradingHours>, locale: Locale): TradingHourItem {
            return TradingHourItem(key.toLocalizedString(locale), buildHours(value))
        }
    }
}
