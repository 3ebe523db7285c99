/*
 * Builds a nested navigation graph of two destinations, the scanner (start) and the analysis,
 * which share one document component built lazily the first time either destination is composed.
 * Each destination keeps its controller in a ViewModelHolder scoped to its back stack entry, so
 * the controller survives recomposition and is built only once per entry. The scanner screen also
 * gets two feature configs decoded from served JSON. If decoding fails, the configs fall back to
 * their defaults.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welrora.orca.core.internal.capabilities.documentrecognition.DocumentScannerFeatureConfig
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Reading value forces the lazy, so the first call builds the component and later calls return the
 * same instance.
 */
internal fun Lazy<AppComponent2>.resolveSubcomponent(): AppComponent2 = resolveValue()

private fun Lazy<AppComponent2>.resolveValue(): AppComponent2 = value

fun NavGraphBuilder.standaloneDocumentGraph(subcomponent: StandaloneSubcomponent) {
    navigation(
        startDestination = CoordinatorElement.Scanner.Destination().route,
        route = "NavigationDestination.Document::class.java",
    ) {
        // Declared inside the navigation block, so both destinations of this graph share one
        // component, and it is built only when first needed.
        val documentComponent = lazy {
            subcomponent.documentComponentBuilder().build()
        }
        // This route must match startDestination above, or the graph has no start.
        composable(CoordinatorElement.Scanner.Destination().route) {
            DocumentScannerDestination(subcomponent = documentComponent.resolveSubcomponent(), backStackEntry = it)
        }
        composable(CoordinatorElement.Editor.Destination().route) {
            DocumentAnalysisDestination(subcomponent = documentComponent.resolveSubcomponent(), backStackEntry = it)
        }
    }
}

@Composable
internal fun DocumentScannerDestination(
    subcomponent: AppComponent2,
    backStackEntry: NavBackStackEntry
) {
    // The component's repository is used as the scanner controller; the factory only runs when the
    // entry has no controller of this type yet.
    val controller = backStackEntry.rememberElementController<DocumentScannerController> {
        subcomponent.repository
    }

    // The one controller acts as data source, callback, effect source and event handler, so all
    // screen input and output goes through it.
    DocumentScannerScreen(
        visionFeatureConfig = subcomponent.settings.extractConfig<VisionDocumentScannerFeatureConfig>("vision.document"),
        scannerFeatureConfig = subcomponent.settings.extractConfig<DocumentScannerFeatureConfig>("sdk.document.scanner"),
        dataSource = controller,
        callback = controller,
        events = controller.effectHandler.effects,
        documentType = controller.config.type,
        state = controller.presenter.viewStateValue(),
        navigationEvents = controller.navigationEvents,
        onEventSent = controller::handle,
    )
}

/** The analysis of the scanned document, run by the component's coordinator. */
@Composable
internal fun DocumentAnalysisDestination(
    subcomponent: AppComponent2,
    backStackEntry: NavBackStackEntry
) {
    // The component's analytics object is used as the coordinator, kept per back stack entry like
    // the scanner controller.
    val coordinator = backStackEntry.rememberElementController<DocumentAnalysisPresenterCoordinator> {
        subcomponent.analytics
    }
    // collectAsState makes the screen recompose on each new presenter state.
    DocumentAnalysisScreen(
        state = coordinator.presenter.stateFlow.collectAsState().value,
        onEventSent = coordinator::handleEvent,
    )
}

/**
 * The controller of a destination, kept for as long as its back stack entry: built by [create]
 * on first use.
 */
@Composable
private inline fun <reified T : Any> NavBackStackEntry.rememberElementController(noinline create: () -> T): T =
    remember(this) {
        // Keyed by the class name, so each entry holds at most one controller per type;
        // remember(this) skips the provider lookup on recomposition.
        ViewModelProvider(this).get(ViewModelHolder::class).getOrCreate(T::class.java.name, create)
    }

/**
 * The served settings of the feature [name]; the config's defaults when none were served or they
 * can't be read.
 */
internal inline fun <reified T : Any> FeatureConfigService.extractConfig(name: String): T {
    // Any exception during lookup or decoding, not only a missing config, leads to the fallback.
    val config = try {
        Json.decodeFromJsonElement<T>(featureConfigJson(name))
    } catch (exception: Exception) {
        // Decoding an empty JSON object yields the defaults only if every property of T has one;
        // otherwise this decode throws as well.
        Json.decodeFromString<T>("{}")
    }
    // Modifiers apply to both decoded and fallback configs.
    return applyModifiers(config)
}
