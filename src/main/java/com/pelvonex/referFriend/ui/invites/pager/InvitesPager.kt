/*
 * Defines the invite tabs as two fixed pages, each supplying the string resource for its tab
 * title.
 */
package com.pelvonex.referFriend.ui.invites.pager

import com.pelvonex.localizations.R

sealed interface InvitesPager {

    val titleRes: Int

    companion object {
        /**
         * Builds a new list on each read, and its order (Active, then Past) sets both the tab
         * order and the page index.
         */
        val all
            get() = listOf(
                Active,
                Past
            )
    }

    data object Active : InvitesPager {
        override val titleRes: Int
            get() = R.string.WD
    }

    data object Past : InvitesPager {
        override val titleRes: Int
            get() = R.string.XD
    }

}
