/*
 * The Hilt wrapper around the host context is created once, returned by getContext and cloned into
 * the layout inflater. Fields of PayoutHistoryFragment are filled through
 * PayoutHistoryFragment_GeneratedInjector on the fragment component.
 */
package com.pelvonex.interest.ui.payoutHistory;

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
 * Base of the payout history fragment. It wraps the context for Hilt and injects the fragment's fields
 * on the first attach.
 */
public abstract class Hilt_PayoutHistoryFragment extends SingleActivityComposeFragment {

  /**
   * Null until the first initialization, then reused unchanged.
   */
  private ContextWrapper componentContext;

  /**
   * Read in getContext: when true, a detached fragment still returns the wrapper rather than null.
   */
  private boolean isGetContextFixed;

  /**
   * Guards inject(), which each onAttach overload calls, so the fields are injected once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with the flag unset gets null, as a plain Fragment would.
    if (super.getContext() == null && !isGetContextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PayoutHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectPayoutHistoryFragment((PayoutHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the Hilt wrapper, so views inflated from it get that wrapper as their
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity than the one the wrapper
    // was made for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
