/*
 * Rebuilds the collection-details screen's navigation arguments from a Bundle and fails fast when
 * a required value is absent or null. fromBundle reads "title" as a String and "instruments" as a
 * Parcelable array, then copies each element into a typed array before building the data class.
 * Neither key has a default, so a missing key or a null value throws IllegalArgumentException.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument

data class CollectionDetailsFragmentArgs(
    val title: String,
    val instruments: Array<DiscoverInstrument>,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionDetailsFragmentArgs {
            // The class loader is set first so the Parcelable instruments can be unparceled with
            // this module's classes.
            bundle.classLoader = CollectionDetailsFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __instruments: Array<DiscoverInstrument>?
            if (bundle.containsKey("instruments")) {
                val parcelables = bundle.getParcelableArray("instruments")
                if (parcelables != null) {
                    // Each element is cast to DiscoverInstrument, so an element of another
                    // Parcelable type throws ClassCastException; three parcelables give a
                    // three-element array.
                    __instruments = Array(parcelables.size) { parcelables[it] as DiscoverInstrument }
                } else {
                    throw IllegalArgumentException("Argument \"instruments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instruments\" is missing and does not have an android:defaultValue")
            }
            return CollectionDetailsFragmentArgs(__title, __instruments)
        }
    }
}
