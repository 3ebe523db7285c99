/*
 * Dagger factory that supplies a DocumentSession by calling PresentationModule.createNfcRepository
 * with a DocumentFlowDataBundle and an Android NfcAdapter. Each get() resolves both providers
 * again. The static provideNfcReader null-checks the module's result.
 */
package com.welrora.orca.internal;

import android.nfc.NfcAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcReaderFactory implements Factory<DocumentSession> {
    private final PresentationModule module;

    private final Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider;

    /**
     * Android NfcAdapter source; the factory only forwards whatever this provider yields.
     */
    private final Provider<NfcAdapter> nfcAdapterProvider;

    public NfcReaderFactory(PresentationModule module, Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider, Provider<NfcAdapter> nfcAdapterProvider){
        this.module = module;
        this.documentFlowDataBundleProvider = documentFlowDataBundleProvider;
        this.nfcAdapterProvider = nfcAdapterProvider;
    }

    @Override
    public DocumentSession get() {
        return provideNfcReader(module, documentFlowDataBundleProvider.get(), nfcAdapterProvider.get());
    }

    public static NfcReaderFactory create(PresentationModule module, Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider, Provider<NfcAdapter> nfcAdapterProvider) {
        return new NfcReaderFactory(module, documentFlowDataBundleProvider, nfcAdapterProvider);
    }

    /**
     * Callable directly with resolved inputs; a null DocumentSession from the module throws
     * NullPointerException.
     */
    public static DocumentSession provideNfcReader(PresentationModule instance, DocumentFlowDataBundle documentFlowDataBundle, NfcAdapter nfcAdapter){
        return Preconditions.checkNotNullFromProvides(instance.createNfcRepository(documentFlowDataBundle, nfcAdapter));
    }
}
