/*
 * Injects ConfigurationActivity's members through Hilt as soon as the activity's context becomes
 * available, using a listener registered in the constructor.
 */
package com.pelvonex.onboarding.ui.configuration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfigurationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ConfigurationActivity(int layoutRes) {
    super(layoutRes);
    registerContextListener();
  }

  private void registerContextListener() {
    // Registered during construction so the listener is in place before the context-available
    // callback fires; the listener does nothing except call inject().
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Runs the injection at most once. The cast requires this object to implement
    // GeneratedComponentManagerHolder; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((ConfigurationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfigurationActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
