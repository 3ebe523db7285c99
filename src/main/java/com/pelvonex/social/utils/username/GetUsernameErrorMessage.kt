/*
 * Turns each UsernameError into display text for Compose: NONE yields an empty string, and every
 * other value is looked up through lokaliseString with its own string resource.
 */
package com.pelvonex.social.utils.username

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun UsernameError.getErrorMessage(): String {
    // The when is used as an expression with no else branch, so adding a UsernameError value will
    // not compile until it gets a message here.
    return when (this) {
        UsernameError.NONE -> ""
        UsernameError.LENGTH_ERROR -> lokaliseString(R.string.username_length_error)
        UsernameError.ALPHANUMERIC_ERROR -> lokaliseString(R.string.username_alphanumeric_error)
        UsernameError.ALREADY_EXISTS_ERROR -> lokaliseString(R.string.username_already_exists_error)
        UsernameError.INCORRECT_USERNAME_ERROR -> lokaliseString(R.string.username_incorrect_error)
        UsernameError.CONTAINS_VULGARISM -> lokaliseString(R.string.username_contains_vulgarism_error)
    }
}
