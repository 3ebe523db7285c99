/*
 * Turns top-movers periods into localized labels through the string formatter, and labels back
 * into periods. Both label functions pick a string resource per period with an exhaustive when.
 * fromName reverses getDisplayName by formatting each period's label and comparing it with the
 * given text.
 */
package com.pelvonex.topmovers.domain.usecase

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.topmovers.ITopMoversPeriodTranslationUseCase
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import javax.inject.Inject

/**
 * fromName takes a display name, as the period filter rows show them.
 */
class TopMoversPeriodTranslationUseCase @Inject constructor(
    private val logger: ILogger,
    private val formatter: IStringFormatter,
) : ITopMoversPeriodTranslationUseCase {

    /**
     * The match is exact against the labels in the current locale, tried in enum order, so a short
     * name or a label from another locale finds nothing.
     */
    override fun fromName(periodName: String): TopMoversPeriod? =
        TopMoversPeriod.entries.firstOrNull { getDisplayName(it) == periodName } ?: run {
            // A miss is only logged as a warning; nothing is thrown and the caller gets null.
            logger.logWarningException(IllegalStateException("Could not find period from name: $periodName"))
            null
        }

    override fun getDisplayName(period: TopMoversPeriod): String = formatter.getString(
        when (period) {
            TopMoversPeriod.DAY -> R.string.top_movers_period_day
            TopMoversPeriod.WEEK -> R.string.top_movers_period_week
            TopMoversPeriod.THIRTY_DAYS -> R.string.top_movers_period_thirty_days
        }
    )

    override fun getShortName(period: TopMoversPeriod): String = formatter.getString(
        when (period) {
            TopMoversPeriod.DAY -> R.string.top_movers_period_day_short
            TopMoversPeriod.WEEK -> R.string.top_movers_period_week_short
            TopMoversPeriod.THIRTY_DAYS -> R.string.top_movers_period_thirty_days_short
        }
    )
}
