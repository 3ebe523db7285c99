package com.pelvonex.dialogs.legacy

/**
 * Dialogs that lead to a deposit; dropped while deposit money dialogs are disabled.
 */
interface DepositMoneyDialogType : DialogType
