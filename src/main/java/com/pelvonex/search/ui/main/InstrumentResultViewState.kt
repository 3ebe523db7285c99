/*
 * Row data for one search result; the badge is a string resource ID.
 */
package com.pelvonex.search.ui.main

import androidx.annotation.StringRes

data class InstrumentResultViewState(
    val id: Int,
    val title: String,
    val description: String,
    @StringRes val badgeResId: Int,
    val logoUrl: String,
)
