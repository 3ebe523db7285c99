/*
 * Builds the rollover text: one line with the last rollover date, then a second line after a
 * newline with the next rollover date, only when the message has one. Both timestamps are turned
 * into local time by timeSource and formatted with DateTools.formatLongDate.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover

class MapRolloverToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val timeSource: ITime
) {
    fun toRolloverString(rollover: CfdRollover): String =
        stringFormatter.getStringWithData(R.string.nr, mapOf("value" to formatTimestamp(rollover.lastRollover))) + (rollover
            .takeIf { it.hasNextRollover() }
            ?.let { stringFormatter.getStringWithData(R.string.or, mapOf("value" to formatTimestamp(rollover.nextRollover))) }
            ?.let { "\n$it" }
            .orEmpty())

    private fun formatTimestamp(timestamp: Long): String = timestamp.let { DateTools.formatLongDate(timeSource.toLocalDateTime(it)) }
}
