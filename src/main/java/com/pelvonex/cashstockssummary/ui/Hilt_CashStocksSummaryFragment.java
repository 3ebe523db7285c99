/*
 * Gives CashStocksSummaryFragment its Hilt wiring. On attach it wraps the host context once, then
 * uses that wrapper as both the fragment's context and its inflater context. It injects the
 * fragment's members through its fragment component. Both onAttach overloads run the same two
 * steps, and the injected flag keeps injection to a single pass.
 */
package com.pelvonex.cashstockssummary.ui;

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
 * Base of CashStocksSummaryFragment that wraps the host context for the fragment component and injects
 * members on attach.
 */
public abstract class Hilt_CashStocksSummaryFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper, from the first context. When true, getContext keeps returning
   * that wrapper after the fragment loses its host context, instead of returning null.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      // Built once from the first context and never rebuilt. That is why onAttach(Activity) throws
      // IllegalStateException when the fragment comes back on a different activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (injected) return;
    // Set before injecting, so the second onAttach call in one attach does nothing. In androidx,
    // onAttach(Context) itself calls onAttach(Activity).
    injected = true;
    ((CashStocksSummaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashStocksSummaryFragment((CashStocksSummaryFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for it, so they can reach the
    // fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
    inject();
  }
}
