/*
 * Wraps the host context and injects ReturnInfoFragment's fields once it attaches.
 * ensureContextWrapper builds one wrapper around the host context on first need, caches it and
 * records a flag from FragmentGetContextFix; getContext and both onAttach overloads read that
 * cached state. inject casts the fragment to GeneratedComponentManagerHolder and hands it to the
 * fragment component's ReturnInfoFragment_GeneratedInjector.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo;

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

public abstract class Hilt_ReturnInfoFragment extends SingleActivityComposeFragment {
  /**
   * Built once and never reset, so the activity check in onAttach(Activity) compares against the
   * first attach's wrapper.
   */
  private ContextWrapper componentContext;

  private boolean hasContextFix;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false and the super context null, so this returns
    // null instead of wrapping a null context; once the flag is true, the cached wrapper is
    // returned even with no host context.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, so the flag makes every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((ReturnInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReturnInfoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper from an earlier attach belongs to a different activity, so a retained
    // instance cannot keep a stale context.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
