package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import androidx.annotation.StringRes

/**
 * One key-facts row: its label and the value already formatted for display ("-" when absent).
 */
sealed class KeyFactsItem(
    @StringRes val title: Int,
    open val value: String
)
