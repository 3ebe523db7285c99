/*
 * Dagger factory that supplies a DocumentErrorMapper from AccountModule on each get(), without
 * caching. A null from the module throws NullPointerException instead of being returned.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleStateFactory implements Factory<DocumentErrorMapper> {
  private final AccountModule module;

  public ModuleStateFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public DocumentErrorMapper get() {
    return provideState(module);
  }

  public static ModuleStateFactory create(AccountModule module) {
    return new ModuleStateFactory(module);
  }

  /**
   * Despite the name provideState, the value returned is the module's DocumentErrorMapper.
   */
  public static DocumentErrorMapper provideState(AccountModule module) {
    return Preconditions.checkNotNullFromProvides(module.createDocumentErrorMapper());
  }
}
