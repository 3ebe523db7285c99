/*
 * Adapts AppUpdateDelegate_Factory to the AppUpdateDelegate.Factory interface. Callers ask for a
 * delegate with an activity and get one built from injected dependencies plus that activity.
 */
package com.pelvonex.appupdate.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AppUpdateDelegate_Factory_Impl implements AppUpdateDelegate.Factory {
  private final AppUpdateDelegate_Factory delegateFactory;

  public AppUpdateDelegate_Factory_Impl(AppUpdateDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppUpdateDelegate createDelegate(AppCompatActivity activity) {
    return delegateFactory.get(activity);
  }
}
