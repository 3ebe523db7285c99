/*
 * Converts periods to display and short names, and parses a period name, which may give null.
 */
package com.pelvonex.topmovers

import com.pelvonex.topmovers.domain.model.TopMoversPeriod

interface ITopMoversPeriodTranslationUseCase {
    fun fromName(periodName: String): TopMoversPeriod?
    fun getDisplayName(period: TopMoversPeriod): String
    fun getShortName(period: TopMoversPeriod): String
}
