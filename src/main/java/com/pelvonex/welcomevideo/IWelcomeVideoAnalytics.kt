/*
 * Events sent when the welcome video bubble is shown or closed, or when either of its videos is
 * played.
 */
package com.pelvonex.welcomevideo

interface IWelcomeVideoAnalytics {
    fun trackPlayTrading()
    fun trackCloseBubble()
    fun trackPlayMore()
    fun trackShowBubble()
}
