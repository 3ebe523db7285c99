/*
 * Base class for the cash-operations type filter fragment that wires it into Hilt when it
 * attaches. Both onAttach overloads first make sure a component-aware context wrapper exists. They
 * then call inject, which runs once, fetches the fragment's component, casts it to the
 * CashOperationsTypeFilterFragment_GeneratedInjector entry point and injects the subclass.
 * getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated views resolve
 * against the fragment's component.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types;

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

public abstract class Hilt_CashOperationsTypeFilterFragment extends SingleActivityComposeFragment {
  /**
   * Built the first time ensureContextWrapper runs and reused after that; it stays null until
   * then.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is built. When true, getContext
   * returns the wrapper even after the real context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject, so attaching a second time does not inject the fields again.
   */
  private boolean injected = false;

  /**
   * Creates the context wrapper if it's not present.
   *
   * <p>It's safe to call this method more than once.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Matches plain fragment behaviour: a detached fragment reports no context, unless the fix is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      CashOperationsTypeFilterFragment_GeneratedInjector injector = (CashOperationsTypeFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      injector.inject((CashOperationsTypeFilterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper, so views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects attaching to a different activity, because the wrapper was built for the first one.
    // A first attach (wrapper null) or a re-attach to the same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
