package com.pelvonex.xmobile2.ui.neworderlegacy.details

import androidx.annotation.AttrRes

/**
 * The theme colours of the details' texts: the selected value's and the others'.
 */
data class DetailsTextColor(
    @AttrRes val selectedTextColor: Int,
    @AttrRes val nonSelectedTextVolor: Int,
)
