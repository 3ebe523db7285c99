/*
 * Kinds of tracker, which the facade compares to decide which trackers are active.
 */
package com.pelvonex.monitoring.analytics

enum class TrackerType {
    FIREBASE,
    APPSFLYER,
    LOGGER,
    CRASHLYTICS
}
