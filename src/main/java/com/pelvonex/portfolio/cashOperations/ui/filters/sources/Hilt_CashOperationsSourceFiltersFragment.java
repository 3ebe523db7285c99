/*
 * Hilt base class for the source filters fragment. It routes the host context through a wrapper
 * tied to the fragment component and injects members when the fragment attaches.
 * ensureComponentManager creates that wrapper at most once, and the injected flag limits injection
 * to one run, whichever onAttach overload or getContext call comes first.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources;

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

public abstract class Hilt_CashOperationsSourceFiltersFragment extends SingleActivityComposeFragment {
  /**
   * Flipped before injection so the two onAttach overloads, which can both run during one attach,
   * inject only once.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first wrapper exists the flag is false, so a missing host context yields null.
    // Once the flag is true, the stored wrapper is returned even when the host context is null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CashOperationsSourceFiltersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(((CashOperationsSourceFiltersFragment) UnsafeCasts.<Object>unsafeCast(this)));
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
    // A fresh wrapper is made on every call rather than reusing componentContext, so inflated
    // views resolve through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The wrapper is fixed after the first attach, so a later attach to another activity would
    // reuse a stale component; this check rejects that case with the shown message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
