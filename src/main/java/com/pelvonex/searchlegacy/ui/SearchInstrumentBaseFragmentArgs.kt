/*
 * Typed navigation arguments for the search host screen, holding only the isGroupEdit flag and
 * built from a Bundle by fromBundle.
 */
package com.pelvonex.searchlegacy.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchInstrumentBaseFragmentArgs(
  val isGroupEdit: Boolean,
) :
  NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchInstrumentBaseFragmentArgs {
      bundle.classLoader = SearchInstrumentBaseFragmentArgs::class.java.classLoader
      val __isGroupEdit : Boolean
      if (bundle.containsKey("isGroupEdit")) {
        __isGroupEdit = bundle.getBoolean("isGroupEdit")
      } else {
        // The argument has no default, so a bundle without the isGroupEdit key fails here instead
        // of yielding false.
        throw IllegalArgumentException("Required argument \"isGroupEdit\" is missing and does not have an android:defaultValue")
      }
      return SearchInstrumentBaseFragmentArgs(__isGroupEdit)
    }
  }
}
