package com.pelvonex.monitoring.logger

/**
 * Use this interface for exceptions you do not want to be reported to Crashlytics.
 */
interface NotReporting
