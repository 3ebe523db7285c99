/*
 * Base for MaintenanceActivity that injects its members once the activity's context becomes
 * available. The constructor registers a listener, and its callback calls inject. inject casts the
 * activity to its component holder and uses the activity-level entry point to fill the
 * MaintenanceActivity fields.
 */
package com.pelvonex.maintenance.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaintenanceActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MaintenanceActivity(int contentLayoutId) {
    super(contentLayoutId);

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
    // The injected flag makes inject run only once, so a repeat call from the listener or a
    // subclass does nothing.
    if (injected) return;
    injected = true;
    ((MaintenanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMaintenanceActivity((MaintenanceActivity) UnsafeCasts.unsafeCast(this));
  }
}
