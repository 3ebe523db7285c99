/*
 * Abstracts the check of whether a timestamp falls on today's date, so callers can swap
 * implementations.
 */
package com.pelvonex.social.utils

interface IDateHelper {
    fun isToday(timestamp: Long): Boolean
}
