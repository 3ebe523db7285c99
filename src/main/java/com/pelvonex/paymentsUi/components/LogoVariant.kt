/*
 * Three data-object logo variants, one without a border and two bordered sizes, marked @Immutable
 * for Compose.
 */
package com.pelvonex.paymentsUi.components

import androidx.compose.runtime.Immutable

@Immutable
sealed interface LogoVariant {

  data object WithoutBorder : LogoVariant

  data object SmallWithBorder : LogoVariant

  data object LargeWithBorder : LogoVariant
}
