/*
 * Dagger factory that supplies a DelayStep by calling DependencyModule.provideDocumentStore().
 * get() and the static method share that single call. checkNotNullFromProvides turns a null result
 * into an exception rather than passing it on.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentStoreFactory implements Factory<DelayStep> {
  private final DependencyModule module;

  public DocumentStoreFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public DelayStep get() {
    return provideDocumentStore(module);
  }

  public static DocumentStoreFactory create(DependencyModule module) {
    return new DocumentStoreFactory(module);
  }

  public static DelayStep provideDocumentStore(DependencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentStore());
  }
}
