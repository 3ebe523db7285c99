/*
 * Bundles a pin field's entered value, display state and optional helper text. @Immutable lets
 * Compose treat equal instances as unchanged.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.runtime.Immutable

@Immutable
data class PinCodeViewState(
    val value: String,
    val pinCodeState: PinCode.State,
    val helperText: String?,
)
