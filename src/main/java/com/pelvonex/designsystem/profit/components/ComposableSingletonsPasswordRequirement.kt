/*
 * Previews a column of four PasswordRequirement rows that share the same text and differ only in
 * IconVariant, in the order DISCLAIMER, UNCOMPLETED, COMPLETED and DEFAULT.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Four PasswordRequirement rows, one per IconVariant.
 */
@Preview
@Composable
private fun PasswordRequirementVariantsPreview() {
    Column {
        // The view state is built positionally, with the icon variant first and the label second.
        PasswordRequirement(
            viewState = PasswordRequirementViewState(
                IconVariant.DISCLAIMER,
                "Type something"
            ),
        )
        PasswordRequirement(
            viewState = PasswordRequirementViewState(
                IconVariant.UNCOMPLETED,
                "Type something"
            ),
        )
        PasswordRequirement(
            viewState = PasswordRequirementViewState(
                IconVariant.COMPLETED,
                "Type something"
            ),
        )
        PasswordRequirement(
            viewState = PasswordRequirementViewState(
                IconVariant.DEFAULT,
                "Type something"
            ),
        )
    }
}
