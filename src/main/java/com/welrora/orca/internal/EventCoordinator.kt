/*
 * Routes coordinator UI events to presenter updates, analytics, navigation and a completion flow.
 * handle casts each UiEvent to CoordinatorEvent, and dispatchEvent picks a private step for it.
 * Start and Resume refresh the presenter from the provider's initial state while a step is
 * pending, and otherwise navigate to the summary. Capture saves the current document to the result
 * repository and then launches the completion flow in the delegated coroutine scope. An inner
 * FlowCollector turns the flow's emitted states into a flow-finished navigation or an error popup
 * whose callback launches the flow again.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class EventCoordinator(
  val presenter: StateHolder<CaptureState>,
  private val stateProvider: CaptureStateProvider,
  private val repository: DocumentRepository,
  private val resultRepository: ResultRepository2,
  private val analytics: AnalyticsHandler,
  private val viewNavigator: Observer2,
  private val viewCompletionHandler: ViewCompletionHandler,
  private val popupHandler: PopupHandler,
  private val coroutineScope: CoroutineScope
) : Handler2, CoroutineScope by coroutineScope {

  override fun handle(event: UiEvent) {
    // The cast throws ClassCastException for any UiEvent that is not a CoordinatorEvent.
    dispatchEvent(event as CoordinatorEvent)
  }

  fun dispatchEvent(event: CoordinatorEvent) {
    when (event) {
      is CoordinatorEvent.Start,
      is CoordinatorEvent.Resume -> proceed()

      is CoordinatorEvent.Capture -> finishCapture()
      is CoordinatorEvent.Refresh -> refreshState()

      is CoordinatorEvent.BitmapCaptured -> submitBitmap(event.bitmap)
      is CoordinatorEvent.Update -> updatePresenter()
    }
  }

  private fun submitBitmap(bitmap: Bitmap) {
    analytics.onEvent(CoordinatorEvents.Events.BitmapSubmitted)
    presenter.update(stateProvider.stateFromBitmap(bitmap))
  }

  // Runs the completion flow for the event and reacts to every state it emits.
  private fun collectResult(event: Marker) {
    // launch runs in the coroutine scope passed to the constructor, so cancelling that scope also
    // cancels this collection.
    launch {
      val flowState = viewCompletionHandler.execute(event)
      flowState.collect(CoordinatorFlowCollector(event))
    }
  }

  private fun proceed() {
    analytics.onEvent(CoordinatorEvents.Events.Proceeded)
    if (presenter.value.pendingStep() != null) {
      // there are still steps pending
      updatePresenter()
    } else {
      viewNavigator.register(NavigateToSummary)
    }
  }

  private fun updatePresenter() {
    presenter.update(stateProvider.initialState())
  }

  private fun finishCapture() {
    analytics.onEvent(CoordinatorEvents.Events.Finished)
    // save is called before the completion flow is launched, so the flow starts only after the
    // current document has been handed to the result repository.
    resultRepository.save(repository.currentDocument())
    collectResult(DefaultMarker.INSTANCE)
  }

  private fun refreshState() {
    presenter.update { stateProvider.refreshedState() }
    analytics.onEvent(CoordinatorEvents.Events.Refreshed)
  }

  private inner class CoordinatorFlowCollector(
      private val event: Marker
  ) : FlowCollector<FlowState> {
    override suspend fun emit(value: FlowState) {
      // A Completed state navigates only when its action is a FlowFinishEffect, and any other
      // action throws IllegalStateException. On Error, the popup's callback calls collectResult
      // again with the same marker, which launches a new flow.
      when (value) {
        is FlowState.Completed ->
          when (val flowAction = value.flowAction) {
            is FlowFinishEffect ->
              viewNavigator.register(DocumentNavigationEvents.FlowFinished(flowAction))
            else -> error("${flowAction::class.java.simpleName} are not accepted by this Coordinator.")
          }

        is FlowState.Running -> Unit
        is FlowState.Started -> Unit
        is FlowState.Error ->
          popupHandler.showPopup(PopupInfo.PopupType(value.error), { collectResult(event) })
      }
    }
  }
}
