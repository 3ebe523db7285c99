/*
 * Combines user id tracking and user property tracking for the Crashlytics integration.
 */
package com.pelvonex.monitoring.analytics.trackers

interface CrashlyticsTracker : IUserIdTracker, IUserPropertyTracker
