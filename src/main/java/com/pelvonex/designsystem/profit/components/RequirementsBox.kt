/*
 * Draws a rounded, bordered column holding the header text and one full-width PasswordRequirement
 * for each entry of the view state's list.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The list is an ImmutableList so Compose can treat this state as stable.
 */
data class RequirementsBoxViewState(
    val requirementsHeader: String,
    val requirementsList: ImmutableList<PasswordRequirementViewState>,
)

/**
 * A bordered box with the header above one PasswordRequirement row per entry, in list order.
 */
@Composable
fun RequirementsBox(
    viewState: RequirementsBoxViewState,
    modifier: Modifier = Modifier,
) {
    /**
     * The border is applied before the padding, so it sits on the outer edge with the content
     * inset inside it. Swapping the two calls would put the padding outside the border.
     */
    Column(
        modifier = modifier
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokens.borderColor,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
            .padding(AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        Text(
            text = viewState.requirementsHeader,
            color = AppTheme.tokens.textColor,
            style = AppTheme.typography.titleStyle,
        )
        // Each requirement row fills the width. An empty list leaves only the header inside the
        // border.
        viewState.requirementsList.forEach {
            PasswordRequirement(it, modifier = Modifier.fillMaxWidth())
        }
    }
}
