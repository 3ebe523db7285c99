/*
 * Base class that connects a fragment to Hilt. It swaps the fragment's Context and layout inflater
 * for FragmentComponentManager wrappers and injects members once on attach. Each onAttach overload
 * builds the wrapper before calling inject. inject then fetches the component and passes it to
 * RewardFragment_GeneratedInjector. The three fields hold shared state across these callbacks. The
 * wrapper is built once and kept, and the injected flag stops a second injection.
 */
package com.pelvonex.referFriend.ui.reward;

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

public abstract class Hilt_RewardFragment extends SingleActivityComposeFragment {

  /**
   * Null until the first ensureComponentManager call, then kept even if the host context changes.
   */
  private ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the wrapper is
   * built; getContext uses it after detach.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Builds the wrapper only on the first call. onAttach(Activity) therefore verifies that a later
   * activity matches the first one.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and a false flag this returns null; with the flag true it returns the
    // stored wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so both attach callbacks together inject only
      // once.
      injected = true;
      ((RewardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated by this fragment see the wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; a different one fails
    // with the message below.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentManager();
    inject();
  }
}
