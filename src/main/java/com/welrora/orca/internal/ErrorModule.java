package com.welrora.orca.internal;

import com.google.common.base.Optional;
import com.welrora.core.DocumentType;
import com.welrora.sdk.R;
import com.welrora.vision.document.DocumentScannerConfig;
import com.welrora.vision.document.DocumentScannerStep;

/**
 * The error popups of the document scanner.
 */
public final class ErrorModule {

    /**
     * The post-processing popup builder bound for the product when there is one, else the
     * document error mapper of the scan's config.
     */
    public ErrorMapper2 createPageStore(DocumentScanState2 scanState, Optional<ErrorMapper2> builder) {
        return builder.isPresent() ? builder.get() : createDocumentErrorMapper(scanState.getScannerConfig());
    }

    /** The minimum age is read from the config each time a too-young error is shown. */
    public DocumentErrorMapper createDocumentErrorMapper(DocumentScannerConfig config) {
        return new DocumentErrorMapper(true, () -> config.getValidationConfig().getMinPersonAge());
    }

    public ErrorReporter2 createCacheLoader(Observer2 viewNavigator, Optional<ErrorReporter2> handler) {
        return handler.or(new RetryErrorHandler(viewNavigator));
    }

    public ErrorReporter2 createStoreLoader(Observer2 viewNavigator, Optional<ErrorReporter2> handler) {
        return handler.or(new DocumentErrorHandler(viewNavigator));
    }

    public ErrorReporter2 createRemoteLoader(Observer2 viewNavigator, Optional<ErrorReporter2> handler) {
        return handler.or(new ViewNavigatorErrorHandler(viewNavigator));
    }

    /** The permission popup: try again, or leave. */
    public ErrorMapper2 createPageSource(Optional<ErrorMapper2> builder) {
        return builder.or(new FixedErrorMapper(R.string.orca_document_scan_permission_required));
    }

    /** The scanner failure popup: try again, or leave. */
    public ErrorMapper2 createPageQueue(Optional<ErrorMapper2> builder) {
        return builder.or(new FixedErrorMapper(R.string.orca_error_general_try_again));
    }

    /** The scanner screen's title for each page. */
    public DocumentResultFactory createResultFactory(Optional<DocumentResultFactory> factory) {
        return factory.or(new DocumentResultFactory() {
            @Override
            public TextResource createResult(DocumentScannerStep step, DocumentType docType) {
                return new TextResource.StringRef(R.string.orca_document_scan_title);
            }

            @Override
            public TextResource createResultWithSide(DocumentScannerStep step, DocumentType docType, boolean flipped) {
                return createResult(step, docType);
            }
        });
    }

    /** One popup for every error of its kind. */
    private static final class FixedErrorMapper implements ErrorMapper2 {
        private final int title;

        private FixedErrorMapper(int title) {
            this.title = title;
        }

        @Override
        public ErrorPresentation mapError(Throwable error) {
            return ErrorPresentationFactory.INSTANCE.create(new TextResource.StringRef(title), new UxIntent.Retry(), new UxIntent.Exit(), null, null, null);
        }
    }
}
