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

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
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

  // This other OkHttpClient binding is handed over only as a Lazy, so it is not built unless the
  // module asks for it.
  private final Provider<OkHttpClient> clientProvider;

  public InformationPanelModule_ProvidesOkHttpClientFactory(InformationPanelModule module,
      Provider<IIsDebug> debugProvider, Provider<IUserAgentInterceptor> interceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
    this.interceptorProvider = interceptorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // DoubleCheck.lazy resolves clientProvider at most once per Lazy. A fresh Lazy is made on each
    // get(), so repeated calls may each resolve it again.
    return providesOkHttpClient(module, debugProvider.get(), interceptorProvider.get(), DoubleCheck.lazy(clientProvider));
  }

  public static OkHttpClient providesOkHttpClient(InformationPanelModule instance, IIsDebug debug,
      IUserAgentInterceptor interceptor, Lazy<OkHttpClient> client) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(debug, interceptor, client));
  }
}
