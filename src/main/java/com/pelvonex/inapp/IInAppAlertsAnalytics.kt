/*
 * Declares one analytics hook that receives an in-app notification to log.
 */
package com.pelvonex.inapp

import com.pelvonex.inapp.domain.model.InAppNotification

interface IInAppAlertsAnalytics {
    fun logNotification(inAppNotification: InAppNotification)
}
