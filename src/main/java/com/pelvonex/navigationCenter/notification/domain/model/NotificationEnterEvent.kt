/*
 * Models the event raised when the app is entered from a notification. There are two variants,
 * push and in-app. Both share the same four nullable fields and differ only in their fixed
 * eventType string. Push can be built from an Android Bundle through its companion factory, while
 * InApp is built directly from its constructor.
 */
package com.pelvonex.navigationCenter.notification.domain.model

import android.os.Bundle

sealed class NotificationEnterEvent {
    abstract val shortContent: String?
    abstract val sendTimestamp: String?
    abstract val notificationIdWithBranch: String?
    abstract val notificationKey: String?
    abstract val eventType: String

    data class Push(
        override val shortContent: String?,
        override val sendTimestamp: String?,
        override val notificationIdWithBranch: String?,
        override val notificationKey: String?,
        val workflow: PushWorkflow?,
        val analyticsLabel: String?,
    ) : NotificationEnterEvent() {
        /**
         * Declared in the class body, so it is left out of the data class equals, hashCode,
         * toString and copy.
         */
        override val eventType: String = "push"

        companion object {
            /**
             * Each value is read with Bundle.getString, so a null bundle or a missing key yields
             * null rather than an error. A null bundle gives a Push whose shared fields and
             * analyticsLabel are all null.
             */
            fun fromBundle(bundle: Bundle?): Push {
                val notificationSendTime =
                    bundle?.getString(NotificationKeys.Push.keys.sendTimestamp)
                val shortContent =
                    bundle?.getString(NotificationKeys.Push.keys.shortContent)
                val notificationId: String? =
                    bundle?.getString(NotificationKeys.Push.keys.notificationIdWithBranch)
                val notificationKey: String? =
                    bundle?.getString(NotificationKeys.Push.keys.notificationKey)
                // A PushWorkflow object is always created, even when both its id and name are
                // null. The name key is a literal string rather than one taken from
                // NotificationKeys.
                val workflow = PushWorkflow(
                    id = bundle?.getString(NotificationKeys.Push.keys.workflowId),
                    name = bundle?.getString("workflowName")
                )
                val analyticsLabel: String? =
                    bundle?.getString("analyticsLabel")
                // Arguments are positional and must follow the constructor order: shortContent,
                // sendTimestamp, notificationIdWithBranch, notificationKey, workflow,
                // analyticsLabel.
                return Push(
                    shortContent, notificationSendTime, notificationId, notificationKey,
                    workflow, analyticsLabel
                )
            }
        }
    }

    data class InApp(
        override val shortContent: String?,
        override val sendTimestamp: String?,
        override val notificationIdWithBranch: String?,
        override val notificationKey: String?,
    ) : NotificationEnterEvent() {
        override val eventType: String = "inApp"
    }
}
