package com.pelvonex.monitoring.analytics.trackers

/**
 *  Sets in-app web engine client side property.
 */
interface IWebViewTracker : IBaseTracker {
    fun setWebProperty(name: String, value: String)
}
