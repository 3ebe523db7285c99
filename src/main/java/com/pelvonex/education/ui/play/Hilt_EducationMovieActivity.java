/*
 * Injects the activity's fields at most once: the constructor registers a context-available
 * listener, and inject() looks up the generated component through this activity and asks it to
 * inject this instance.
 */
package com.pelvonex.education.ui.play;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects EducationMovieActivity's fields when the activity's context becomes available.
 */
public abstract class Hilt_EducationMovieActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EducationMovieActivity() {
    super();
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
    // The flag turns later calls into no-ops; it is set before injecting, so an injection that
    // throws is not attempted again.
    if (!injected) {
      injected = true;
      ((EducationMovieActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
