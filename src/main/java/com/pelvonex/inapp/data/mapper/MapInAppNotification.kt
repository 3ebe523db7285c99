/*
 * Converts a backend in-app notification record into one domain notification subtype. The single
 * map method reads the topic, message type, result code and notification-type parameter, then
 * returns the first matching branch in a fixed priority order, falling back to a standard
 * notification. Only the not-enough-money branch reads a localized string, through the injected
 * formatter.
 */
package com.pelvonex.inapp.data.mapper

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import com.pelvonex.inapp.domain.model.InAppNotification
import com.pelvonex.inapp.domain.model.InAppNotificationIKE
import com.pelvonex.inapp.domain.model.InAppNotificationInvestmentPlans
import com.pelvonex.inapp.domain.model.InAppNotificationNews
import com.pelvonex.inapp.domain.model.InAppNotificationNotEnoughMoney
import com.pelvonex.inapp.domain.model.InAppNotificationPriceAlert
import com.pelvonex.inapp.domain.model.InAppNotificationReferFriend
import com.pelvonex.inapp.domain.model.InAppNotificationSocial
import com.pelvonex.inapp.domain.model.InAppNotificationStandard
import com.pelvonex.inapp.domain.model.InAppTopic
import com.pelvonex.inapp.domain.model.InAppType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.notification.domain.model.NotificationKeys

class MapInAppNotification @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Compared by its name against the notification_type parameter, so the constant name must
     * match the backend string exactly.
     */
    private enum class NotificationType {
        RETIREMENT_IKE
    }

    /**
     * Branch order matters: a RETIREMENT_IKE notification type wins over any topic, and a result
     * code of 2 applies only when the topic is not price alerts, social or investment plans.
     * Example: topic NEWS with resultCode 2 yields the not-enough-money variant, not a news item.
     */
    fun map(data: InAppNotificationData): InAppNotification {
        val topic = data.subscriptionTopic?.let { InAppTopic.fromType(it) }
        val type = data.messageType?.let { InAppType.fromType(it) }
        // toInt throws NumberFormatException if the resultCode parameter is present but not an
        // integer; an absent key gives null, which never matches 2.
        val resultCode = data.params["resultCode"]?.toInt()
        val notificationType = data.params["notification_type"]
        // Computed once and passed to every variant that takes an isRejected flag.
        val isRejectedOperation = type == InAppType.REJECTED_OPERATION

        return when {
            notificationType == NotificationType.RETIREMENT_IKE.name -> InAppNotificationIKE(
                subject = data.subject,
                body = data.body,
                isRejected = isRejectedOperation
            )

            topic == InAppTopic.PRICE_ALERTS -> InAppNotificationPriceAlert(
                subject = data.subject,
                body = data.body,
                isRejected = isRejectedOperation
            )

            topic == InAppTopic.SOCIAL -> InAppNotificationSocial(
                subject = data.subject,
                body = data.body,
                isRejected = isRejectedOperation
            )

            topic == InAppTopic.INVESTMENT_PLANS -> InAppNotificationInvestmentPlans(
                subject = data.subject,
                body = data.body,
                isRejected = isRejectedOperation,
                type = type
            )

            resultCode == 2 -> InAppNotificationNotEnoughMoney(
                stringFormatter.getString(R.string.PE),
                params = data.params
            )

            // A missing notification_id becomes an empty string; the other keyed parameters stay
            // nullable.
            topic == InAppTopic.NEWS -> InAppNotificationNews(
                data.subject,
                data.body,
                data.params["notification_id"] ?: "",
                data.params[NotificationKeys.InApp.keys.cmsKey],
                data.params[NotificationKeys.InApp.keys.shortContent],
                data.params[NotificationKeys.InApp.keys.sendTimestamp],
                data.params[NotificationKeys.InApp.keys.notificationKey],
            )

            topic == InAppTopic.REFER -> InAppNotificationReferFriend(
                subject = data.subject,
                body = data.body,
                isRejected = isRejectedOperation,
                type = type
            )

            else -> InAppNotificationStandard(
                subject = data.subject,
                body = data.body,
                isRejected = isRejectedOperation,
                type = type,
                params = data.params
            )
        }
    }
}
