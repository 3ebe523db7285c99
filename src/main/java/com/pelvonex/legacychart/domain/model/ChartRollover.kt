/*
 * Pairs a rollover date with its label; equality compares both fields.
 */
package com.pelvonex.legacychart.domain.model

import java.util.Date

data class ChartRollover(val date: Date, val label: String)
