/*
 * Builds IpAddressServiceProvider instances from a kotlinx Json instance, a debug flag source, a
 * timeout interceptor and one more dependency that is handed over as a Lazy. get() reads the first
 * three providers at call time and passes them on, and newInstance only forwards everything to the
 * constructor.
 */
package com.pelvonex.monitoring.complain.data.ip.provider;

import com.pelvonex.utils.ITimeoutInterceptor;
import com.pelvonex.utils.buildConfig.IIsDebug;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpAddressServiceProvider_Factory implements Factory<IpAddressServiceProvider> {
  private Provider<Json> jsonProvider;

  private Provider<IIsDebug> isDebugProvider;

  private Provider<ITimeoutInterceptor> interceptorProvider;

  private Provider lazyProvider;

  @Override
  public IpAddressServiceProvider get() {
    // DoubleCheck.lazy defers lazyProvider.get() until the returned Lazy's get() is first called,
    // then returns that same value on later calls. The dependency is therefore not built along
    // with the service provider.
    return newInstance(jsonProvider.get(), isDebugProvider.get(), interceptorProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  public static IpAddressServiceProvider newInstance(Json json, IIsDebug isDebug,
      ITimeoutInterceptor interceptor, Lazy lazy) {
    return new IpAddressServiceProvider(json, isDebug, interceptor, lazy);
  }
}
