/*
 * Connects the timeout fragment to Hilt: on attach it creates one context wrapper tied to this
 * fragment, then injects the concrete TimeoutFragment through its entry point. getContext hands
 * out that wrapper and onGetLayoutInflater clones the inflater around another. Each onAttach
 * overload builds the wrapper first and injects second, and a null check plus the injected flag
 * keep each step to a single run per instance.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeoutFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Taken from Hilt's flag when the wrapper is built; when true, getContext keeps returning the
   * wrapper after detach rather than null.
   */
  private boolean contextFixed;

  private boolean injected = false;

  Hilt_TimeoutFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching passes only for the same activity, since the stored wrapper stays bound to the
    // first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The platform's onAttach(Context) also calls onAttach(Activity) for an activity host, so the
    // next two calls may find their work done and return at once.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeoutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTimeoutFragment((TimeoutFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
