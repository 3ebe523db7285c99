package com.pelvonex.dialogs.legacy

/**
 * Dialogs that ask for agreements.
 */
interface AgreementsDialogType : DialogType
