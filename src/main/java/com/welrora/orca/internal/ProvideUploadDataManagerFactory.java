/*
 * Supplies UploadDataManager from OrcaModule3. It resolves a FlowContext at once but passes two
 * further UploadDataManager providers through unresolved, so building those dependencies can
 * happen later or not at all. The static method throws NullPointerException if the module returns
 * null, and nothing is cached between gets.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUploadDataManagerFactory implements Factory<UploadDataManager> {
  private final OrcaModule3 module;

  private final Provider<FlowContext> arg1Provider;

  private final Provider<UploadDataManager> arg2Provider;

  private final Provider<UploadDataManager> arg3Provider;

  public ProvideUploadDataManagerFactory(OrcaModule3 module, Provider<FlowContext> arg1Provider,
      Provider<UploadDataManager> arg2Provider, Provider<UploadDataManager> arg3Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  /**
   * Only the FlowContext arrives as a value; the use case and uploader stay providers, so the
   * module decides when, or whether, to build them.
   */
  public static UploadDataManager provideUploadDataManager(OrcaModule3 instance, FlowContext arg1,
      Provider<UploadDataManager> arg2, Provider<UploadDataManager> arg3) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadDataManager(arg1, arg2, arg3));
  }

  public static ProvideUploadDataManagerFactory create(OrcaModule3 module,
      Provider<FlowContext> arg1Provider, Provider<UploadDataManager> arg2Provider,
      Provider<UploadDataManager> arg3Provider) {
    return new ProvideUploadDataManagerFactory(module, arg1Provider, arg2Provider, arg3Provider);
  }

  @Override
  public UploadDataManager get() {
    // The last two arguments are the providers themselves, not their get results; calling get on
    // them here would resolve both on every call.
    return provideUploadDataManager(module, arg1Provider.get(), arg2Provider, arg3Provider);
  }
}
