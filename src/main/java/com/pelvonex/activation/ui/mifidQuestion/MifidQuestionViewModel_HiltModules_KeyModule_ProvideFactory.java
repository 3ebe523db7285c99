/*
 * Dagger factory for MifidQuestionViewModel's key-set entry. get() boxes the constant true from
 * KeyModule.provide(), and the static provideEnabled() returns the same value unboxed without
 * needing an instance.
 */
package com.pelvonex.activation.ui.mifidQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MifidQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return MifidQuestionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MifidQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MifidQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
