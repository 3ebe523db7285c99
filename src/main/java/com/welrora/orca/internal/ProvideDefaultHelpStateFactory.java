/*
 * Supplies DefaultHelpState without any dependencies by calling
 * DocumentFlowModule.provideFlowState on each get, even though the module method's name differs
 * from the type. A null return becomes NullPointerException through checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultHelpStateFactory implements Factory<DefaultHelpState> {
  private final DocumentFlowModule module;

  public ProvideDefaultHelpStateFactory(DocumentFlowModule module) {
    this.module = module;
  }

  public static ProvideDefaultHelpStateFactory create(DocumentFlowModule module) {
    return new ProvideDefaultHelpStateFactory(module);
  }

  public static DefaultHelpState provideDefaultHelpState(DocumentFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowState());
  }

  @Override
  public DefaultHelpState get() {
    return provideDefaultHelpState(module);
  }
}
