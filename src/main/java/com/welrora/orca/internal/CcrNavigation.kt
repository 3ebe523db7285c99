/*
 * Registers a nested navigation graph whose start route comes from the coordinator's initial
 * state, with three composable destinations that all share one ScopeComponent. Each destination
 * takes a ViewModelHolder from the component's ViewModelStoreOwner and asks it for its view model
 * under a "Ccr"-prefixed class-name key, with a factory lambda that calls the component. It then
 * hands view state, effects and the event handler to its screen. The selfie scanner also builds a
 * feature config from JSON and runs it through the provider's modifiers.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welrora.orca.selfie.SelfieScannerFeatureConfig
import kotlinx.coroutines.flow.asFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Adds the Ccr flow graph (selfie intro, selfie scanner and location scanner).
 */
fun NavGraphBuilder.ccrFlowGraph(
    subcomponent: ScopeComponent
) {
    // The start route is the coordinator's initial state and must be one of the three routes registered
    // below.
    val startDestination = subcomponent.ccrNavigationCoordinator().initialState.route()
    // The nested graph is registered under this literal string route, which is separate from the
    // routes of its three destinations.
    navigation(
        startDestination = startDestination,
        route = "NavigationDestination.Ccr::class.java"
    ) {
        composable(route = NavigationDestination.Ccr.SelfieIntro.route()) {
            CcrSelfieIntroDestination(subcomponent = subcomponent)
        }
        // SelfieScanner and LocationScanner are constructed here only to read their route strings.
        composable(route = NavigationDestination.Ccr.SelfieScanner().route()) {
            CcrSelfieScannerDestination(subcomponent = subcomponent)
        }
        composable(route = NavigationDestination.Ccr.LocationScanner().route()) {
            CcrLocationScannerDestination(subcomponent = subcomponent)
        }
    }
}

@Composable
fun CcrLocationScannerDestination(subcomponent: ScopeComponent) {
    val viewModelStoreOwner = subcomponent.viewModelStoreOwner()
    val viewModelHolder =
        ViewModelProvider(viewModelStoreOwner).get(ViewModelHolder::class)
    // The "Ccr" prefix keeps this entry apart from an entry for the same view model class stored
    // under another key in the shared holder.
    val locationScannerViewModel =
        viewModelHolder.getOrCreate("Ccr${LocationScannerViewModel::class.java.name}") {
            subcomponent.locationScannerViewModel()
        }
    LocationScannerUi(
        locationScannerViewModel.viewState.viewStateValue(),
        locationScannerViewModel.effects,
        locationScannerViewModel::handleEvents
    )
}

@Composable
fun CcrSelfieIntroDestination(subcomponent: ScopeComponent) {
    val viewModelStoreOwner = subcomponent.viewModelStoreOwner()
    val viewModelHolder =
        ViewModelProvider(viewModelStoreOwner).get(ViewModelHolder::class)
    val selfieIntroViewModel =
        viewModelHolder.getOrCreate("Ccr${SelfieIntroViewModel::class.java.name}") {
            subcomponent.selfieIntroViewModel()
        }
    SelfieIntroScreen(
        selfieIntroViewModel.viewState.viewStateValue(),
        selfieIntroViewModel::handleEvents
    )
}

@Composable
fun CcrSelfieScannerDestination(subcomponent: ScopeComponent) {
    val viewModelStoreOwner = subcomponent.viewModelStoreOwner()
    val viewModelHolder =
        ViewModelProvider(viewModelStoreOwner).get(ViewModelHolder::class)
    val selfieScannerViewModel =
        viewModelHolder.getOrCreate("Ccr${SelfieScannerViewModel::class.java.name}") {
            subcomponent.selfieScannerViewModel()
        }
    // The same provider both supplies the raw config JSON and post-processes the decoded config.
    val uiConfigProvider = subcomponent.featureConfigService()
    // Falls back to the default feature config when the JSON is missing or invalid.
    val config = try {
        // Config is looked up under the "sdk.selfie.scanner" key; a failed lookup or decode lands
        // in the catch below.
        val selfieScannerFeatureConfig = uiConfigProvider.featureConfigJson("sdk.selfie.scanner")
        Json.Default.decodeFromJsonElement<SelfieScannerFeatureConfig>(selfieScannerFeatureConfig)
    } catch (e: Exception) {
        // The default is built reflectively through the class's no-argument constructor.
        SelfieScannerFeatureConfig::class.java.newInstance()
    }.let(uiConfigProvider::applyModifiers)

    // The applyModifiers result is cast back to SelfieScannerFeatureConfig, so a different
    // returned type throws ClassCastException; effects are converted with asFlow here, while the
    // location scanner receives its effects as they are.
    SelfieScannerScreen(
        selfieScannerViewModel,
        config as SelfieScannerFeatureConfig,
        selfieScannerViewModel.viewState.viewStateValue(),
        selfieScannerViewModel.effects.asFlow(),
        selfieScannerViewModel::handleEvents
    )
}
