/*
 * Gives the fragment subclass a component-bound wrapper around the host activity's context and
 * injects the subclass's members on first attach. The onAttach overloads build the wrapper lazily
 * through ensureComponentManager and then call inject. getContext returns the wrapper, and
 * onGetLayoutInflater wraps the inflater the same way, so the fragment and the views it inflates
 * reach one fragment-scoped component. The wrapper is never cleared, and attaching again to
 * another activity fails the state check.
 */
package com.pelvonex.internalTransfers.ui.transferSummary;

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

public abstract class Hilt_TransferSummaryFragment extends SingleActivityComposeFragment {
  /**
   * Built on the first attach and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper exists, so getContext returns null before attach.
   */
  private boolean needsContextFix;

  private boolean injected = false;

  // Ensures that the component context is initialized.
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When true, getContext keeps returning the wrapper after detach, when the base context is
      // null.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Allows a first attach (no wrapper yet) or a repeat attach to the same activity; attaching to
    // a different activity throws.
    Preconditions.checkState(wrappedActivity == null ||  FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  protected void inject() {
    // Both onAttach paths call this, so the flag prevents a second injection.
    if (!injected) {
      injected = true;
      (
          (TransferSummaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransferSummaryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapped context so that inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
