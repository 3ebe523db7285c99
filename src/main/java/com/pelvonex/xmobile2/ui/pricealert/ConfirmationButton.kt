/*
 * Label string resource and enabled flag for the price alert confirmation button.
 */
package com.pelvonex.xmobile2.ui.pricealert

import androidx.annotation.StringRes

data class ConfirmationButton(
        @StringRes val text: Int,
        val enabled: Boolean
)
