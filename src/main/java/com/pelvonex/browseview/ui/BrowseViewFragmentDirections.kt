/*
 * Builds the browse screen's one navigation action. actionToDetails wraps its four values in a
 * private NavDirections whose action id is R.id.actionToDetails and whose Bundle is built anew on
 * each read.
 */
package com.pelvonex.browseview.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.browseview.R
import com.pelvonex.browseview.ui.details.DetailsParams

/**
 * The browse screen's way to the detailed list, with the arguments DetailedListViewFragmentArgs
 * reads.
 */
class BrowseViewFragmentDirections private constructor() {
    /**
     * As a data class with an array property, equals compares params by reference, so two actions
     * with equal but separate arrays are not equal.
     */
    private data class ActionToDetails(
        val title: String,
        val params: Array<DetailsParams>,
        val sectionValue: String,
        val isTrending: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToDetails

        /**
         * These keys must match the argument names the destination reads; a renamed key leaves
         * that argument unset there.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putParcelableArray("params", this.params as Array<Parcelable>)
                result.putString("sectionValue", this.sectionValue)
                result.putBoolean("isTrending", this.isTrending)
                return result
            }
    }

    /**
     * With the constructor private, the companion is the only way to get an action.
     */
    companion object {
        fun actionToDetails(
            title: String,
            params: Array<DetailsParams>,
            sectionValue: String,
            isTrending: Boolean,
        ): NavDirections = ActionToDetails(title, params, sectionValue, isTrending)
    }
}
