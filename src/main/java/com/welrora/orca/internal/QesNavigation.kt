/*
 * Builds the nested navigation graph for the QES flow and supplies the composable for each of its
 * seven routes. The graph's start route comes from the session's start element at the moment the
 * graph is built. Each destination gets a ViewModelHolder from a ViewModelProvider and fetches its
 * screen logic under a string key, with a lambda that reads a property of AppComponent5. It then
 * reads the current view state with viewStateValue and passes that state and an event handler into
 * its screen. Agreements and Sign scope their holder to the back-stack entry, while the other
 * destinations use the shared viewModelStoreOwner.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.welrora.orca.selfie.SelfieScannerFeatureConfig

import kotlinx.coroutines.flow.asFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

internal fun NavGraphBuilder.qesFlowGraph(
    subcomponent : AppComponent5,
) {
    // startElement() is read when this graph is built, so the route it gives is the one the flow
    // opens on.
    return subcomponent.kycSession.startElement().let { startDestination ->
        navigation(
            startDestination = startDestination.route(),
            route = "NavigationDestination.QesFlow::class.java",
        ) {
            composable(route = CoordinatorElement.NoneIntents.Intro.route()) { navBackStackEntry ->
                subcomponent.QesIntroDestination()
            }

            composable(route = CoordinatorElement.NoneIntents.LocationScanner.route()) { navBackStackEntry ->
                subcomponent.QesLocationScannerDestination()
            }

            composable(route = CoordinatorElement.NoneIntents.SelfieIntro.route()) { navBackStackEntry ->
                subcomponent.SelfieIntroductionDestination()
            }

            // SelfieScanner and Agreements are created as instances with their default arguments
            // just to read a route, while the other elements are used directly.
            composable(route =  CoordinatorElement.NoneIntents.SelfieScanner().route()) { navBackStackEntry ->
                subcomponent.QesSelfieScannerDestination()
            }

            composable(route = CoordinatorElement.NoneIntents.Agreements().route()) { navBackStackEntry ->
                subcomponent.QesAgreementsDestination(navBackStackEntry = navBackStackEntry)
            }

            composable(route = CoordinatorElement.NoneIntents.PdfRenderer.route()) { navBackStackEntry ->
                subcomponent.QesPdfRendererDestination()
            }

            composable(route = CoordinatorElement.NoneIntents.Sign.route()) { navBackStackEntry ->
                subcomponent.QesSignDestination(navBackStackEntry = navBackStackEntry)
            }
        }
    }
}

@Composable
private fun AppComponent5.QesIntroDestination() {
    // This holder is shared by every destination that uses viewModelStoreOwner, so each
    // getOrCreate key must be unique within it.
    val viewModelHolder = ViewModelProvider(viewModelStoreOwner)[ViewModelHolder::class]

    // The "qes" prefix keeps this entry apart from any other BavStartIntroPresenter stored in the
    // same shared holder under its plain class name.
    val screenFlowController = viewModelHolder.getOrCreate(
        "qes" + BavStartIntroPresenter::class.java.name
    ) {
        screenFlowController
    }
    val state = screenFlowController.presenter.viewStateValue<IntroState>()

    IntroScreen(
        state = state,
        onEvent = screenFlowController::handleEvent,
    )
}

@Composable
private fun AppComponent5.QesLocationScannerDestination() {
    val viewModelHolder = ViewModelProvider(viewModelStoreOwner)[ViewModelHolder::class]

    val viewModel = viewModelHolder.getOrCreate(LocationScannerViewModel::class.java.name) {
        locationScannerViewModel
    }
    val state = viewModel.state.viewStateValue<LoadingOrDoneState>()

    LocationScannerUi(
        state = state,
        effects = viewModel.effects,
        onEvent = viewModel::handleEvents,
    )
}

@Composable
private fun AppComponent5.SelfieIntroductionDestination() {
    val viewModelHolder = ViewModelProvider(viewModelStoreOwner)[ViewModelHolder::class]

    // The stored object comes from kycFlow, and SelfieIntroViewModel's class name is only the key
    // it is kept under.
    val viewModel = viewModelHolder.getOrCreate(SelfieIntroViewModel::class.java.name) {
        kycFlow
    }
    val state = viewModel.state.viewStateValue<SelfieIntroState>()

    SelfieIntroScreen(
        state = state,
        onEvent = viewModel::handleEvents,
    )
}

@Composable
private fun AppComponent5.QesSelfieScannerDestination() {
    val viewModelHolder = ViewModelProvider(viewModelStoreOwner)[ViewModelHolder::class]

    val viewModel = viewModelHolder.getOrCreate(SelfieScannerViewModel::class.java.name) {
        selfieScannerViewModel
    }
    // FaceScanState is the type given to viewStateValue here, and each destination names its own
    // state type in the same way.
    val state = viewModel.state.viewStateValue<FaceScanState>()

    // The same featureConfigService is used both to fetch the JSON for "sdk.selfie.scanner" and to
    // apply modifiers to the config built from it.
    val feature = featureConfigService
    val config = feature.let {
        // Falls back to the default config when the feature is missing or cannot be decoded
        try {
            // Any exception thrown while fetching the element or decoding it goes to the catch
            // branch.
            Json.decodeFromJsonElement<SelfieScannerFeatureConfig>(it.featureConfigJson("sdk.selfie.scanner"))
        } catch (e: Exception) {
            // This fallback is built by reflection, so SelfieScannerFeatureConfig needs a public
            // no-argument constructor.
            SelfieScannerFeatureConfig::class.java.newInstance()
        }
    }.let {
        // Modifiers are applied whether the config was decoded or built as the fallback, so both
        // paths get the same adjustments.
        feature.applyModifiers(it)
    }

    SelfieScannerScreen(
        viewModel = viewModel,
        config = config,
        state = state,
        effects = viewModel.effects.asFlow(),
        onEvent = viewModel::handleEvents,
    )
}

@Composable
private fun AppComponent5.QesAgreementsDestination(
    navBackStackEntry: NavBackStackEntry,
) {
    // This holder is scoped to this back-stack entry, so the view model is created again each time
    // the entry is re-created and is dropped when the entry is popped. Screens that use
    // viewModelStoreOwner instead keep theirs across destinations.
    val viewModelHolder = ViewModelProvider(navBackStackEntry)[ViewModelHolder::class]

    val viewModel = viewModelHolder.getOrCreate(AgreementsViewModel::class.java.name) {
        agreementsViewModel
    }
    val state = viewModel.state.viewStateValue<AgreementsState>()

    QesAgreementsScreen(
        state = state,
        onEventSent = viewModel::handleEvents
    )
}

@Composable
private fun AppComponent5.QesPdfRendererDestination() {
    val viewModelHolder = ViewModelProvider(viewModelStoreOwner)[ViewModelHolder::class]

    // The key is ResultActionHandler's class name, and the PDF screen reads its state from that
    // handler's presenter.
    val viewModel = viewModelHolder.getOrCreate(ResultActionHandler::class.java.name) {
        resultActionHandler
    }
    val state = viewModel.presenter.viewStateValue<PdfScreenState>()

    PdfScreen(
        state = state,
        onEvent = viewModel::handle
    )
}

@Composable
private fun AppComponent5.QesSignDestination(
    navBackStackEntry: NavBackStackEntry,
) {
    // This value is a ViewModelHolder scoped to the Sign entry, as in the agreements destination,
    // and not a navigation controller.
    val navController = ViewModelProvider(navBackStackEntry)[ViewModelHolder::class]

    val viewModel = navController.getOrCreate(CoroutineEffectHandler::class.java.name) {
        coroutineEffectHandler
    }
    val state = viewModel.presenter.viewStateValue<OtpState>()

    // The OTP screen takes its effects from the handler's effectHandler and sends events to
    // handle, the same entry point the PDF screen uses.
    OtpScreen(
        state = state,
        effects = viewModel.effectHandler.effects,
        onEvent = viewModel::handle,
    )
}
