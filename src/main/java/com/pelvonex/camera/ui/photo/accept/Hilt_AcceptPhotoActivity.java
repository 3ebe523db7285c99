/*
 * Base for AcceptPhotoActivity that injects its fields through the activity component once a
 * context is available. The constructor registers a listener that calls inject, and the injected
 * flag turns any later call into a no-op.
 */
package com.pelvonex.camera.ui.photo.accept;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AcceptPhotoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AcceptPhotoActivity(int layoutResId) {
    super(layoutResId);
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
    // Guards against a second injection if inject is invoked again after the listener has already
    // run it.
    if (!injected) {
      injected = true;
      ((AcceptPhotoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
