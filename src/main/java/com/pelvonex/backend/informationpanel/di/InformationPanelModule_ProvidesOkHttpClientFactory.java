/*
 * Supplies the OkHttpClient used by the information panel module by calling
 * InformationPanelModule.providesOkHttpClient. The debug source and the user-agent interceptor are
 * resolved on every get(). The extra interceptor is handed over as a Lazy, so whether it is built
 * is up to the module. The static providesOkHttpClient applies the non-null check and can be used
 * without the provider fields.
 */
package com.pelvonex.backend.informationpanel.di;

import com.pelvonex.utils.buildConfig.IIsDebug;
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformationPanelModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final InformationPanelModule module;

  private final Provider<IIsDebug> debugProvider;

  private final Provider<IUserAgentInterceptor> interceptorProvider;

  // The Flipper interceptor is passed on only as a Lazy. It is not built unless the module
  // calls get() on it.
  private final Provider<Interceptor> clientProvider;

  public InformationPanelModule_ProvidesOkHttpClientFactory(InformationPanelModule module,
      Provider<IIsDebug> debugProvider, Provider<IUserAgentInterceptor> interceptorProvider,
      Provider<Interceptor> clientProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
    this.interceptorProvider = interceptorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is the debug source, then the user-agent interceptor, then the Lazy
    // wrapping. A fresh DoubleCheck Lazy on each call means each client gets at most one
    // interceptor instance from its own Lazy, not one shared across clients.
    return providesOkHttpClient(module, debugProvider.get(), interceptorProvider.get(), DoubleCheck.lazy(clientProvider));
  }

  public static OkHttpClient providesOkHttpClient(InformationPanelModule instance, IIsDebug debug,
      IUserAgentInterceptor interceptor, Lazy<Interceptor> client) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(debug, interceptor, client));
  }
}
