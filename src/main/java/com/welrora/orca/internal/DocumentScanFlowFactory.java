/*
 * Assembles a DocumentScanFlow from five injected inputs, namely a scan state, a device data
 * bundle, a document flow, a raw list and a boolean flag, by passing them to
 * DocumentModule.createScannerConfig. Every get() resolves all five providers in parameter order
 * and calls the module again, so any sharing depends on how the providers given are scoped.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DocumentScanFlowFactory implements Factory<DocumentScanFlow> {
    private final DocumentModule source;

    private final Provider<DocumentScanState> scanStateProvider;

    private final Provider<DeviceDataBundle> configProvider;

    private final Provider<DocumentFlow> handlerProvider;

    private final Provider<List> listProvider;

    /**
     * Unboxed to a primitive boolean in get(); a provider that returns null would cause a
     * NullPointerException there.
     */
    private final Provider<Boolean> flagProvider;

    public DocumentScanFlowFactory(DocumentModule source, Provider<DocumentScanState> scanStateProvider,
              Provider<DeviceDataBundle> configProvider, Provider<DocumentFlow> handlerProvider,
              Provider<List> listProvider, Provider<Boolean> flagProvider) {
        this.source = source;
        this.scanStateProvider = scanStateProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.listProvider = listProvider;
        this.flagProvider = flagProvider;
    }

    public static DocumentScanFlowFactory create(DocumentModule source, Provider<DocumentScanState> scanStateProvider,
                            Provider<DeviceDataBundle> configProvider, Provider<DocumentFlow> handlerProvider,
                            Provider<List> listProvider, Provider<Boolean> flagProvider) {
        return new DocumentScanFlowFactory(source, scanStateProvider, configProvider, handlerProvider, listProvider, flagProvider);
    }

    public static DocumentScanFlow provideDocumentScanFlow(DocumentModule instance, DocumentScanState scanState,
                               DeviceDataBundle config, DocumentFlow handler, List list,
                               boolean flag) {
        // The module method called here is createScannerConfig, not a method named after the flow
        // type, so a rename on either side has to update this call.
        return Preconditions.checkNotNullFromProvides(instance.createScannerConfig(scanState, config, handler, list, flag));
    }

    @Override
    public DocumentScanFlow get() {
        // Arguments follow the static method's order: scan state, bundle, flow, list, flag.
        return provideDocumentScanFlow(source, scanStateProvider.get(), configProvider.get(), handlerProvider.get(), listProvider.get(), flagProvider.get());
    }
}
