/*
 * Base class that links the details fragment to Hilt's fragment component. Attaching wraps the
 * host context, then triggers a one-time inject through the entry point interface to set the view
 * model factory. getContext and onGetLayoutInflater return contexts wrapped for this fragment.
 * Because the wrapper is kept after first creation, a later attach must reach the same activity or
 * onAttach(Activity) fails its state check.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details;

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

public abstract class Hilt_ExternalTransferDetailsFragment extends SingleActivityComposeFragment {
  /**
   * Created on first need by ensureComponentManager and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Stored when the wrapper is created. While false, getContext returns null for a fragment whose
   * underlying context is null.
   */
  private boolean contextFixed;

  /**
   * Shared by both onAttach paths, so injection runs only once even if both overloads execute.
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
    // Example: a fragment queried before attach has no super context, so with contextFixed false
    // the method returns null early.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before calling into the component, so any repeat call exits at the check above.
      injected = true;
      ((ExternalTransferDetailsFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).inject(
          UnsafeCasts.<ExternalTransferDetailsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created from the attached context first, then injection follows.
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped for the fragment, not the activity's
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes when no wrapper exists yet. Otherwise the activity found inside the existing wrapper
    // must equal the new activity, which stops a retained fragment from being reused across
    // activities.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
