package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

// Stepper helpers that map sizes, leading variants, icon types and states
// to sizes, heights, colours, shapes and icons.

@Composable
private fun Stepper.Size.getHeight(): Dp {
    val dimens = AppTheme.dimens
    return when (this) {
        Stepper.Size.M -> dimens.heightM
        Stepper.Size.L -> dimens.heightL
        Stepper.Size.XL -> dimens.heightXL
    }
}

@Composable
private fun Stepper.State.getLeadingBorderColor(): Color {
    val tokensNew = AppTheme.tokensNew
    return when (this) {
        // Disabled and read-only share the strong stroke, and error keeps the default stroke used
        // when enabled.
        Stepper.State.DISABLED,
        Stepper.State.READ_ONLY,
        -> tokensNew.stroke.strong

        Stepper.State.ERROR,
        Stepper.State.ENABLED,
        -> tokensNew.stroke.defaultTokenNew
    }
}

@Composable
private fun Stepper.Size.getButtonIconSize(): ButtonIconNew.Size {
    return when (this) {
        Stepper.Size.M -> ButtonIconNew.Size.M
        // XL has no larger button icon size, so it reuses L.
        Stepper.Size.L,
        Stepper.Size.XL,
        -> ButtonIconNew.Size.L
    }
}

private fun StepperIcon.Type.ProfitIcon(): ProfitIcon {
    return when (this) {
        StepperIcon.Type.MINUS -> ProfitIcons.Minus.icon()
        StepperIcon.Type.PLUS -> ProfitIcons.Plus.icon()
    }
}

@Composable
private fun getLeadingShape(): RoundedCornerShape {
    val dimens = AppTheme.dimens
    // Only the start corners are rounded, and the end corners stay square.
    return RoundedCornerShape(
        topStart = dimens.cornerRadius,
        bottomStart = dimens.cornerRadius,
    )
}

// Two-label leading variants need at least the L size.
@Composable
private fun getFinalSize(
    leading: Stepper.Leading?,
    size: Stepper.Size,
): Stepper.Size = when (leading) {
    // With no leading part or a single label, the requested size is kept.
    null -> size

    is Stepper.Leading.Label -> size

    is Stepper.Leading.TwoLabels,
    is Stepper.Leading.TwoLabelsSwitch,
    -> {
        // Two-label variants raise M to L, while L and XL pass through, so TwoLabels with M yields
        // L.
        if (size == Stepper.Size.M) Stepper.Size.L else size
    }
}
