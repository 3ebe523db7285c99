/*
 * Maps a 1-based month number to a display name for it.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data

interface IMonth {

    fun getMonthName(id: Int): String

}
