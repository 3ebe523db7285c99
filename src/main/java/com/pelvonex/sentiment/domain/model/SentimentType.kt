/*
 * Kind of sentiment measure, volumes or traders, with a label from the string formatter.
 */
package com.pelvonex.sentiment.domain.model

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

enum class SentimentType {
    VOLUMES, TRADERS;

    fun localizedName(stringFormatter: IStringFormatter) = when (this) {
        VOLUMES -> stringFormatter.getString(R.string.sentiment_type_volumes)
        TRADERS -> stringFormatter.getString(R.string.sentiment_type_traders)
    }

    companion object {
        /**
         * Matches on declaration order, so 0 is VOLUMES and 1 is TRADERS. Any other value throws.
         */
        fun fromOrdinal(id: Int) = values().first { it.ordinal == id }
    }
}
