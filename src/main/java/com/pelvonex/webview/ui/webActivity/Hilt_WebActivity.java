/*
 * Base for WebActivity that injects its fields once a context is available: the constructor
 * registers a listener whose callback calls inject(), which fetches the activity's component and
 * hands the activity to the WebActivity injector.
 */
package com.pelvonex.webview.ui.webActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WebActivity(int layoutId) {
    super(layoutId);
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
    // The flag makes injection happen only once, even if inject() is called again from the
    // listener or elsewhere.
    if (!injected) {
      injected = true;
      WebActivity_GeneratedInjector injector = ((WebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectWebActivity(((WebActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
