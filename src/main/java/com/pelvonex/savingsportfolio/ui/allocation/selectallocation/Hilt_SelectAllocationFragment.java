package com.pelvonex.savingsportfolio.ui.allocation.selectallocation;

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
 * This class keeps no component manager of its own. inject casts this to
 * GeneratedComponentManagerHolder, so some superclass must implement it or the cast fails at run
 * time.
 */
public abstract class Hilt_SelectAllocationFragment extends SingleActivityComposeFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * This should be called in the {@link #onAttach(Context)} method and initializes
   * the {@link ContextWrapper} used in {@link #getContext()}. For context retrieval to work,
   * this method should be called as early as possible (as in the beginning of
   * {@link #onAttach(Context)} and not the end), since certain calls may try to retrieve the
   * context before the module can be installed (i.e. {@link #onCreate(Bundle)}).
   */
  private void initInjectedContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this flag is true, getContext keeps returning the existing wrapper after the base
      // context goes null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initInjectedContext();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so injection runs at most once even though both onAttach
      // overloads reach here.
      injected = true;
      ((SelectAllocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before injection, so getContext works while fields are being filled.
    initInjectedContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If the wrapper is still bound to a different activity, a second attach fails here instead of
    // keeping the old context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initInjectedContext();
    inject();
  }
}
