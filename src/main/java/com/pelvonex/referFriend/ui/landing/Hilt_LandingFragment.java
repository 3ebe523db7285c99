/*
 * Base class that connects a fragment to Hilt. It replaces the fragment's Context and layout
 * inflater with wrappers made by FragmentComponentManager, and it runs member injection once, on
 * attach. Both onAttach overloads call ensureComponentManager before inject, so the wrapper exists
 * before the component is fetched and passed to LandingFragment_GeneratedInjector. The three
 * fields are shared by these calls. The wrapper is built once and never cleared here, and the
 * injected flag stops a second injection.
 */
package com.pelvonex.referFriend.ui.landing;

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

public abstract class Hilt_LandingFragment extends SingleActivityComposeFragment {

  /**
   * Null until the first ensureComponentManager call, then kept even if the host context changes.
   */
  private ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the wrapper is
   * built; getContext uses it once the host context is gone.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Builds the wrapper only on the first call. onAttach(Activity) therefore checks that a later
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
    // The flag is set before the injector runs, so when both onAttach overloads fire, the fields
    // are filled only once.
    if (!injected) {
      injected = true;
      ((LandingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLandingFragment(UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater so views inflated by this fragment see the wrapped context, not the
    // plain host one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; attaching to another one
    // fails with the message below.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentManager();
    inject();
  }
}
