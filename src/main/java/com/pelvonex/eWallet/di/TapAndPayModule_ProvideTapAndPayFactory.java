/*
 * Supplies a TapAndPayClient to Dagger by asking TapAndPayModule.provideTapAndPay for one, passing
 * the Context from the application-context provider. The constructor and create only store the
 * module and the provider. get resolves the Context on each call and hands both to the static
 * proxy. The scope metadata is empty, so every get asks the module anew rather than reusing a
 * client.
 */
package com.pelvonex.eWallet.di;

import android.content.Context;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TapAndPayModule_ProvideTapAndPayFactory implements Factory<TapAndPayClient> {
  private TapAndPayModule module;

  private Provider<Context> contextProvider;

  public TapAndPayModule_ProvideTapAndPayFactory(TapAndPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static TapAndPayModule_ProvideTapAndPayFactory create(TapAndPayModule module,
      Provider<Context> contextProvider) {
    return new TapAndPayModule_ProvideTapAndPayFactory(module, contextProvider);
  }

  @Override
  public TapAndPayClient get() {
    return proxyProvideTapAndPay(module, contextProvider.get());
  }

  public static TapAndPayClient proxyProvideTapAndPay(TapAndPayModule instance, Context context) {
    // A null from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTapAndPay(context));
  }
}
