/*
 * Immutable data for one selectable box: title, info text, logo resource, icon and a checked flag.
 * The @Immutable annotation tells Compose these values never change.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitImageType

@Immutable
internal data class RPSavingsInvestMethodBoxViewState(
    val title: String,
    val info: String,
    val logo: ProfitImageType.Res,
    val checked: Boolean,
    val icon: ProfitIcon,
)
