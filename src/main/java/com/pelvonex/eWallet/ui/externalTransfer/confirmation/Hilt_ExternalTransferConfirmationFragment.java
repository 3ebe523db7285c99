/*
 * Base class that connects the confirmation fragment to Hilt's fragment component. On attach it
 * wraps the host context in a component-aware wrapper and then runs inject once, which reaches the
 * component through the entry point interface. getContext and the layout inflater both hand out
 * wrapped contexts tied to this fragment. The wrapper is built once and kept, so attaching to a
 * different activity later fails the check in onAttach(Activity).
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation;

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

public abstract class Hilt_ExternalTransferConfirmationFragment extends SingleActivityComposeFragment {
  /**
   * Built lazily from the fragment's real context by ensureComponentManager and kept non-null
   * after that.
   */
  private ContextWrapper componentContext;

  /**
   * Recorded together with the wrapper. While false, getContext on a fragment with no underlying
   * context returns null instead of a wrapper.
   */
  private boolean contextFixed;

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run per
   * instance.
   */
  private boolean injected = false;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null, and with contextFixed false this returns
    // null rather than building a wrapper around a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag is set before the component call so that any second entry, such as the other
    // onAttach overload, skips injection.
    if (!injected) {
      injected = true;
      ((ExternalTransferConfirmationFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).inject(
          UnsafeCasts.<ExternalTransferConfirmationFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built from the newly attached context before injection runs.
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters for this fragment's views carry a wrapper tied to the fragment, so views resolve
    // against the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On first attach componentContext is null and the check passes. On later attaches, the
    // activity behind the kept wrapper must be the one now given, otherwise the check fails with
    // the shown message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
