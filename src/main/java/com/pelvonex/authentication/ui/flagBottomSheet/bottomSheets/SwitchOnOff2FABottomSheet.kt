/*
 * Renders a bottom sheet with a title, a description and two stacked full-width buttons whose
 * labels and main style flip on isDisabled. The main button reports onMainButtonClick and shows a
 * loading state while isLoading is true. The secondary button always calls onCloseClick. The
 * private helpers below map the two flags to string resources, button styles and button states.
 */
package com.pelvonex.authentication.ui.flagBottomSheet.bottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R

@Composable
fun SwitchOnOff2FABottomSheet(
    title: String,
    description: String,
    isDisabled: Boolean,
    isLoading: Boolean,
    onMainButtonClick: () -> Unit,
    onCloseClick: () -> Unit,

    modifier: Modifier = Modifier,
) {
    BottomSheet(
        modifier = modifier,
        title = title,
        description = description.simple(),
        footerSlot = {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.spacingMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // For example, isDisabled true gives the main button the _disabled label in
                // PRIMARY style, while false gives it the _enabled label in DANGER style.
                ButtonNew(
                    modifier = Modifier.fillMaxWidth(),
                    text = mainLabelRes(isDisabled).lokaliseString(),
                    style = mainButtonStyleFor(isDisabled),
                    size = ButtonNew.Size.L,
                    onClick = onMainButtonClick,
                    state = isLoading.toButtonState(),
                )

                // Only this button's label changes with isDisabled; its style stays SECONDARY and
                // it never enters a loading state.
                ButtonNew(
                    modifier = Modifier.fillMaxWidth(),
                    text = secondaryLabelRes(isDisabled).lokaliseString(),
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.L,
                    onClick = onCloseClick,
                )
            }
        }
    )
}

private fun mainLabelRes(isDisabled: Boolean) =
    if (isDisabled) R.string.two_fa_main_button_disabled else R.string.two_fa_main_button_enabled
private fun mainButtonStyleFor(isDisabled: Boolean) = if (isDisabled) ButtonNew.Style.PRIMARY else ButtonNew.Style.DANGER
private fun secondaryLabelRes(isDisabled: Boolean) =
    if (isDisabled) R.string.two_fa_secondary_button_disabled else R.string.two_fa_secondary_button_enabled
/**
 * true maps to LOADING and false to ENABLED, so this helper never returns any other button state.
 */
private fun Boolean.toButtonState() = if (this) ButtonNew.State.LOADING else ButtonNew.State.ENABLED
