package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * What an intro screen of a flow shows; [isLoading] shows progress on the primary button.
 */
data class IntroState(
    val screenName: String,
    val title: TextResource,
    val subtitle: TextResource,
    val description: TextResource,
    @RawRes val animationRes: Int,
    val primaryButtonText: TextResource,
    val secondaryButtonText: TextResource,
    val isLoading: Boolean = false,
) : ScreenState2

/**
 * What the user does on an intro screen: it is shown (Start), goes on (Next) or leaves (Finish).
 */
sealed interface IntroEvent : UiEvent {
    data object Start : IntroEvent
    data object Next : IntroEvent
    data object Finish : IntroEvent
}

/**
 * An intro screen: animation, texts, a button to go on and one to leave. System back leaves too.
 */
@Composable
internal fun IntroScreen(state: IntroState, onEvent: (IntroEvent) -> Unit) {
    BackHandler { onEvent(IntroEvent.Finish) }
    LaunchedEffect(Unit) { onEvent(IntroEvent.Start) }
    introScreenWithAnimation(
        screenName = state.screenName,
        title = state.title.resolve(),
        subtitle = state.subtitle.resolve(),
        description = state.description.resolve(),
        button = {
            primaryButton(text = state.primaryButtonText.resolve(), progressing = state.isLoading) {
                onEvent(IntroEvent.Next)
            }
        },
        secondaryButton = {
            CancelButtonWithText(text = state.secondaryButtonText.resolve()) { onEvent(IntroEvent.Finish) }
        },
        animationRes = state.animationRes,
    )
}
