/*
 * Supplies an UploadDataManager by passing a CoroutineScope to
 * CoroutineScopeFactory.createScopedStore. get() takes a scope from the provider on each call and
 * delegates to the static provideUploadDataManager. Nothing is cached here, so whether calls share
 * a scope depends on that provider. A null result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UploadDataManagerFactory implements Factory<UploadDataManager> {
  private final CoroutineScopeFactory module;

  private final Provider<CoroutineScope> scopeProvider;

  public UploadDataManagerFactory(CoroutineScopeFactory module,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  public static UploadDataManagerFactory create(CoroutineScopeFactory module,
      Provider<CoroutineScope> scopeProvider) {
    return new UploadDataManagerFactory(module, scopeProvider);
  }

  public static UploadDataManager provideUploadDataManager(CoroutineScopeFactory module,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(module.createScopedStore(scope));
  }

  @Override
  public UploadDataManager get() {
    return provideUploadDataManager(module, scopeProvider.get());
  }
}
