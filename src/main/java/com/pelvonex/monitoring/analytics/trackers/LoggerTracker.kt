/*
 * Combines event, screen, local screen, user id and user property tracking for logs.
 */
package com.pelvonex.monitoring.analytics.trackers

interface LoggerTracker :
    IEventsTracker,
    IScreenTracker,
    IUserPropertyTracker,
    IUserIdTracker,
    ILocalScreenTracker
