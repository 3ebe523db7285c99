/*
 * Base class that wires Hilt into the details fragment's lifecycle. On attach, it wraps the host
 * context in a component-aware ContextWrapper and then injects members once, so the wrapper exists
 * before inject() runs. getContext and the layout inflater both hand out wrapped contexts, so
 * lookups through them reach this fragment's component.
 */
package com.pelvonex.portfolio.cashOperations.ui.details;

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

public abstract class Hilt_CashOperationDetailsFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is created. If the context fix is disabled, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  private boolean contextFixLifeCycle;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixLifeCycle = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment, which has no base context, reports null instead
    // of the wrapper made during an earlier attach.
    if (super.getContext() == null && !contextFixLifeCycle) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag is checked and then set before the injector call, so a second onAttach on the same
    // instance skips injection.
    if (!injected) {
      // Marked first so injection runs at most once per instance.
      injected = true;
      GeneratedComponentManagerHolder manager = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      ((CashOperationDetailsFragment_GeneratedInjector) manager.generatedComponent()).injectFragment((CashOperationDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity, otherwise
    // checkState throws, because the injected objects were tied to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
