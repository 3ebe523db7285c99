/*
 * Builds the navigation action from the Discover screen to the collection details screen.
 * toCollectionDetails wraps a title and an instrument array in a private NavDirections. Its
 * actionId names the route, and its arguments are packed into a Bundle each time they are read.
 * Equality, hashing and toString are written by hand because one field is an array.
 */
package com.pelvonex.retirement.ui.discover

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument

class DiscoverFragmentDirections private constructor() {
    companion object {
        fun toCollectionDetails(
            title: String,
            instruments: Array<DiscoverInstrument>
        ): NavDirections = ToCollectionDetailsFragment(title, instruments)
    }

    private class ToCollectionDetailsFragment(
        val title: String,
        val instruments: Array<DiscoverInstrument>
    ) : NavDirections {

        override val actionId: Int = R.id.toCollectionDetailsFragment

        /**
         * @return A new `Bundle` containing the arguments necessary for the action.
         */
        override val arguments: Bundle
            get() {
            // Each read builds a new Bundle, so a caller that changes it does not alter this
            // action's fields.
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putParcelableArray("instruments", instruments)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToCollectionDetailsFragment

            if (title != other.title) return false
            // Arrays are compared by reference here, as in a generated data class
            if (instruments != other.instruments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // Folds the title hash with the array's element-based hash using the multiplier 31.
            result = 31 * result + instruments.contentHashCode()
            return result
        }

        override fun toString(): String {
            // contentToString lists the elements rather than printing the array's identity.
            return "ToCollectionDetailsFragment(title=$title, instruments=${instruments.contentToString()})"
        }
    }
}
