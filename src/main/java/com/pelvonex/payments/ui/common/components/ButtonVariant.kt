/*
 * Defines a sealed set of singleton button variants that Compose treats as immutable.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ButtonVariant {

	data object None : ButtonVariant

	data object AddCard : ButtonVariant

	data object ShowAll : ButtonVariant
}
