/*
 * Base for SaveFragment that wraps its context for the component and injects it when attached. An
 * attach callback builds the wrapper from the host context, then inject asks the host component
 * for the SaveFragment injector and fills the fragment; getContext and onGetLayoutInflater hand
 * out that wrapper. The fields keep this state between lifecycle calls, and inject runs its work
 * only once.
 */
package com.pelvonex.save.ui.save;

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

// Hilt base class: wraps the fragment context and injects the fragment once.
public abstract class Hilt_SaveFragment extends SingleActivityComposeFragment {
  /**
   * Context wrapper built on first need and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * FragmentGetContextFix flag read when the wrapper was built; while false, getContext returns
   * null whenever the base context is gone.
   */
  private boolean contextChecked;

  /**
   * Flipped before the injector call, so a failing injection is not retried.
   */
  private boolean injected = false;

  /**
   * Safe to call repeatedly; only the first call with no wrapper sets both fields.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without this check, getContext would return the kept wrapper even after the fragment is
    // detached.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Each onAttach overload ends in inject; this guard makes repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((SaveFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSaveFragment(UnsafeCasts.<SaveFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext is non-null when the wrapper is built.
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes inflated views resolve against the fragment's component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching; otherwise this
    // fails, since the fragment was reattached to a new host.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
