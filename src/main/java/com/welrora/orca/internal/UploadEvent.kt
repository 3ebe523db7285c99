package com.welrora.orca.internal

/**
 * Analytics of the upload screens: the buttons of the retry popup are tracked as item clicks.
 */
internal sealed class UploadEvent(intent: UxIntent) : ItemClickedEvent(intent, emptyMap()) {
    sealed class RetryEvent(intent: UxIntent) : UploadEvent(intent) {
        data object Retried : RetryEvent(UxIntent.Retry())
        data object Dismissed : RetryEvent(UxIntent.Cancel())
    }
}
