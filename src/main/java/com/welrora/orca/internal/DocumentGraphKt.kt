package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welrora.orca.core.internal.capabilities.documentrecognition.DocumentScannerFeatureConfig
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig

/**
 * Reading value runs the lazy builder on the first call; later calls return the same component.
 */
internal fun Lazy<AppComponent>.resolveSubcomponent(): AppComponent = resolveValue()

private fun Lazy<AppComponent>.resolveValue(): AppComponent = value

fun NavGraphBuilder.standaloneDocumentGraph(subcomponent: StandaloneSubcomponent) {
    navigation(
        startDestination = subcomponent.graph().route().name(),
        route = "NavigationDestination.Document::class.java",
    ) {
        // Built at most once per graph, on first entry to either destination, so the scanner and
        // the editor share one component.
        val documentComponent = lazy {
            subcomponent.documentComponentBuilder().build()
        }
        composable(CoordinatorElement.Scanner.Destination().route) {
            DocumentScannerDestination(subcomponent = documentComponent.resolveSubcomponent(), backStackEntry = it)
        }
        composable(CoordinatorElement.Editor.Destination().route) {
            DocumentEditorScreen(subcomponent = documentComponent.resolveSubcomponent(), backStackEntry = it)
        }
    }
}

@Composable
internal fun DocumentScannerDestination(
    subcomponent: AppComponent,
    backStackEntry: NavBackStackEntry
) {
    val controller = backStackEntry.rememberElementController<DocumentScannerController> {
        subcomponent.repository
    }

    // Both feature configs are looked up in settings by key; the controller acts as state
    // collector, intent sender and event handler.
    showDocumentScanner(
        visionConfig = subcomponent.settings.extractConfig<VisionDocumentScannerFeatureConfig>("vision.document"),
        documentConfig = subcomponent.settings.extractConfig<DocumentScannerFeatureConfig>("sdk.document.scanner"),
        uiStateCollector = controller,
        intentSender = controller,
        resultCallback = controller.dataSource(),
        errorCallback = controller.callback(),
        viewState = controller.stateFlow().collectAsStateValue(),
        actions = controller.actions().collectAsLazyState(),
        events = controller::handleEvents,
    )
}
