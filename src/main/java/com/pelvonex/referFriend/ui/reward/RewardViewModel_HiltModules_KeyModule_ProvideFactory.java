/*
 * Factory<Boolean> for the RewardViewModel entry in Hilt's view-model key set. get() and the
 * static provideKey both return KeyModule.provide(), which is always true.
 */
package com.pelvonex.referFriend.ui.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provideKey();
  }

  public static boolean provideKey() {
    return RewardViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: INSTANCE is created only when this nested class is first loaded.
  private static final class InstanceHolder {
    private static final RewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
