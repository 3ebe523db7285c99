/*
 * Carries the four navigation arguments of the detailed list screen and rebuilds them from a
 * Bundle. fromBundle reads title, params, sectionValue and isTrending in turn. It throws
 * IllegalArgumentException as soon as a key is absent, or as soon as a string or array value comes
 * back null. A partly filled bundle therefore never yields an instance.
 */
package com.pelvonex.browseview.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailedListViewFragmentArgs(
    val title: String,
    val params: Array<DetailsParams>,
    val sectionValue: String,
    val isTrending: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedListViewFragmentArgs {
            // Setting this class loader lets the Parcelable DetailsParams entries be unmarshalled
            // when the array is read.
            bundle.classLoader = DetailedListViewFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __params : Array<DetailsParams>?
            if (bundle.containsKey("params")) {
                val __paramsRaw = bundle.getParcelableArray("params")
                if (__paramsRaw == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    // getParcelableArray returns a Parcelable array, so each element is cast and
                    // copied into a typed array; an element that is not a DetailsParams throws
                    // ClassCastException here.
                    __params = Array(__paramsRaw.size)  { __index -> __paramsRaw [__index] as DetailsParams }
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val __sectionValue : String?
            if (bundle.containsKey("sectionValue")) {
                __sectionValue = bundle.getString("sectionValue")
                if (__sectionValue == null) {
                    throw IllegalArgumentException("Argument \"sectionValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionValue\" is missing and does not have an android:defaultValue")
            }
            val __isTrending : Boolean?
            if (bundle.containsKey("isTrending")) {
                // getBoolean yields a primitive, so no null check is needed, but the key must
                // still be present.
                __isTrending = bundle.getBoolean("isTrending")
            } else {
                throw IllegalArgumentException("Required argument \"isTrending\" is missing and does not have an android:defaultValue")
            }
            return DetailedListViewFragmentArgs(__title, __params, __sectionValue,
                    __isTrending)
        }
    }
}
