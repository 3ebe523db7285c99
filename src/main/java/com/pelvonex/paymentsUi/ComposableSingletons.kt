/*
 * Builds fixed sample states of a status page and renders each one, once as a content lambda that
 * takes PaddingValues and once as a no-argument lambda that wraps that content in a Material3
 * Scaffold. Two nested objects hold parallel sets of six states: success, success with a second
 * button, loading, error, error with a second button, and custom. The first set feeds StatusPage
 * with StatusPageViewState, and the second feeds StatusPageNew with StatusPageNewViewState. Every
 * click handler is an empty lambda, so pressing a button renders nothing new.
 */
package com.pelvonex.paymentsUi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/**
 * Composable lambdas rendering each status page state, alone and inside a [Scaffold].
 */
object ComposableSingletons {

    /**
     * Each state here is a pair: a content val that builds the state and calls StatusPage, and a
     * scaffold val that passes that content to Scaffold. The scaffold's padding flows through the
     * content lambda into StatusPage's paddingValues parameter. A new state needs both vals to be
     * usable alone and inside a Scaffold.
     */
    object StatusPageKt {
        // region Status Page
        val successContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPage(
                state = StatusPageViewState.Success(
                    title = "Your card has been saved",
                    description = "You can now see your card in the list of top-up methods. ",
                    buttonText = "Go back to card view",
                    onButtonClick = {},
                ),
                paddingValues = paddingValues,
            )
        }
        /**
         * Scaffold gets only content, with no top bar, bottom bar or floating action button. The
         * PaddingValues it hands to successContent are therefore only its default insets, and
         * StatusPage receives them unchanged.
         */
        val successScaffold: @Composable () -> Unit = {
            Scaffold(content = successContent)
        }
        /**
         * Same texts as successContent, plus secondaryButtonText, so this state shows a second
         * button label.
         */
        val successWithButtonContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPage(
                state = StatusPageViewState.Success(
                    title = "Your card has been saved",
                    description = "You can now see your card in the list of top-up methods. ",
                    buttonText = "Go back to card view",
                    onButtonClick = {},
                    secondaryButtonText = "View in history",
                ),
                paddingValues = paddingValues,
            )
        }
        /**
         * Same wrapping as successScaffold, but for the state that also carries
         * secondaryButtonText. No click handler for that second button is passed in this state.
         */
        val successWithButtonScaffold: @Composable () -> Unit = {
            Scaffold(content = successWithButtonContent)
        }

        /**
         * Loading is built from title and description only, with no buttonText or onButtonClick.
         * This state therefore offers no action for the page to show.
         */
        val loadingContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPage(
                state = StatusPageViewState.Loading(
                    title = "We are processing your card authorization...",
                    description = "The process may take a moment...",
                ),
                paddingValues = paddingValues,
            )
        }
        /**
         * Wraps the loading state the same way as the other scaffold vals.
         */
        val loadingScaffold: @Composable () -> Unit = {
            Scaffold(content = loadingContent)
        }

        /**
         * Error takes the same four arguments as Success (title, description, buttonText,
         * onButtonClick), so the two states differ here only by type and texts.
         */
        val errorContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPage(
                state = StatusPageViewState.Error(
                    title = "Authorization failed",
                    description = "Please try again or contact your bank for more information.",
                    buttonText = "Go back to form",
                    onButtonClick = {},
                ),
                paddingValues = paddingValues,
            )
        }
        /**
         * Scaffold wrapper for the single-button error state.
         */
        val errorScaffold: @Composable () -> Unit = {
            Scaffold(content = errorContent)
        }

        /**
         * Differs from errorContent only by secondaryButtonText.
         */
        val errorWithButtonContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPage(
                state = StatusPageViewState.Error(
                    title = "Authorization failed",
                    description = "Please try again or contact your bank for more information.",
                    buttonText = "Go back to form",
                    onButtonClick = {},
                    secondaryButtonText = "Got it",
                ),
                paddingValues = paddingValues,
            )
        }
        /**
         * Scaffold wrapper for the error state with the "Got it" second label.
         */
        val errorWithButtonScaffold: @Composable () -> Unit = {
            Scaffold(content = errorWithButtonContent)
        }

        /**
         * The only state that sets imageRes. The drawable comes from the design-system resource
         * package, so this file depends on that package's R class. The description is one
         * paragraph split across two concatenated literals.
         */
        val customContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPage(
                state = StatusPageViewState.Custom(
                    title = "Make transfers available with new account",
                    description = "You have only one active trading account or you can’t transfer funds in different currencies." +
                        " Create a new account to transfer funds. To find out more on converting funds in ExampleBroker, contact Customer Support",
                    buttonText = "Create new account",
                    onButtonClick = {},
                    imageRes = com.pelvonex.designsystem.profit.R.drawable.ic_new_account,
                ),
                paddingValues = paddingValues,
            )
        }
        /**
         * Last pair of this object; it renders the only state that passes an image resource.
         */
        val customScaffold: @Composable () -> Unit = {
            Scaffold(content = customContent)
        }
    }

    /**
     * Mirrors StatusPageKt state by state with the same texts. Only the renderer (StatusPageNew)
     * and the view-state types differ, so a text change in one object needs the same change in the
     * other to keep the two sets matching. Not named StatusPageNewKt: the Compose compiler makes a
     * class of that JVM name for the lambdas of StatusPageNew.kt.
     */
    object StatusPageNewPreviews {
        // region Status Page
        val successContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPageNew(
                state = StatusPageNewViewState.Success(
                    title = "Your card has been saved",
                    description = "You can now see your card in the list of top-up methods. ",
                    buttonText = "Go back to card view",
                    onButtonClick = {},
                ),
                values = paddingValues,
            )
        }
        /**
         * Matches StatusPageKt.successScaffold. The inner padding still reaches the page, but
         * through StatusPageNew's parameter named values rather than paddingValues.
         */
        val successScaffold: @Composable () -> Unit = {
            Scaffold(content = successContent)
        }
        /**
         * Counterpart of StatusPageKt.successWithButtonContent, with the same four texts and the
         * same "View in history" second label. As there, no handler for the second button is
         * supplied.
         */
        val successWithButtonContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPageNew(
                state = StatusPageNewViewState.Success(
                    title = "Your card has been saved",
                    description = "You can now see your card in the list of top-up methods. ",
                    buttonText = "Go back to card view",
                    onButtonClick = {},
                    secondaryButtonText = "View in history",
                ),
                values = paddingValues,
            )
        }
        /**
         * Scaffold wrapper for the two-button success state of StatusPageNew.
         */
        val successWithButtonScaffold: @Composable () -> Unit = {
            Scaffold(content = successWithButtonContent)
        }

        /**
         * Like the StatusPage version, StatusPageNewViewState.Loading is given no button text or
         * handler, only the two texts.
         */
        val loadingContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPageNew(
                state = StatusPageNewViewState.Loading(
                    title = "We are processing your card authorization...",
                    description = "The process may take a moment...",
                ),
                values = paddingValues,
            )
        }
        /**
         * Wraps the new-renderer loading state in a default Scaffold.
         */
        val loadingScaffold: @Composable () -> Unit = {
            Scaffold(content = loadingContent)
        }

        /**
         * Uses StatusPageNewViewState.Error with the same texts as StatusPageKt.errorContent. A
         * text edit there needs the same edit here.
         */
        val errorContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPageNew(
                state = StatusPageNewViewState.Error(
                    title = "Authorization failed",
                    description = "Please try again or contact your bank for more information.",
                    buttonText = "Go back to form",
                    onButtonClick = {},
                ),
                values = paddingValues,
            )
        }
        /**
         * Scaffold wrapper for the single-button error state of StatusPageNew.
         */
        val errorScaffold: @Composable () -> Unit = {
            Scaffold(content = errorContent)
        }

        /**
         * Adds secondaryButtonText "Got it" to errorContent's arguments, just as the StatusPage
         * error-with-button state does.
         */
        val errorWithButtonContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPageNew(
                state = StatusPageNewViewState.Error(
                    title = "Authorization failed",
                    description = "Please try again or contact your bank for more information.",
                    buttonText = "Go back to form",
                    onButtonClick = {},
                    secondaryButtonText = "Got it",
                ),
                values = paddingValues,
            )
        }
        /**
         * Scaffold wrapper for the two-button error state of StatusPageNew.
         */
        val errorWithButtonScaffold: @Composable () -> Unit = {
            Scaffold(content = errorWithButtonContent)
        }

        /**
         * Uses the same drawable reference from the design-system R class as
         * StatusPageKt.customContent, so both renderers show one image. The description is the
         * same two concatenated literals.
         */
        val customContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
            StatusPageNew(
                state = StatusPageNewViewState.Custom(
                    title = "Make transfers available with new account",
                    description = "You have only one active trading account or you can’t transfer funds in different currencies." +
                        " Create a new account to transfer funds. To find out more on converting funds in ExampleBroker, contact Customer Support",
                    buttonText = "Create new account",
                    onButtonClick = {},
                    imageRes = com.pelvonex.designsystem.profit.R.drawable.ic_new_account,
                ),
                values = paddingValues,
            )
        }
        /**
         * Final scaffold val; like every wrapper here, it reads its content val from this same
         * object.
         */
        val customScaffold: @Composable () -> Unit = {
            Scaffold(content = customContent)
        }
    }
}
