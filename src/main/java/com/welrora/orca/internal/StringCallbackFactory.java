/*
 * Supplies a StringCallback to Dagger by passing a DocumentFlowDataBundle to
 * OrcaModule2.createResultRepositoryFromBundle on each get(); the static provider method allows
 * direct use with a bundle in hand.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringCallbackFactory implements Factory<StringCallback> {
  private final OrcaModule2 module;

  /**
   * The bundle is fetched anew for each get().
   */
  private final Provider<DocumentFlowDataBundle> bundleProvider;

  public StringCallbackFactory(OrcaModule2 module, Provider<DocumentFlowDataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public StringCallback get() {
    return provideStringCallback(module, bundleProvider.get());
  }

  public static StringCallback provideStringCallback(OrcaModule2 instance, DocumentFlowDataBundle bundle) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createResultRepositoryFromBundle(bundle));
  }

  public static StringCallbackFactory create(OrcaModule2 module,
      Provider<DocumentFlowDataBundle> bundleProvider) {
    return new StringCallbackFactory(module, bundleProvider);
  }
}
