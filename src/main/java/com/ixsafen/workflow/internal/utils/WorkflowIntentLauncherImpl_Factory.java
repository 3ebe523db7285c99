/*
 * Builds WorkflowIntentLauncherImpl from three providers plus a launcher supplied per call.
 * Because its get takes that argument, it does not implement Dagger's Factory.
 * WorkflowIntentLauncherFactory_Impl calls get with the launcher passed to its create.
 */
package com.ixsafen.workflow.internal.utils;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowIntentLauncherImpl_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IxsafenConfig> ixsafenConfigProvider;

  public WorkflowIntentLauncherImpl_Factory(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<IxsafenConfig> ixsafenConfigProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.ixsafenConfigProvider = ixsafenConfigProvider;
  }

  /**
   * Context, Navigator and IxsafenConfig are fetched anew on each call, and the launcher goes last
   * to match the constructor. Each call returns a new launcher tied to the given
   * ActivityResultLauncher.
   */
  public WorkflowIntentLauncherImpl get(ActivityResultLauncher<Intent> activityResultLauncher) {
    return newInstance(contextProvider.get(), navigatorProvider.get(), ixsafenConfigProvider.get(), activityResultLauncher);
  }

  public static WorkflowIntentLauncherImpl_Factory create(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<IxsafenConfig> ixsafenConfigProvider) {
    return new WorkflowIntentLauncherImpl_Factory(contextProvider, navigatorProvider, ixsafenConfigProvider);
  }

  /**
   * Direct construction with all four values ready, in the order the constructor declares them.
   */
  public static WorkflowIntentLauncherImpl newInstance(Context context, Navigator navigator, IxsafenConfig ixsafenConfig, ActivityResultLauncher<Intent> activityResultLauncher) {
    return new WorkflowIntentLauncherImpl(context, navigator, ixsafenConfig, activityResultLauncher);
  }
}
