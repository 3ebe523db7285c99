/*
 * Builds GetAuthorizedServiceRx objects for Dagger by pulling a GetAuthorizedService and a
 * DispatcherProvider from two providers and handing them to the constructor, with the stub type T
 * fixed by whoever creates the factory.
 */
package com.pelvonex.backend.ipax;

import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.stub.AbstractStub;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAuthorizedServiceRx_Factory<T extends AbstractStub<T>> implements Factory<GetAuthorizedServiceRx<T>> {
  private Provider<GetAuthorizedService<T>> serviceProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  @Override
  public GetAuthorizedServiceRx<T> get() {
    // Both providers are asked again on each call, so every result gets whatever instances those
    // providers hand out at that moment.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static <T extends AbstractStub<T>> GetAuthorizedServiceRx<T> newInstance(
      GetAuthorizedService<T> service, DispatcherProvider dispatcherProvider) {
    return new GetAuthorizedServiceRx<T>(service, dispatcherProvider);
  }
}
