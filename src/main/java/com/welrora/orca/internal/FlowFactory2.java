/*
 * Dagger factory that supplies an UploadActionFlow by calling
 * PresentationModule.createCompletionHandler with four injected dependencies. get() resolves each
 * provider once per call and forwards the values, with the module, to the static provideFlow,
 * which null-checks the result. Nothing but the module and the providers persists between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowFactory2 implements Factory<UploadActionFlow> {
    private final PresentationModule module;

    private final Provider<FlowActionProvider> flowActionProviderProvider;

    private final Provider<UploadDataManager> uploadDataManagerProvider;

    private final Provider<DocumentTypesProvider> documentTypesProviderProvider;

    /**
     * Field name differs from its type: it holds the FlowSelector source, and SessionFactory2 is a
     * factory producing FlowSelector values.
     */
    private final Provider<FlowSelector> whatsNextWorkerProvider;

    /**
     * Only stores references; nothing is resolved before get().
     */
    public FlowFactory2(PresentationModule module, Provider<FlowActionProvider> flowActionProviderProvider, Provider<UploadDataManager> uploadDataManagerProvider, Provider<DocumentTypesProvider> documentTypesProviderProvider, Provider<FlowSelector> whatsNextWorkerProvider){
        this.module = module;
        this.flowActionProviderProvider = flowActionProviderProvider;
        this.uploadDataManagerProvider = uploadDataManagerProvider;
        this.documentTypesProviderProvider = documentTypesProviderProvider;
        this.whatsNextWorkerProvider = whatsNextWorkerProvider;
    }

    @Override
    public UploadActionFlow get() {
        // Order must match provideUploadActionFlow: flow action provider, upload data manager,
        // document types provider, then FlowSelector.
        return provideFlow(module, flowActionProviderProvider.get(), uploadDataManagerProvider.get(), documentTypesProviderProvider.get(), whatsNextWorkerProvider.get());
    }

    public static FlowFactory2 create(PresentationModule module, Provider<FlowActionProvider> flowActionProviderProvider, Provider<UploadDataManager> uploadDataManagerProvider, Provider<DocumentTypesProvider> documentTypesProviderProvider, Provider<FlowSelector> whatsNextWorkerProvider) {
        return new FlowFactory2(module, flowActionProviderProvider, uploadDataManagerProvider, documentTypesProviderProvider, whatsNextWorkerProvider);
    }

    /**
     * Static so callers holding all four inputs can skip the providers; a null from
     * createCompletionHandler becomes a NullPointerException.
     */
    public static UploadActionFlow provideFlow(PresentationModule instance, FlowActionProvider flowActionProvider, UploadDataManager uploadDataManager, DocumentTypesProvider documentTypesProvider, FlowSelector whatsNextWorker){
        return Preconditions.checkNotNullFromProvides(instance.createCompletionHandler(flowActionProvider, uploadDataManager, documentTypesProvider, whatsNextWorker));
    }
}
