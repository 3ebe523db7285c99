/*
 * Supplies DataUploader from OrcaModule3. It resolves a DataUploaderWorker, a DeviceDataBundle, a
 * FlowContext and a CoroutineScope and passes them, in that order, to provideDataUploader. get
 * resolves all four providers on every call and caches nothing, so whether the module receives
 * shared or new instances depends on each provider. The static provideDataUploader can be called
 * directly with ready values; it throws NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProvideDataUploaderFactory implements Factory<DataUploader> {
  private final OrcaModule3 module;

  private final Provider<DataUploaderWorker> arg1Provider;

  private final Provider<DeviceDataBundle> arg2Provider;

  private final Provider<FlowContext> arg3Provider;

  private final Provider<CoroutineScope> arg4Provider;

  public ProvideDataUploaderFactory(OrcaModule3 module, Provider<DataUploaderWorker> arg1Provider,
      Provider<DeviceDataBundle> arg2Provider, Provider<FlowContext> arg3Provider,
      Provider<CoroutineScope> arg4Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  public static ProvideDataUploaderFactory create(OrcaModule3 module,
      Provider<DataUploaderWorker> arg1Provider, Provider<DeviceDataBundle> arg2Provider,
      Provider<FlowContext> arg3Provider, Provider<CoroutineScope> arg4Provider) {
    return new ProvideDataUploaderFactory(module, arg1Provider, arg2Provider, arg3Provider, arg4Provider);
  }

  public static DataUploader provideDataUploader(OrcaModule3 instance, DataUploaderWorker arg1,
      DeviceDataBundle arg2, FlowContext arg3, CoroutineScope arg4) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataUploader(arg1, arg2, arg3, arg4));
  }

  @Override
  public DataUploader get() {
    return provideDataUploader(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get());
  }
}
