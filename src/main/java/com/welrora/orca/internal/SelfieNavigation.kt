/*
 * Adds the standalone selfie flow to Compose navigation and renders its scanner screen. The graph
 * starts at the route of subcomponent.actions.initialState, and the scanner's view model and
 * config both come from the same subcomponent.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welrora.core.FeatureConfig
import com.welrora.orca.selfie.SelfieScannerFeatureConfig
import kotlinx.coroutines.flow.asFlow
import kotlinx.serialization.json.Json

internal fun NavGraphBuilder.standaloneSelfieGraph(subcomponent: ViewComponent2) {
    val builder = subcomponent.actions.initialState.route()
    navigation(
        builder,
        "NavigationDestination.Selfie::class.java",
    ) {
        composable(route = NavigationDestination.Selfie.SelfieScanner().route()) {
            SelfieScannerDestination(subcomponent)
        }
    }
}

@Composable
internal fun SelfieScannerDestination(subcomponent: ViewComponent2) {
    val viewModel: SelfieScannerViewModel = ViewModelProvider(subcomponent.viewModelStoreOwner)[ViewModelHolder::class]
        .getOrCreate(SelfieScannerViewModel::class.java.name) {
            subcomponent.state
        }
    val json = subcomponent.navigator
    // Any failure reading or decoding the sdk.selfie.scanner JSON falls back to an instance built
    // by reflection, which needs a public no-argument constructor.
    val featureConfig = try {
        val str = json.featureConfigJson("sdk.selfie.scanner")
        Json.Default.decodeFromJsonElement(
            SelfieScannerFeatureConfig.serializer(),
            str
        )
    } catch (e: Exception) {
        SelfieScannerFeatureConfig::class.java.newInstance()
    }
    // The decoded config goes through applyModifiers as a FeatureConfig and is cast back; a result
    // of another type would throw ClassCastException at the cast below.
    val configLoader = json.applyModifiers(
        featureConfig as FeatureConfig
    )
    SelfieScannerScreen(
        viewModel = viewModel,
        config = configLoader as SelfieScannerFeatureConfig,
        state = viewModel.viewState.viewStateValue(),
        effects = viewModel.effects.asFlow(),
        onEvent = viewModel::handleEvents,
    )
}
