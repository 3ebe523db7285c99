/*
 * Models one parcelable row of the trading instrument list: the IDs a click passes on, display
 * strings, nullable bid and ask prices with precision and pip, resource IDs for colours and icons,
 * and visibility flags.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize builds the Parcel code from these constructor properties. logoUrl, opacity and
 * priceOpacity have no defaults, so every caller must supply them; the other fields default to
 * dash placeholders, -1, null, false or zero resource IDs.
 */
@Parcelize
data class TradingInstrumentItem constructor(
        val legacyInstrumentId: String = "",
        val instrumentId: Int = -1,
        val category: String = "",
        val name: String = "",
        val friendlyName: String = "",
        @AttrRes val nameColorAttr: Int = 0,
        val assetClassName: String? = null,
        val showAssetClass: Boolean = false,
        val description: String = "",
        val showDescription: Boolean = false,
        val precision: Int = 0,
        val pip: Int = 0,
        val ask: BigDecimal? = null,
        val bid: BigDecimal? = null,
        val profitText: String = " - ",
        val isProfitVisible: Boolean = false,
        @DrawableRes val profitDrawable: Int = 0,
        val dailyChange: String = "-%",
        @AttrRes val dailyChangeColorAttr: Int = 0,
        val isInBackground: Boolean = false,
        val isIndicated: Boolean = false,
        val lowText: String = "-",
        val highText: String = "-",
        val isOnline: Boolean = false,
        val hasInitialDataOnly: Boolean = true,

        val logoUrl: String,

        val opacity: Float,
        val priceOpacity: Float,
        val shouldShowTopLine: Boolean = false,
        val shouldShowBottomLine: Boolean = true,

) : Parcelable
