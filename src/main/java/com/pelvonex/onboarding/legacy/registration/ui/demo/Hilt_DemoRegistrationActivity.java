/*
 * Base class for DemoRegistrationActivity that performs Hilt injection once. The constructor
 * registers a listener that calls inject() when the activity's context becomes available. inject()
 * then fetches the generated component, casts it to the activity entry point and injects this
 * instance.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DemoRegistrationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DemoRegistrationActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The listener must be in place before the context becomes available, so it is registered
    // during construction.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps a repeated call from injecting twice. It is set before injecting, so an
    // inject that throws is not retried.
    if (!injected) {
      injected = true;
      ((DemoRegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .inject(((DemoRegistrationActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
