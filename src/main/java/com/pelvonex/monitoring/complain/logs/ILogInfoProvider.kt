package com.pelvonex.monitoring.complain.logs

/**
 * Device, system and time-zone facts written into the complaint logs, each as text.
 */
interface ILogInfoProvider {
  fun getDeviceInfo(): String
  fun getOsInfo(): String
  fun getCalendarType(): String
  fun getSecondsToUtc(): String
  fun getTimeZoneId(): String
  fun getSecondsToWarsaw(): String
  fun getLocale(): String
}
