package com.pelvonex.help.ui.analytics

/**
 * Reports help dialog actions to analytics.
 */
interface IHelpDialogAnalytics {
    /**
     * Sends event [Event.HelpOpen] with value [Param.Value] equal to "MakeContact" and
     * [DeprecatedEvent.OPEN_CHAT]
     */
    fun makeContact()

    /**
     * Sends event [Event.HelpOpen] with value [Param.Value] equal to "SendLogs"
     */
    fun sendLogs()
}
