/*
 * Returns the device zone's current UTC offset in whole minutes, taken at the current instant so
 * daylight-saving changes are reflected.
 */
package com.pelvonex.instrumentinfo.data.repository

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.repository.locale.GetCurrentTime
import com.pelvonex.instrumentinfo.data.repository.locale.GetZoneId

class GetTimeZoneOffsetInMinutes @Inject constructor(
    private val getCurrentTime: GetCurrentTime,
    private val getZoneId: GetZoneId
) {
    fun getOffsetInMinutes(): Int {
        val zoneId = getZoneId.zoneId()
        val now = getCurrentTime.now()
        val zoneOffset = zoneId.rules.getOffset(now)
        // Example: an offset of +05:30 is 19,800 s, which gives 330. Integer division drops any
        // leftover seconds.
        return zoneOffset.totalSeconds / 60
    }
}
