/*
 * Dagger factory that builds the DocumentStore through KycSessionModule.provideDocumentStore from
 * seven dependencies: the flow context, networking, flow repository, KycDocuments, logger, dialog
 * styles and upload service. The constructor and create() only keep the module and the seven raw
 * providers. Every get() reads each provider once, casts its value and hands all of them with the
 * module to the static provide(), which returns the module's store after a not-null check. No
 * store is cached, so repeated get() calls yield whatever the module builds each time.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DocumentStore that KycSessionModule.provideDocumentStore builds. Each get() calls
 * the module again.
 */
public final class KycDocumentStoreFactory implements Factory<DocumentStore> {
  private final KycSessionModule module;

  private final Provider flavorProvider;

  private final Provider networkingProvider;

  private final Provider repositoryProvider;

  private final Provider kycDocumentsProvider;

  private final Provider loggerProvider;

  private final Provider dialogStylesProvider;

  private final Provider uploadServiceProvider;

  public KycDocumentStoreFactory(KycSessionModule module, Provider flavorProvider,
      Provider networkingProvider, Provider repositoryProvider, Provider kycDocumentsProvider,
      Provider loggerProvider, Provider dialogStylesProvider, Provider uploadServiceProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.networkingProvider = networkingProvider;
    this.repositoryProvider = repositoryProvider;
    this.kycDocumentsProvider = kycDocumentsProvider;
    this.loggerProvider = loggerProvider;
    this.dialogStylesProvider = dialogStylesProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public DocumentStore get() {
    // flavorProvider supplies the FlowContext. Values are read in parameter order, and because the
    // providers are raw, a mixed-up provider passed to create() still compiles and only fails here
    // with a ClassCastException.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (Networking) this.networkingProvider.get(), (FlowRepository) this.repositoryProvider.get(),
        (KycDocuments) this.kycDocumentsProvider.get(), (Logger) this.loggerProvider.get(),
        (DialogStyles) this.dialogStylesProvider.get(),
        (UploadService) this.uploadServiceProvider.get());
  }

  public static KycDocumentStoreFactory create(KycSessionModule module, Provider flavorProvider,
      Provider networkingProvider, Provider repositoryProvider, Provider kycDocumentsProvider,
      Provider loggerProvider, Provider dialogStylesProvider, Provider uploadServiceProvider) {
    return new KycDocumentStoreFactory(module, flavorProvider, networkingProvider,
        repositoryProvider, kycDocumentsProvider, loggerProvider, dialogStylesProvider,
        uploadServiceProvider);
  }

  public static DocumentStore provide(KycSessionModule instance, FlowContext flavor,
      Networking networking, FlowRepository repository, KycDocuments kycDocuments, Logger logger,
      DialogStyles dialogStyles, UploadService uploadService) {
    // A null store throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentStore(flavor, networking,
        repository, kycDocuments, logger, dialogStyles, uploadService));
  }
}
