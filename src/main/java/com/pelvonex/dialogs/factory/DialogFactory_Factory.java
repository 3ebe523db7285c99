/*
 * Builds DialogFactory objects for Dagger by holding a Provider of Store from construction. Each
 * get call pulls a Store from that provider and passes it to newInstance, which calls the
 * DialogFactory constructor directly.
 */
package com.pelvonex.dialogs.factory;

import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogFactory_Factory implements Factory<DialogFactory> {
  private Provider<Store> storeProvider;

  public DialogFactory_Factory(Provider<Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DialogFactory get() {
    return newInstance(storeProvider.get());
  }

  public static DialogFactory_Factory create(Provider<Store> storeProvider) {
    return new DialogFactory_Factory(storeProvider);
  }

  /**
   * Static, so code that already holds a Store can build a DialogFactory without a provider.
   */
  public static DialogFactory newInstance(Store store) {
    return new DialogFactory(store);
  }
}
