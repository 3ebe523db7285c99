/*
 * Draws a bordered card with a title and one row per password requirement below it, each row drawn
 * by the design system's PasswordRequirement. Border, padding, spacing, colour and text style all
 * come from AppTheme, and the preview wraps the call in ThemedContent. The composable keeps no
 * state of its own: it redraws whatever view state it is given.
 */
package com.pelvonex.social.ui.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.components.IconVariant
import com.pelvonex.designsystem.profit.components.PasswordRequirement
import com.pelvonex.designsystem.profit.components.PasswordRequirementViewState
import kotlinx.collections.immutable.toImmutableList

@Composable
fun RequirementsBox(
    viewState: RequirementsBoxViewState,
    modifier: Modifier = Modifier
) {
    val dimens = AppTheme.dimens
    val tokens = AppTheme.tokens
    val typography = AppTheme.typography

    // The caller's modifier comes first, then the border, then the padding, so the padding sits
    // inside the outline; swapping border and padding would draw the outline tight around the
    // content instead.
    Column(
        modifier = modifier
            .border(
                width = dimens.borderWidth,
                color = tokens.borderColor,
                shape = RoundedCornerShape(dimens.cornerRadius),
            )
            .padding(dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
    ) {
        Text(
            text = viewState.title,
            color = tokens.textColor,
            style = typography.titleStyle
        )
        // Rows appear in list order, and each one is stretched to the card's full width. An empty
        // list leaves only the title, and duplicate entries each get their own row.
        viewState.requirements.forEach {
            PasswordRequirement(it, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * The sample mixes COMPLETED and DEFAULT variants so that both row looks can be checked.
 */
@Preview
@Composable
private fun RequirementsBoxPreview() {
    ThemedContent {
        RequirementsBox(
            viewState = RequirementsBoxViewState(
                title = "Password requirements:",
                requirements = listOf(
                    PasswordRequirementViewState(IconVariant.COMPLETED, "At least 8 characters"),
                    PasswordRequirementViewState(IconVariant.DEFAULT, "At least one uppercase"),
                    PasswordRequirementViewState(IconVariant.COMPLETED, "At least one lowercase"),
                    PasswordRequirementViewState(IconVariant.DEFAULT, "At least one special character"),
                    PasswordRequirementViewState(IconVariant.DEFAULT, "At least 8 characters")
                ).toImmutableList()
            )
        )
    }
}
