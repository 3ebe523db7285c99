/*
 * Builds the document scanner's objects by hand from the dependencies passed in: error handling,
 * analytics, the controller, the feature config, options and a time source. The methods are
 * separate factories, and the caller feeds one's output into the next, such as the composite click
 * handler and state builder into provideDocumentErrorHandler, or the analytics into
 * provideDocumentScannerController. Several of them return a new instance on each call, so any
 * sharing of one instance is up to the caller.
 */
package com.welrora.orca.internal

import android.os.SystemClock
import com.google.common.base.Optional
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Provides the dependencies of the document scanner feature.
 */
internal class DocumentScannerModule {

    fun provideDocumentErrorHandler(
        errorPopupClicksHandler: ErrorReporter2,
        errorPopupPresenter: ErrorPopupPresenter2,
        errorPopupStateBuilder: ErrorMapper2,
        analytics: ErrorPopupAnalytics,
        coroutineScope: CoroutineScope
    ): NfcErrorHandler {
        // The arguments go in a different order from this method's parameters: presenter, state
        // builder, clicks handler, then analytics and scope.
        return ErrorPopupFactory.create(errorPopupPresenter, errorPopupStateBuilder,
            errorPopupClicksHandler, analytics, coroutineScope)
    }

    fun provideErrorPopupClicksHandler(permissionErrorPopupClicksHandler: ErrorReporter2, postProcessingErrorPopupClicksHandler: ErrorReporter2, scannerErrorPopupClicksHandler: ErrorReporter2): ErrorReporter2 {
        // The three click handlers are combined in the order permission, post-processing, scanner.
        return CompositeErrorPopupClicksHandler(
            permissionErrorPopupClicksHandler, postProcessingErrorPopupClicksHandler, scannerErrorPopupClicksHandler
        )
    }

    fun provideErrorPopupStateBuilder(permissionErrorPopupStateBuilder: ErrorMapper2, postProcessingErrorPopupStateBuilder: ErrorMapper2, scannerErrorPopupStateBuilder: ErrorMapper2): ErrorMapper2 {
        // The state builders are combined in the same order as the click handlers above.
        return CompositeErrorPopupStateBuilder(
            permissionErrorPopupStateBuilder, postProcessingErrorPopupStateBuilder, scannerErrorPopupStateBuilder
        )
    }

    fun provideDocumentScannerAnalytics(tracker: AnalyticsDispatcher, documentScannerRepository: DocumentScanState2): DocumentScannerAnalytics {
        return DocumentScannerAnalytics(tracker, documentScannerRepository)
    }

    /**
     * Each call gives a fresh holder, so state is shared only if the caller reuses one instance.
     */
    fun provideScreenStateHolder() : ScreenStateHolder {
        return ScreenStateHolder()
    }

    /**
     * The step confirmation handler when one is bound; otherwise an empty chain, which moves on.
     */
    fun provideStepConfirmationHandler(handler: Optional<Handler3>): Handler3 =
        handler.or(HandlerChain(emptyList()))

    fun provideDocumentScannerController(
        repository: DocumentScanState2,
        resultRepository: Listener2,
        viewNavigator: Observer2,
        viewCompletionHandler: ViewCompletionHandler,
        stateProvider: StateProvider2,
        stepConfirmationHandler: Handler3,
        documentErrorHandler: NfcErrorHandler,
        analytics: DocumentScannerAnalytics,
        coroutineScope: CoroutineScope
    ): DocumentScannerController {
        // isVideoEnabled is read once, here, and the value is fixed for this controller.
        // stateProvider goes both into StateHolder and directly into the controller.
        return DocumentScannerController(
            StateHolder(stateProvider),
            EffectHandler(
                coroutineScope
            ),
            repository, resultRepository, stateProvider, stepConfirmationHandler, viewCompletionHandler, documentErrorHandler, viewNavigator, analytics, repository.isVideoEnabled, coroutineScope
        )
    }

    fun provideVisionDocumentScannerFeatureConfig(featureConfigService: FeatureConfigService) : VisionDocumentScannerFeatureConfig {
        // Any exception while fetching or decoding the vision.document JSON falls back to the
        // default-constructed config, so a missing or malformed entry gives defaults and not an
        // error.
        val config = try {
            featureConfigService.featureConfigJson("vision.document").let {
                Json.decodeFromJsonElement(VisionDocumentScannerFeatureConfig.serializer(), it)
            }
        } catch (exception: Exception) {
            VisionDocumentScannerFeatureConfig()
        }
        // Modifiers are applied to the result either way, whether it was decoded or is the
        // default.
        return featureConfigService.applyModifiers(config)
    }

    fun provideScannerOptions(): ScannerOptions = ScannerOptions()

    /** The time since the source was made, on the clock that does not jump with the wall time. */
    fun createElapsedTimeSource(flowContext: FlowContext): ElapsedTimeSource {
        val start = SystemClock.elapsedRealtime()
        // start is taken once, when the source is made. For example, a source made at 10000 ms and
        // read at 12500 ms gives 2500.
        return ElapsedTimeSource { SystemClock.elapsedRealtime() - start }
    }
}
