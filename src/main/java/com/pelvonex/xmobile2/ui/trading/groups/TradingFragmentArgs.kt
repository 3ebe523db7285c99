/*
 * Reads the trading screen's optional page argument back out of a navigation bundle. fromBundle
 * yields a null page when the "page" key is missing, and otherwise casts the stored value,
 * throwing UnsupportedOperationException when the page type is neither Parcelable nor
 * Serializable.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import java.io.Serializable

data class TradingFragmentArgs(
    val page: TradingDirection.Page?
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradingFragmentArgs {
            // The class loader is set first so that a Parcelable page can be unmarshalled with
            // this module's classes.
            bundle.classLoader = TradingFragmentArgs::class.java.classLoader
            val __page : TradingDirection.Page?
            if (bundle.containsKey("page")) {
                if (Parcelable::class.java.isAssignableFrom(TradingDirection.Page::class.java) ||
                    Serializable::class.java.isAssignableFrom(TradingDirection.Page::class.java)) {
                    __page = bundle.get("page") as TradingDirection.Page?
                } else {
                    throw UnsupportedOperationException(TradingDirection.Page::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __page = null
            }
            return TradingFragmentArgs(__page)
        }
    }
}
