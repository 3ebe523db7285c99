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
import kotlinx.collections.immutable.toImmutableList

@Composable
fun RequirementsBox(
    viewState: RequirementsBoxViewState,
    modifier: Modifier = Modifier
) {
    val dimens = AppTheme.getDimens()
    val tokens = AppTheme.getTokens()
    val typography = AppTheme.getTypography()

    // Border is applied before padding, so the padding sits inside the rounded outline and the
    // caller's modifier sizes the whole box.
    Column(
        modifier = modifier
            .border(
                width = dimens.borderWidth(),
                color = tokens.borderColor(),
                shape = RoundedCornerShape(dimens.cornerRadius()),
            )
            .padding(dimens.contentPadding()),
        verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing())
    ) {
        Text(
            text = viewState.title,
            color = tokens.textColor(),
            style = typography.titleStyle()
        )
        // Renders one row per entry in list order. An empty list leaves only the title, and a
        // repeated entry renders again.
        viewState.requirements.forEach {
            // Each row gets a fresh Modifier, so the caller's modifier never reaches the rows.
            PasswordRequirement(it, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Preview
@Composable
private fun RequirementsBoxPreview() {
    ThemedContent {
        RequirementsBox(
            viewState = RequirementsBoxViewState(
                title = "Password requirements:",
                requirements = listOf(
                    PasswordRequirementViewState("At least 8 characters", true),
                    PasswordRequirementViewState("At least one uppercase", false),
                    PasswordRequirementViewState("At least one lowercase", true),
                    PasswordRequirementViewState("At least one special character", false),
                    PasswordRequirementViewState("At least 8 characters", false)
                ).toImmutableList()
            )
        )
    }
}
