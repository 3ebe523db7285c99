/*
 * Combines event tracking and user id tracking for the AppsFlyer integration.
 */
package com.pelvonex.monitoring.analytics.trackers

interface AppsFlyerTracker : IEventsTracker, IUserIdTracker
