/*
 * Rebuilds the details screen's navigation arguments from a Bundle, reading each key only when it
 * is present so that absent keys fall back to defaults.
 */
package com.pelvonex.news.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsDetailsFragmentArgs(val newsKey: String?, val newsKeyBase64: String?, val showTradeBtn: Boolean) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsDetailsFragmentArgs {
      // Points the bundle at this class's own class loader before any value is read from it.
      bundle.classLoader = NewsDetailsFragmentArgs::class.java.classLoader
      val __newsKey : String?
      if (bundle.containsKey("newsKey")) {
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
        // A missing flag defaults to true, so the trade button is allowed unless the caller turns
        // it off.
        __showTradeBtn = true
      }
      return NewsDetailsFragmentArgs(__newsKey, __newsKeyBase64, __showTradeBtn)
    }
  }
}
