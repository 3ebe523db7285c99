/*
 * Joins the localized general error title and message into one string, with the title on its own
 * line above the message.
 */
package com.pelvonex.social.utils.general

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun buildGeneralErrorMessage(): String {
    return buildString {
        append(lokaliseString(R.string.general_error_title))
        append("\n")
        append(lokaliseString(R.string.general_error_message))
    }
}
