/*
 * One details-list row: a type tag of any kind, a string-resource title and its text.
 */
package com.pelvonex.xmobile2.ui.detailslist

import androidx.annotation.StringRes

data class DetailsItem(
    val type: Any,
    @StringRes val title: Int,
    val value: String
)
