package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletons {

    /**
     * Held as a val in an object, so the lambda is built once and reused. The Column stacks two
     * variants: one without a subtitle and one with.
     */
    val previewSingleInput: @Composable () -> Unit = {
        Column {
            // Each PopupInput gets its own rememberInputState, so text typed into one variant
            // never appears in the other.
            val input = PopupInputType.Input(rememberInputState())
            PopupInput(
                title = "Title",
                input = input,
                actionBtns = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                ),
            )
            // Same setup plus a long subtitle, to show the layout when a subtitle is present.
            PopupInput(
                title = "Title",
                input = PopupInputType.Input(rememberInputState()),
                actionBtns = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                ),
                subtitle = "Enter a slightly longer subtitle expailinig what this bottomsheet is about."
            )
        }
    }

    /**
     * Two entries in actionBtns, PRIMARY first and then SECONDARY; list order is the order passed
     * to PopupInput.
     */
    val previewSingleInputTwoButtons: @Composable () -> Unit = {
        Column {
            val input = PopupInputType.Input(rememberInputState())
            PopupInput(
                title = "Title",
                input = input,
                actionBtns = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.SECONDARY)
                )
            )
            PopupInput(
                title = "Title",
                input = PopupInputType.Input(rememberInputState()),
                actionBtns = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.SECONDARY)
                ),
                subtitle = "Enter a slightly longer subtitle expailinig what this bottomsheet is about."
            )
        }
    }

    val previewTwoInputsOneButton: @Composable () -> Unit = {
        Column {
            // Two separately remembered states, so the two fields hold independent values.
            val inputs = PopupInputType.TwoInputs(
                firstInput = rememberInputState(),
                secondInput = rememberInputState()
            )
            PopupInput(
                title = "Title",
                input = inputs,
                actionBtns = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY)
                )
            )
        }
    }

    val previewTwoInputsTwoButtons: @Composable () -> Unit = {
        Column {
            val inputs = PopupInputType.TwoInputs(
                firstInput = rememberInputState(),
                secondInput = rememberInputState()
            )
            PopupInput(
                title = "Title",
                input = inputs,
                actionBtns = persistentListOf(
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.PRIMARY),
                    ButtonsArrangementData("Button", {}, ButtonNew.Style.SECONDARY)
                )
            )
        }
    }
}
