/*
 * Names the keys that a notification's data is stored under, for push extras and in-app params
 * alike. Both kinds share one Keys instance, so their common key strings are identical. Only Push
 * adds keys of its own.
 */
package com.pelvonex.navigationCenter.notification.domain.model

/**
 * Keys under which a notification carries its data: the push extras and the in-app params.
 */
sealed class NotificationKeys(val keys: Keys) {

    /**
     * Each field holds a key name, not the value read under that key.
     */
    data class Keys(
        val sendTimestamp: String,
        val shortContent: String,
        val notificationIdWithBranch: String,
        val notificationKey: String,
        val workflowId: String,
        val cmsKey: String,
    )

    data object Push : NotificationKeys(DEFAULT_KEYS) {
        /**
         * These constants exist only on Push; InApp declares neither of them.
         */
        const val screenToRedirectKey = "screenToRedirect"
        const val languageFullNameKey = "languageFullName"
    }

    data object InApp : NotificationKeys(DEFAULT_KEYS)

    /**
     * Private, yet reachable from Push and InApp because they are nested in this class.
     */
    private companion object {
        val DEFAULT_KEYS = Keys(
            sendTimestamp = "sendTimestamp",
            shortContent = "shortContent",
            notificationIdWithBranch = "notificationId",
            notificationKey = "notificationKey",
            workflowId = "workflowId",
            cmsKey = "cmsKey",
        )
    }
}
