/*
 * Preformatted time text, where Date or Hour tells which form the text holds.
 */
package com.pelvonex.social.common.activity

sealed class ActivityTime {
    abstract val text: String

    data class Date(override val text: String) : ActivityTime()
    data class Hour(override val text: String) : ActivityTime()
}
