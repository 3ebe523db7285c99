/*
 * Base class for LoginActivity that performs Hilt field injection once the activity's context
 * becomes available. The constructor registers a listener, and the listener calls inject().
 * inject() then asks the activity's component for the LoginActivity injector.
 */
package com.pelvonex.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends BaseActivity {
  /**
   * Guards inject() so a second call, from the listener or elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_LoginActivity(int layoutResID) {
    super(layoutResID);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected ) {
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(
              this))
              .generatedComponent())
          .injectLoginActivity((LoginActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
