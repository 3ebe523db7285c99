/*
 * Holds one composable lambda that stacks two full-width ProgressBar samples in a left-aligned
 * column, spaced by the theme's small spacing. The first uses the single-section state and the
 * second uses the multi-section state. All colours come from AppTheme tokens, so the lambda must
 * run inside the theme.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import kotlinx.collections.immutable.persistentListOf

internal object ProgressBarLambdas {
    val progressBarLambda = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // The single-section state takes one ProgressSection, here with fraction 0.5f in the
            // primary icon colour.
            ProgressBar(
                state = PortfolioProgressViewState.One(
                    ProgressSection(0.5f, color = AppTheme.tokens.iconPrimary)
                ),
                modifier = Modifier.fillMaxWidth()
            )
            // The multi-section state takes an immutable list of sections whose fractions 0.1f,
            // 0.2f and 0.3f add up to 0.6f, each in its own token colour.
            ProgressBar(
                state = PortfolioProgressViewState.Many(
                    sections = persistentListOf(
                        ProgressSection(0.1f, color = AppTheme.tokens.iconPrimary),
                        ProgressSection(0.2f, color = AppTheme.tokens.textWarning),
                        ProgressSection(0.3f, color = AppTheme.tokens.textNegative)
                    )
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
