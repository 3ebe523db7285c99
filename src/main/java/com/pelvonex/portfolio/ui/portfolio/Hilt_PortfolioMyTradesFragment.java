/*
 * Lets Hilt inject PortfolioMyTradesFragment when it attaches. Either attach overload builds a
 * ContextWrapper tied to the fragment's component, if none exists yet, and then injects the fields
 * once. getContext returns that wrapper, and the layout inflater is cloned into a fresh wrapper,
 * so inflated views can reach the same component.
 */
package com.pelvonex.portfolio.ui.portfolio;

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

public abstract class Hilt_PortfolioMyTradesFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentManager;

  private boolean getContextFix;

  private boolean injected = false;

  private void ensureComponentManager() {
    if (componentManager == null) {
      // Built only once per instance. Later calls reuse the wrapper even if the base context has
      // changed, and the onAttach(Activity) check rejects an attach to a different activity.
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
    if (!injected) {
      // The flag is set before the injector runs, so a second attach callback skips injection even
      // while the first one is still in progress.
      injected = true;
      ((PortfolioMyTradesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPortfolioMyTradesFragment(UnsafeCasts.unsafeCast(this));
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's own context in a new wrapper tied to this fragment, so views
    // inflated through the clone can reach the fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentManager;
    // Compares the activity behind an existing wrapper with the one now attaching, and fails if
    // they differ. On the first attach, when there is no wrapper yet, the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
