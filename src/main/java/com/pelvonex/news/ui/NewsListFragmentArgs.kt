/*
 * Rebuilds the news list screen's navigation arguments from a Bundle. fromBundle reads each of the
 * four keys on its own and uses a fixed default when a key is absent. A key that is present but
 * holds a null display mode is rejected rather than defaulted.
 */
package com.pelvonex.news.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import java.io.Serializable

data class NewsListFragmentArgs(
    val displayMode: NewsDisplayMode,
    val newsKey: String?,
    val newsKeyBase64: String?,
    val showTradeBtn: Boolean
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsListFragmentArgs {
            // The class loader must be set before any read, so that the stored NewsDisplayMode
            // value can be resolved when the bundle is unparcelled.
            bundle.setClassLoader(NewsListFragmentArgs::class.java.getClassLoader())
            val __displayMode: NewsDisplayMode
            if (bundle.containsKey("displayMode")) {
                // This test depends only on the type and never on the bundle, so it gives the same
                // branch on every call.
                if (Parcelable::class.java.isAssignableFrom(NewsDisplayMode::class.java) || Serializable::class.java.isAssignableFrom(NewsDisplayMode::class.java)) {
                // The default applies only when the key is missing, so an explicit null here
                // throws.
                __displayMode = bundle.get("displayMode") as NewsDisplayMode?
                        ?: throw IllegalArgumentException("Argument \"displayMode\" is marked as non-null but was passed a null value.")
                } else {
                throw UnsupportedOperationException(NewsDisplayMode::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")}
                } else {
                __displayMode = NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS
                }
                val __newsKey : String?
                if (bundle.containsKey("newsKey")) {
                    // Bundle.getString returns null when the stored value is not a String, so a
                    // mistyped entry behaves like a missing one.
                    __newsKey = bundle.getString("newsKey")
                } else {
                    __newsKey = null
                }
                val __newsKeyBase64 : String?
                if (bundle.containsKey("newsKeyBase64")) {
                    __newsKeyBase64 = bundle.getString("newsKeyBase64")
                } else {
                    __newsKeyBase64 = null
                }
                val __showTradeBtn : Boolean
                if (bundle.containsKey("showTradeBtn")) {
                    __showTradeBtn = bundle.getBoolean("showTradeBtn")
                } else {
                    // When the key is missing this defaults to true; when it is present,
                    // getBoolean reads the stored value.
                    __showTradeBtn = true
                }
                return NewsListFragmentArgs(__displayMode, __newsKey, __newsKeyBase64, __showTradeBtn)
        }
    }
}
