/*
 * Turns a gRPC market-hours response into display content for today and the next five days in
 * local time. mapToContent first builds the UTC offset label and the six local midnights. For each
 * midnight it keeps the phases that touch that day, clips them to the day, sorts them by start and
 * wraps them in a Day with a formatted title. Days left with no phase are dropped.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.repository.locale.GetCurrentTime
import com.pelvonex.instrumentinfo.data.repository.locale.GetZoneId
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketHoursContent
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.time.ITime
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.MarketHours

class MapMarketHoursToContent @Inject constructor(
    private val timeSource: ITime,
    private val currentTimeProvider: GetCurrentTime,
    private val zoneIdProvider: GetZoneId,
    private val sessionTypeMapper: MapSessionTypeToDomain,
    private val localeProvider: ILocaleProvider,
    private val stringFormatter: IStringFormatter
) {
    fun mapToContent(grpcMarketHours: MarketHours): MarketHoursContent {
        val timeZoneFormatted = getUtcOffsetLabel()
        val days = getNextSixDays()
        // The index is the day's place among all six days, counted before empty days are removed,
        // so the today-style title goes only to today's entry.
        val mappedDays = days.mapIndexed { index, dayStart ->
            val dayPhases = grpcMarketHours.marketPhasesList.filter {
                isPhaseActiveOn(it, dayStart)
            }
            // Phases are clipped to the bounds of the given day
            val clampedPhases = dayPhases.mapNotNull { phase ->
                val start = maxOf(timeSource.toLocalDateTime(phase.start), dayStart)
                val end = minOf(timeSource.toLocalDateTime(phase.end), dayStart.plusDays(1))
                // isPhaseActiveOn uses closed ranges, so a phase ending exactly at midnight also
                // matches the next day; clipping gives start == end there, and this check drops
                // it. Example: a phase from 22:00 to 02:00 yields 22:00–00:00 on the first day and
                // 00:00–02:00 on the second.
                if (start != end) {
                    MarketPhase(start, end, sessionTypeMapper.toDomainSessionType(phase.session)) to phase.isHoliday
                } else {
                    null
                }
            }.sortedBy { it.first.start }
            // A day is a holiday if any clipped phase has the holiday flag; a day with no phases
            // becomes null and is removed by filterNotNull.
            if (clampedPhases.isEmpty()) null else {
                MarketHoursContent.Day(
                    titleFormatted = formatDayTitle(dayStart, index),
                    isHoliday = clampedPhases.any { it.second },
                    marketHours = clampedPhases.map { it.first }
                )
            }
        }.filterNotNull()

        return MarketHoursContent(
            timeZoneFormatted = timeZoneFormatted,
            isExpanded = false,
            days = mappedDays
        )
    }

    private fun getNextSixDays(): List<LocalDateTime> {
        // Truncating to midnight makes every day boundary fall at 00:00 local time.
        val now = currentTimeProvider.now().withHour(0).withMinute(0).withSecond(0).withNano(0)
        // The range 0..5 is inclusive, giving six days.
        return (0..5).map { now.plusDays(it.toLong()) }
    }

    private fun getUtcOffsetLabel(): String {
        val zone = zoneIdProvider.zoneId()
        // The offset is the one the zone's rules give for the current moment, printed as, for
        // example, UTC+02:00.
        val offset: ZoneOffset =  zone.rules.getOffset(currentTimeProvider.now())
        return "UTC$offset"
    }

    private fun isPhaseActiveOn(phase: MarketHours.MarketPhase, day: LocalDateTime): Boolean {
        val nextDay = day.plusDays(1)
        // True when the phase starts or ends within [day, next midnight], both ends inclusive, or
        // when it began at or before the day start and ends at or after it.
        return (timeSource.toLocalDateTime(phase.start) in day..nextDay
                || timeSource.toLocalDateTime(phase.end) in day..nextDay
                || (day <= timeSource.toLocalDateTime(phase.end)
                        && day >= timeSource.toLocalDateTime(phase.start)))
    }

    private fun formatDayTitle(day: LocalDateTime, index: Int): String {
        // Today uses the localized R.string.Ps template with "dd.MM" as its date value; later days
        // show the weekday name and date, for example "Monday 03.06".
        return if (index == 0) stringFormatter.getStringWithData(
            R.string.Ps,
            mapOf("date" to day.format(DateTimeFormatter.ofPattern("dd.MM", localeProvider.locale)))
        ) else day.format(DateTimeFormatter.ofPattern("EEEE dd.MM", localeProvider.locale))
    }
}
