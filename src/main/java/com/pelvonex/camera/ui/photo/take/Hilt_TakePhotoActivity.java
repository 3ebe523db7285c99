package com.pelvonex.camera.ui.photo.take;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects TakePhotoActivity's fields once, when the activity's context becomes available; the
 * component, its saved-state holder and the default view model factory come from BaseActivity's
 * Hilt base.
 */
public abstract class Hilt_TakePhotoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TakePhotoActivity(int layoutResId) {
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
    // The flag limits injection to one run even if inject is called again.
    if (!injected) {
      injected = true;
      ((TakePhotoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
