/*
 * Arguments of the top movers details screen, stored under four keys. toBundle writes them, and
 * fromBundle reads them back and fails on any key that is missing or, for the strings, null.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The top-movers details screen's arguments, as the browse view's section direction passes them;
 * all four are required.
 */
data class TopMoversDetailsFragmentArgs(
    val sectionTitle: String,
    val sectionValue: String,
    val style: String,
    val showDescription: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("sectionTitle", this.sectionTitle)
        __outBundle.putString("sectionValue", this.sectionValue)
        __outBundle.putString("style", this.style)
        __outBundle.putBoolean("showDescription", this.showDescription)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): TopMoversDetailsFragmentArgs {
            // Set before any read, so values in the bundle are loaded with this class's class
            // loader.
            __bundle.classLoader = TopMoversDetailsFragmentArgs::class.java.classLoader
            fun required(key: String): String {
                if (!__bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
                // A key present with a null string fails with the non-null message rather than the
                // missing-key one.
                return __bundle.getString(key)
                    ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
            }
            val sectionTitle = required("sectionTitle")
            val sectionValue = required("sectionValue")
            val style = required("style")
            // Checked separately because getBoolean returns false for a missing key, which would
            // hide its absence.
            if (!__bundle.containsKey("showDescription")) {
                throw IllegalArgumentException("Required argument \"showDescription\" is missing and does not have an android:defaultValue")
            }
            return TopMoversDetailsFragmentArgs(sectionTitle, sectionValue, style, __bundle.getBoolean("showDescription"))
        }
    }
}
