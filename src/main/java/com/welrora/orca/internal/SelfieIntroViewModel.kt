package com.welrora.orca.internal

/**
 * The selfie intro screen: going on leads to the scanner, leaving asks for confirmation first.
 *
 * The coordinators read the selfie intro's terminals this way: FailureTerminal goes on to the
 * scanner (through the camera permission), SuccessTerminal leaves the flow.
 */
internal class SelfieIntroViewModel(
    val viewState: StateHolder<SelfieIntroState>,
    private val flowCoordinator: Observer2,
    private val popupHandler: PopupHandler,
    private val analytics: Analytics,
) : Handler2 {

    val state: StateHolder<SelfieIntroState> get() = viewState

    override fun handle(event: UiEvent) = handleEvents(event as SelfieIntroEvent)

    fun handleEvents(event: SelfieIntroEvent) = when (event) {
        is SelfieIntroEvent.ScreenShown -> analytics.onEvent(Analytics.Intro.Start)
        is SelfieIntroEvent.NextClicked -> {
            analytics.onEvent(Analytics.Intro.Next)
            flowCoordinator.register(Terminal.FailureTerminal.INSTANCE)
        }
        is SelfieIntroEvent.BackClicked -> {
            analytics.onEvent(Analytics.Intro.Finish)
            popupHandler.showPopup(PopupInfo.ExitPopup, onConfirm = {
                flowCoordinator.register(Terminal.SuccessTerminal.INSTANCE)
            })
        }
    }
}

/**
 * What the user does on the selfie intro screen.
 */
internal sealed interface SelfieIntroEvent : UiEvent {
    data object ScreenShown : SelfieIntroEvent
    data object NextClicked : SelfieIntroEvent
    data object BackClicked : SelfieIntroEvent
}
