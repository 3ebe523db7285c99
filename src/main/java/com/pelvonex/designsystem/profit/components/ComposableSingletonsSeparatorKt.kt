/*
 * Builds one shared composable sample that stacks five Separator calls in a column, one for each
 * variant in turn. The theme's itemSpacing sets both the gap between separators and the column's
 * top and bottom padding. The clickable variants get empty onClick lambdas, so tapping them does
 * nothing.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons

@Suppress("Unused")
object ComposableSingletonsSeparatorKt {
    // Sample content showing every separator type.
    @JvmField
    val separatorLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            modifier = Modifier.padding(vertical = AppTheme.dimens.itemSpacing),
            content = {
                Separator(SeparatorType.Light)

                Separator(SeparatorType.Bold)

                Separator(SeparatorType.Label(text = "Label"))

                Separator(
                    SeparatorType.LabelWithIcon(
                        text = "Label",
                        icon = ProfitIcons.QuestionMark.icon,
                        onClick = {}
                    )
                )

                Separator(
                    SeparatorType.Button(text = "Button", onClick = {})
                )
            }
        )
    }
}
