/*
 * Combines every tracking capability, including web events and web properties, for Firebase.
 */
package com.pelvonex.monitoring.analytics.trackers

interface FirebaseTracker :
    IEventsTracker,
    IScreenTracker,
    IUserPropertyTracker,
    IUserIdTracker,
    IWebViewTracker,
    IAnalyticsWebTracker
