/*
 * Base class that gives EsgRatingsFragment Hilt injection. On attach, it wraps the host context in
 * a component-aware wrapper the first time, then injects the fragment's members once through the
 * fragment component. getContext returns that wrapper instead of the raw context.
 * onGetLayoutInflater clones the inflater around a similar wrapper so views inflated later can
 * reach the same component.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.riskdisclaimer;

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

abstract class Hilt_EsgRatingsFragment extends SingleActivityComposeFragment {
  /**
   * Null until ensureComponentManager first runs with an attached context; after that it is reused
   * for the life of the fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the flag check when the wrapper is built; when true, getContext keeps returning the
   * wrapper even after the host context becomes null.
   */
  private boolean contextFixed;

  private boolean injected = false;

  /**
   * Builds the wrapper only once, so a later attach reuses it, and onAttach(Activity) checks that
   * reuse against the new activity.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is not disabled, this returns null as a plain
    // fragment would, instead of building a wrapper around a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject during the same attach, so this flag keeps member
    // injection to a single run.
    if (!injected) {
      injected = true;
      ((EsgRatingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((EsgRatingsFragment) UnsafeCasts.unsafeCast(this)));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds the inflater's wrapper from the inflater itself rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists, it must resolve to this activity; otherwise checkState throws
    // with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
