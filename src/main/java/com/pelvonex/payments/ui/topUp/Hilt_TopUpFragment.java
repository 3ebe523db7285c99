/*
 * Base class for TopUpFragment that hooks Hilt into the fragment lifecycle. Each onAttach first
 * ensures a component-aware ContextWrapper around the host context, then fills the fragment's
 * fields once through TopUpFragment_GeneratedInjector. getContext and onGetLayoutInflater both
 * expose that wrapper, so anything using the fragment's context or its inflated views sees it.
 */
package com.pelvonex.payments.ui.topUp;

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

public abstract class Hilt_TopUpFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  private void initComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before the call, so a failing injection is not retried. The component is
    // reached by casting this object to GeneratedComponentManagerHolder and to TopUpFragment,
    // which the concrete runtime class must be.
    if (!injected) {
      injected = true;
      ((TopUpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((TopUpFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Rejects a second attach whose activity differs from the one captured in the existing
    // wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }
}
