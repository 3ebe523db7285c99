package com.pelvonex.dialogs.legacy

/**
 * Dialogs about push notifications; dropped while push notifications are disabled.
 */
interface PushNotificationDialogType : DialogType
