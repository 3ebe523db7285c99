/*
 * Turns intro-screen UI events into analytics events plus navigation: handle casts the event to
 * IntroEvent, and handleEvent sends Next, Finish or Start to a private method that first logs the
 * matching Analytics.Intro event and then acts. Next registers the next destination with
 * viewNavigator directly. Start and Finish go through pluggable handlers that receive the
 * presenter itself; by default Start does nothing and Finish registers the finish destination.
 */
package com.welrora.orca.internal

internal class BavStartIntroPresenter(
    private val analytics: Analytics,
    val viewNavigator: Observer2,
    val navigationDestinations: NavigationDestinations,
    private val startScreenHandler: StartScreenHandler = NoOpStartScreenHandler(),
    private val finishScreenHandler: FinishScreenHandler = NavigateFinishScreenHandler(),
    val presenter: StateHolder<IntroState>,
) : Handler2 {

    private fun startScreen() {
        analytics.onEvent(Analytics.Intro.Start)
        startScreenHandler.start(this)
    }

    private fun navigateNext() {
        analytics.onEvent(Analytics.Intro.Next)
        viewNavigator.register(navigationDestinations.nextDestination())
    }

    /**
     * An event that is not an IntroEvent fails the cast with a ClassCastException.
     */
    override fun handle(uiEvent: UiEvent) {
        handleEvent(uiEvent as IntroEvent)
    }

    fun handleEvent(event: IntroEvent) = when (event) {
        is IntroEvent.Next ->
            navigateNext()

        is IntroEvent.Finish ->
            finishScreen()

        is IntroEvent.Start ->
            startScreen()
    }

    private fun finishScreen() {
        analytics.onEvent(Analytics.Intro.Finish)
        finishScreenHandler.finish(this)
    }

    class NoOpStartScreenHandler : StartScreenHandler {
        override fun start(presenter: BavStartIntroPresenter) {
            // Nothing to do when the start screen is shown.
        }
    }

    interface FinishScreenHandler {
        fun finish(presenter: BavStartIntroPresenter)
    }

    /**
     * Uses the presenter's public viewNavigator and navigationDestinations to reach the finish
     * destination.
     */
    class NavigateFinishScreenHandler : FinishScreenHandler {
        override fun finish(presenter: BavStartIntroPresenter) {
            presenter.viewNavigator.register(presenter.navigationDestinations.finishDestination())
        }
    }

    interface StartScreenHandler {
        fun start(presenter: BavStartIntroPresenter)
    }

    companion object
}
