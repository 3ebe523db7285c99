/*
 * Runs Hilt field injection for SendComplainLogsActivity. The constructor registers a listener,
 * and that listener calls inject(). inject() casts this to the component holder and passes the
 * activity to the activity-component injector.
 */
package com.pelvonex.complainlogs.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SendComplainLogsActivity that performs field injection once the activity's context becomes
 * available.
 */
public abstract class Hilt_SendComplainLogsActivity extends BaseActivity {
  /**
   * Guards inject(), so the listener and any other call through BaseActivity together inject only
   * once.
   */
  private boolean injected = false;

  Hilt_SendComplainLogsActivity(int layoutResID) {
    super(layoutResID);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it is in place before onCreate makes the
    // context available; the fields are filled before the activity uses them.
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
      ((SendComplainLogsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(
              this))
              .generatedComponent())
          .injectSendComplainLogsActivity((SendComplainLogsActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
