/*
 * Factory<Boolean> for the MainViewViewModel entry in Hilt's view-model key set. get() and the
 * static provideKey both return KeyModule.provide(), which is always true.
 */
package com.pelvonex.referFriend.ui.mainView;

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
public final class MainViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provideKey();
  }

  public static boolean provideKey() {
    return MainViewViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: INSTANCE is created only when this nested class is first loaded.
  private static final class InstanceHolder {
    private static final MainViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
