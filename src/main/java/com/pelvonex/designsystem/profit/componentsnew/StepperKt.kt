package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons

private val keyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.Decimal,
    imeAction = ImeAction.Done
)

@Composable
fun StepperSkeleton(modifier: Modifier = Modifier) {
    // The skeleton uses the stepper height so the layout does not shift when the real stepper
    // replaces it.
    Skeleton(
        skeletonRectangle(AppTheme.dimens.stepperHeight),
        modifier.fillMaxWidth().testTag("StepperSkeleton")
    )
}

/**
 * Label of the stepper with a primary and an optional secondary text. When [showIcon] is set and a
 * secondary text is present, a value change icon is shown between both texts.
 */
@Composable
private fun StepperSwitch(
    primaryText: String,
    secondaryText: String?,
    showIcon: Boolean,
    isActive: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    val shape = stepperShape()
    val dimens = AppTheme.dimens
    // Icon spacing takes precedence when both the icon and secondary text are shown. With no
    // secondary text the gap is 0.dp, even if the icon is drawn.
    val spacing = if (secondaryText != null && showIcon) {
        dimens.stepperSwitchIconSpacing
    } else if (secondaryText != null) {
        dimens.stepperSwitchLabelSpacing
    } else {
        0.dp
    }

    // The Box stacks the visible column and the transparent copies, so it takes the larger of
    // their sizes and centers the visible texts in it.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = AppTheme.dimens.stepperSwitchMinWidth)
            .conditionalNotNull(onClick) {
                // Clipping before the click modifier keeps the click feedback inside the stepper
                // shape. A null onClick leaves the label non-clickable.
                Modifier.clip(shape).debounceClickable(onClick = it)
            }
            .padding(horizontal = AppTheme.dimens.stepperSwitchHorizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val primaryStyle = AppTheme.typographyNew.switchPrimaryLabel
            // isActive only switches the colors to disabled ones; clicks stay enabled either way.
            val textColors = AppTheme.tokensNew.text
            Text(
                text = primaryText,
                modifier = Modifier.testTag("StepperSwitchPrimaryLabel"),
                color = if (isActive) textColors.primary else textColors.disabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = primaryStyle
            )
            // The icon depends only on showIcon, so it also appears when secondaryText is null.
            if (showIcon) {
                val iconColors = AppTheme.tokensNew.icon
                IconNew(
                    icon = ProfitIcons.ValueChange.icon,
                    size = IconNew.Size.S,
                    modifier = Modifier.testTag("StepperSwitchIcon"),
                    color = if (isActive) iconColors.primary else iconColors.disabled
                )
            }
            if (secondaryText != null) {
                val secondaryStyle = AppTheme.typographyNew.switchSecondaryLabel
                val secondaryColors = AppTheme.tokensNew.text
                Text(
                    text = secondaryText,
                    modifier = Modifier.testTag("StepperSwitchSecondaryLabel"),
                    color = if (isActive) secondaryColors.secondary else secondaryColors.disabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = secondaryStyle
                )
            }
        }
        // Invisible copies with swapped styles reserve room for both styles, so the size stays stable.
        Text(
            text = primaryText,
            color = Color.Transparent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typographyNew.switchSecondaryLabel
        )
        // The secondary copy is measured only when secondary text exists, so a single label does
        // not reserve space for it.
        if (secondaryText != null) {
            Text(
                text = secondaryText,
                color = Color.Transparent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typographyNew.switchPrimaryLabel
            )
        }
    }
}
