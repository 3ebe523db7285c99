/*
 * Bundles the immutable inputs ButtonIcon reads: the icon, the button type that drives tints, the
 * enabled flag and an optional accessibility description.
 */
package com.pelvonex.designsystem.profit.components.button

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.icons.ProfitIcon

@Deprecated("")
@Immutable
data class ButtonIconViewState(
    val icon: ProfitIcon,
    val type: ButtonType,
    val enabled: Boolean = true,
    val contentDescription: String? = null
)
