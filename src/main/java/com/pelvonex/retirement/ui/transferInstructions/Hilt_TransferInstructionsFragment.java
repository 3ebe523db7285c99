/*
 * Base fragment for the transfer instructions screen that connects it to the fragment dependency
 * component. It wraps the context on attach like the manage sheet base but holds no component
 * manager of its own. Instead, inject reaches the component by casting this object to
 * GeneratedComponentManagerHolder, so the concrete object must implement that interface or the
 * cast fails at runtime with a ClassCastException.
 */
package com.pelvonex.retirement.ui.transferInstructions;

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

public abstract class Hilt_TransferInstructionsFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and contextFixEnabled is false; otherwise
    // the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the superclass hook; the injected flag makes the component lookup and field
   * injection run once, even though both onAttach overloads call here.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TransferInstructionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.<TransferInstructionsFragment>unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if an existing wrapper belongs to a different activity, so one fragment object cannot
    // carry a component context from an earlier host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different "
            + "Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
