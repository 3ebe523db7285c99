/*
 * Holds a composable lambda that renders one RequirementsBox under the header "Title". Its three
 * rows share the text "disclaimer" and differ only in icon variant, using DISCLAIMER, DEFAULT and
 * COMPLETED once each.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

internal object RequirementsBoxLambdas {
    val requirementsBoxLambda = @Composable {

        RequirementsBox(
            viewState = RequirementsBoxViewState(
                requirementsHeader = "Title",
                requirementsList = persistentListOf(
                    PasswordRequirementViewState(
                        iconVariant = IconVariant.DISCLAIMER,
                        text = "disclaimer"
                    ),
                    PasswordRequirementViewState(
                        iconVariant = IconVariant.DEFAULT,
                        text = "disclaimer"
                    ),
                    PasswordRequirementViewState(
                        iconVariant = IconVariant.COMPLETED,
                        text = "disclaimer"
                    )
                )
            )
        )
    }
}
