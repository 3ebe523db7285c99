// Stand-in for Xiaomi GetApps' install-referrer API (see GetAppsReferrerClient): what a connected store would
// tell; the stand-in never connects, so none is made.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String,
)
