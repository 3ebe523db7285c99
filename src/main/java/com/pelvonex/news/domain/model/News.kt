/*
 * One news item as a Parcelable value, so it can be put into a Bundle or Intent; NewsType turns
 * short type codes into enum values and rejects unknown codes.
 */
package com.pelvonex.news.domain.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class News(
        val body: String,
        val shortBody: String,
        val key: String,
        val cmsKey: String,
        val title: String,
        val link: String?,
        val time: Date,
        val teaser: Boolean,
        val type: NewsType,
        val ticker: String,
        val isRtl: Boolean
) : Parcelable {

    enum class NewsType {
        OPEN,
        MARKET,
        MARKET_PREMIUM,
        MARKET_Z,
        MARKET_PREMIUM_Z;

        companion object {
            @JvmStatic
            fun fromShortString(s: String) = parseShortString(s)

            fun parseShortString(shortString: String): NewsType {
                // Uppercased before trimming, so " mp " becomes "MP" and maps to MARKET_PREMIUM;
                // an empty or unknown code throws, and the message quotes the raw input.
                return when (val parsed = shortString.uppercase().trim()) {
                    "O" -> {
                        OPEN
                    }
                    "M" -> {
                        MARKET
                    }
                    "MP" -> {
                        MARKET_PREMIUM
                    }
                    "MZ" -> {
                        MARKET_Z
                    }
                    "MPZ" -> {
                        MARKET_PREMIUM_Z
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown NewsType => $shortString")
                    }
                }
            }
        }
    }
}
