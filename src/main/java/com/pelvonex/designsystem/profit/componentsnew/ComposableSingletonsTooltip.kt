/*
 * Holds three identical composable lambdas. Each one receives a Tooltip.Scope and draws a small
 * ghost-style question-mark ButtonIconNew whose click opens that scope's tooltip. As fields of an
 * object, each lambda is built once and then reused.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvonex.designsystem.profit.icons.ProfitIcons

internal object ComposableSingletonsTooltip {
    /**
     * Keying remember on tooltipScope keeps the same showTooltip reference across recompositions,
     * so onClick stays stable. A different scope instance produces a new reference.
     */
    internal val `lambda-1`: @Composable (Tooltip.Scope) -> Unit = { tooltipScope ->
        ButtonIconNew(
            icon = ProfitIcons.QuestionMark.icon,
            style = ButtonIconNew.Style.GHOST,
            size = ButtonIconNew.Size.S,
            onClick = remember(tooltipScope) { tooltipScope::showTooltip },
        )
    }

    /**
     * Same content as lambda-1, held as a separate instance.
     */
    internal val `lambda-2`: @Composable (Tooltip.Scope) -> Unit = { tooltipScope ->
        ButtonIconNew(
            icon = ProfitIcons.QuestionMark.icon,
            style = ButtonIconNew.Style.GHOST,
            size = ButtonIconNew.Size.S,
            onClick = remember(tooltipScope) { tooltipScope::showTooltip },
        )
    }

    /**
     * Same content again as a third instance, with onClick remembered per scope in the same way.
     */
    internal val `lambda-3`: @Composable (Tooltip.Scope) -> Unit = { tooltipScope ->
        ButtonIconNew(
            icon = ProfitIcons.QuestionMark.icon,
            style = ButtonIconNew.Style.GHOST,
            size = ButtonIconNew.Size.S,
            onClick = remember(tooltipScope) { tooltipScope::showTooltip },
        )
    }
}
