package com.pelvonex.kidConsent.ui.model

import androidx.compose.runtime.Immutable

/**
 * An item representing a kid consent to accept.
 *
 * @property text A formatted text of the consent to display.
 * @property isChecked Whether the consent has been accepted.
 */
@Immutable
data class KidConsentItem(
    val text: String,
    val isChecked: Boolean,
    val showReminder: Boolean = false,
    val helperText: String? = null,
    val uri: String? = null
)
