/*
 * Lists the home action variants; only IntelligentButton carries data, the action to run plus the
 * text and icon for its button.
 */
package com.pelvonex.home.ui.model

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction

sealed interface HomeActionState {
    data object Interactions : HomeActionState

    data object Unknown : HomeActionState

    data class IntelligentButton(
        val action: IntelligentButtonAction,
        val buttonText: String,
        val icon: ProfitIcon,
        ) : HomeActionState
}
