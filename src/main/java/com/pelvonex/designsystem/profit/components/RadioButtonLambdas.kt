/*
 * Holds a composable lambda that shows a centred column of RadioButton samples covering both
 * selection states, first enabled and then disabled.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme

internal object RadioButtonLambdas {
    val radioButtonLambda = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RadioButton(isSelected = true)
            RadioButton(isSelected = false)
            // Passing enabled = false is needed to show the disabled look, because the first two
            // calls leave enabled unset.
            RadioButton(isSelected = true, enabled = false)
            RadioButton(isSelected = false, enabled = false)
        }
    }
}
