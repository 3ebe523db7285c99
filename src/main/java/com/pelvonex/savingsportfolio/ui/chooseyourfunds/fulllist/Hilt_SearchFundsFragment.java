/*
 * Connects SearchFundsFragment to its Hilt fragment component. Whichever onAttach overload runs
 * calls super first, so the host context exists, then builds the wrapper and injects. Later calls
 * find both steps already done. From then on, getContext and onGetLayoutInflater give the
 * fragment's code contexts that wrap the host rather than the host itself.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist;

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

/**
 * Wraps the fragment's context and inflater for Hilt and injects SearchFundsFragment once,
 * on attach.
 */
public abstract class Hilt_SearchFundsFragment extends SingleActivityComposeFragment {
  private ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled for the first host context. Then
   * getContext keeps returning the wrapper once the host context is null.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second call returns at once.
      injected = true;
      ((SearchFundsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchFundsFragment((SearchFundsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call around the inflater from super, and a clone of that
    // inflater is returned on it, leaving the original unchanged.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes while no wrapper exists. After that, only the activity the wrapper was built for may
    // attach again.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
