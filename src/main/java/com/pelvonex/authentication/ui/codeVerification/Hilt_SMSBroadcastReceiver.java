/*
 * Base receiver that injects SMSBroadcastReceiver's fields from the singleton component when a
 * broadcast first arrives. onReceive calls inject(context), which uses double-checked locking on a
 * volatile flag. Concurrent broadcasts therefore inject only once.
 */
package com.pelvonex.authentication.ui.codeVerification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_SMSBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile, so the unlocked first check sees a write made under the lock by another thread.
   */
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized(lock) {
        if (!injected) {
          SMSBroadcastReceiver_GeneratedInjector injector = ((SMSBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          SMSBroadcastReceiver receiver = ((SMSBroadcastReceiver) UnsafeCasts.unsafeCast(this));
          injector.injectReceiver(receiver);
          // Set only after injectReceiver returns, so if injection throws, it is tried again on
          // the next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
