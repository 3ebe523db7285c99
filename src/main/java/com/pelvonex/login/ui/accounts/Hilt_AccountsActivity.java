/*
 * Base activity that injects AccountsActivity's members as soon as a context is available, through
 * a listener it registers in its constructor. inject calls the component's injectAccountsActivity
 * at most once per instance.
 */
package com.pelvonex.login.ui.accounts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvonex.architecture.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountsActivity extends BaseActivity {
  /**
   * Guards inject so that repeated calls perform the injection only once.
   */
  private boolean injected4 = false;

  Hilt_AccountsActivity(int layout) {
    super(layout);
    registerContextListener();
  }

  /**
   * Registered from the constructor, so the listener is in place before the activity's context
   * becomes available.
   */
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
    // The flag is set before injecting, so a call made while injection is still running returns
    // without injecting again.
    if (!injected4) {
      injected4 = true;
      ((AccountsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountsActivity((AccountsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
