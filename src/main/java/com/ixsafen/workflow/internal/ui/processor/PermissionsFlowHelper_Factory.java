/*
 * Supplies PermissionsFlowHelper to Dagger. get fetches a Navigator and a
 * RuntimePermissionsManager from the stored providers and passes them through newInstance to the
 * helper's constructor, returning a new helper each call. DisplayFaceCaptureFlowProcessor's photo
 * path waits on this helper's gateCaptureStep before it opens the selfie screen.
 */
package com.ixsafen.workflow.internal.ui.processor;

import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsFlowHelper_Factory implements Factory<PermissionsFlowHelper> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<RuntimePermissionsManager> permissionsManagerProvider;

  public PermissionsFlowHelper_Factory(Provider<Navigator> navigatorProvider, Provider<RuntimePermissionsManager> permissionsManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public PermissionsFlowHelper get() {
    return newInstance(navigatorProvider.get(), permissionsManagerProvider.get());
  }

  public static PermissionsFlowHelper_Factory create(Provider<Navigator> navigatorProvider, Provider<RuntimePermissionsManager> permissionsManagerProvider) {
    return new PermissionsFlowHelper_Factory(navigatorProvider, permissionsManagerProvider);
  }

  /**
   * Direct construction from ready instances: Navigator first, then the permissions manager.
   */
  public static PermissionsFlowHelper newInstance(Navigator navigator, RuntimePermissionsManager permissionsManager) {
    return new PermissionsFlowHelper(navigator, permissionsManager);
  }
}
