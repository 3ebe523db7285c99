/*
 * Joins the localized avatar error title and message into one sentence-style string, separated by
 * a period and space and ending with a period.
 */
package com.pelvonex.social.utils.avatar

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun buildAvatarErrorMessage(): String {
    return buildString {
        append(lokaliseString(R.string.avatar_error_title))
        append(". ")
        append(lokaliseString(R.string.avatar_error_message))
        append(".")
    }
}
