/*
 * Gathers device, OS, calendar, time-zone and locale details as plain strings, drawing on Build,
 * the default TimeZone and injected providers.
 */
package com.pelvonex.monitoring.complain.logs

import android.os.Build
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.extensions.capitalizeFirst
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class LogInfoProvider @Inject constructor(
  private val calendarInfo: CalendarInfoProvider,
  private val appInfoRepository: IAppInfoRepository,
  private val localeProvider: ILocaleProvider
) : ILogInfoProvider {

  private enum class Separator(val value: String) {
    SPACE(" "),
    UNDERLINE("_")
  }

  private val warsawZoneId = "Europe/Warsaw"

  private val millisPerSecond = 1_000

  override fun getDeviceInfo(): String = listOf(
    Build.MANUFACTURER.capitalizeFirst(),
    Build.MODEL.capitalizeFirst()
  ).joinToString(separator = Separator.SPACE.value)

  override fun getOsInfo(): String = listOf(
    appInfoRepository.getBuildNumber(), Build.VERSION.RELEASE
  ).joinToString(separator = Separator.SPACE.value)

  override fun getCalendarType(): String = calendarInfo.getCalendarType()

  /**
   * getOffset includes daylight saving at the current instant. Integer division truncates toward
   * zero, so 3600000 ms gives "3600".
   */
  override fun getSecondsToUtc(): String =
    (TimeZone.getDefault().getOffset(Date().time) / millisPerSecond).toString()

  override fun getTimeZoneId(): String = TimeZone.getDefault().id

  /**
   * This uses rawOffset on both sides, so daylight saving is ignored. On a UTC device, (0 -
   * 3600000) / 1000 gives "-3600".
   */
  override fun getSecondsToWarsaw(): String {
    return ((TimeZone.getDefault().rawOffset - TimeZone.getTimeZone(warsawZoneId).rawOffset) / millisPerSecond).toString()
  }

  /**
   * Language and country are joined with an underscore, so "pl" and "PL" give "pl_PL". An empty
   * country leaves a trailing underscore, as in "pl_".
   */
  override fun getLocale(): String = listOf(
    localeProvider.getLanguageCode(),
    localeProvider.countryCode,
  ).joinToString(separator = Separator.UNDERLINE.value)
}
