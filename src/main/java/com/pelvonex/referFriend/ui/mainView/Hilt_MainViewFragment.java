/*
 * Base class that connects a fragment to Hilt. It wraps the fragment's Context and layout inflater
 * with FragmentComponentManager wrappers and injects members once when attached. Both onAttach
 * overloads build the wrapper first and then call inject, which fetches the component and passes
 * it to MainViewFragment_GeneratedInjector. The wrapper, the context-fix flag and the injected
 * flag are shared by these calls. None of them is reset in this class.
 */
package com.pelvonex.referFriend.ui.mainView;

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

public abstract class Hilt_MainViewFragment extends SingleActivityComposeFragment {

  /**
   * Null until the first ensureComponentManager call, then kept even if the host context changes.
   */
  private ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, captured when the wrapper is
   * first built; getContext reads it after detach.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Builds the wrapper only once. onAttach(Activity) therefore checks that a later activity
   * matches the first one.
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
      // The flag is set before the injector runs, so two attach callbacks still inject only once.
      injected = true;
      ((MainViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectMainViewFragment(UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater so views inflated by this fragment get the wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; otherwise this fails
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
