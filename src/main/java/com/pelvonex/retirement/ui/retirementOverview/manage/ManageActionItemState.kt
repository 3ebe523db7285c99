/*
 * Describes one row of the manage sheet. Subtitle and status may be null, and status accepts any
 * ManageConfigurationItemState subtype.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.retirementAccount.domain.model.ManageConfigurationItemState

data class ManageActionItemState(
    val title: String,
    val subtitle: String?,
    val isEnabled: Boolean,
    val icon: ProfitIcon,
    val status: ManageConfigurationItemState?
)
