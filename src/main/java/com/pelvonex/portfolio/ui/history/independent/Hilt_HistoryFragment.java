/*
 * Hilt base class for HistoryFragment: on attach it wraps the host context in a ContextWrapper
 * tied to this fragment, then injects the fragment's members once through
 * HistoryFragment_GeneratedInjector. getContext and the layout inflater hand out wrapped contexts
 * instead of the raw host context. The wrapper is built once and reused, so a later attach must
 * come from the same activity.
 */
package com.pelvonex.portfolio.ui.history.independent;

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

public abstract class Hilt_HistoryFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentManager;

  /**
   * Set from the get-context-fix flag; when true, getContext returns the kept wrapper even after
   * detach instead of null.
   */
  private boolean getContextFix;

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  protected void inject() {
    // Members are injected only once, through the generated fragment component.
    if (!injected) {
      // The flag is set before the injector call, so if injection throws it is not retried on a
      // later attach.
      injected = true;
      ((HistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectHistoryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so super.getContext() is already the host context the wrapper is
    // built from.
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
    return inflator.cloneInContext(FragmentComponentManager.createContextWrapper(inflator, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // Throws when a wrapper already exists for a different activity, meaning this same fragment
    // instance was attached to another host.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  private boolean injected = false;
}
