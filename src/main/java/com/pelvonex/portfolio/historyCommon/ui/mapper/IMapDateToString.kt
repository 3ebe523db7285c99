/*
 * Contract for turning a Date into the display text shown in history rows.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import java.util.Date

interface IMapDateToString {
    fun formatDate(date: Date): String
}
