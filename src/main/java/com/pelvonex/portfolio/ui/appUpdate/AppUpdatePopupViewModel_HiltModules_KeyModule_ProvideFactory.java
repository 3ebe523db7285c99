/*
 * Exposes the KeyModule flag as a Factory<Boolean>. get() boxes the value newInstance reads from
 * AppUpdatePopupViewModel_HiltModules.KeyModule.provide(), which is true. InstanceHolder relies on
 * the JVM's lazy class initialization, so its single instance is built only on first access to the
 * holder.
 */
package com.pelvonex.portfolio.ui.appUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdatePopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return newInstance();
  }

  public static boolean newInstance() {
    return AppUpdatePopupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppUpdatePopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppUpdatePopupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
