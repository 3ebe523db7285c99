package com.pelvonex.dialogs.legacy

/**
 * Account status dialogs; dropped while account status dialogs are disabled.
 */
interface AccountStatusDialogType : DialogType
