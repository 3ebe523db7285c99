package com.welrora.orca.internal

import com.welrora.core.location.Coordinate
import com.welrora.core.location.LocationProvider
import com.welrora.core.location.LocationProviderError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The location step: asks the device for its location, stores it, and hands it to the view
 * completion handler; the step's outcome goes to the flow coordinator.
 *
 * Location services that are off are reported through the location services popup, whose
 * handler emits the effect that opens their settings; a refused permission ends the step with
 * [PermissionNavigationAction.FlowNavigation.Dismiss].
 */
internal class LocationScannerViewModel(
    val viewState: StateHolder<LoadingOrDoneState>,
    private val effectHandler: EffectHandler<PermissionNavigationAction>,
    private val flowCoordinator: Observer2,
    private val handler: ViewCompletionHandler,
    private val initialState: LocationStateProvider,
    private val popupHandler: PopupHandler,
    private val locationProvider: LocationProvider,
    private val dataStorage: LocationListener,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    val state: StateHolder<LoadingOrDoneState> get() = viewState

    val effects: Flow<PermissionNavigationAction> get() = effectHandler.effects

    override fun handle(event: UiEvent) = handleEvents(event as LocationScannerEvent)

    fun handleEvents(event: LocationScannerEvent) = when (event) {
        is LocationScannerEvent.ScreenShown -> {
            analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
            requestLocation()
        }
        is LocationScannerEvent.SettingsClosed -> requestLocation()
        is LocationScannerEvent.BackClicked -> {
            analytics.onEvent(AnalyticsEvent.Flow.Close)
            popupHandler.showPopup(PopupInfo.ExitPopup)
        }
    }

    private fun requestLocation() {
        viewState.update { initialState.initialState }
        locationProvider.startUpdates(
            success = { coordinate ->
                locationProvider.stopUpdates()
                dataStorage.onLocationChanged(coordinate)
                complete(coordinate)
            },
            failure = { error ->
                when (error) {
                    is LocationProviderError.LocationServicesNotEnabled ->
                        popupHandler.showPopup(PopupInfo.LocationServices)
                    is LocationProviderError.LocationPermissionsNotGranted ->
                        flowCoordinator.register(PermissionNavigationAction.FlowNavigation.Dismiss)
                    else -> popupHandler.showPopup(
                        PopupInfo.PopupType(error.toWorkerError(), "location"),
                        onConfirm = ::requestLocation,
                    )
                }
            },
        )
    }

    private fun complete(coordinate: Coordinate) {
        launch {
            handler.execute(LocationParams(coordinate)).collect { state ->
                when (state) {
                    is FlowState.Completed -> flowCoordinator.register(
                        PermissionNavigationAction.FlowNavigation.Forward(state.flowAction as BaseFlow)
                    )
                    is FlowState.Error -> popupHandler.showPopup(
                        PopupInfo.PopupType(state.error, "location"),
                        onConfirm = { complete(coordinate) },
                    )
                    else -> Unit
                }
            }
        }
    }
}

/** Gives the location screen the state it shows while the location is fetched. */
internal interface LocationStateProvider : InitialStateProvider<LoadingOrDoneState>

/**
 * What happens on the location screen.
 */
internal sealed interface LocationScannerEvent : UiEvent {
    data object ScreenShown : LocationScannerEvent

    /** The user came back from the location or permission settings. */
    data object SettingsClosed : LocationScannerEvent

    data object BackClicked : LocationScannerEvent
}
