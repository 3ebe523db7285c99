/*
 * Adds Hilt field injection to the bank details fragment. On attach it wraps the host context in a
 * component-aware ContextWrapper, then casts itself to GeneratedComponentManagerHolder to reach
 * the fragment component and injects the concrete subclass once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated here can find the same
 * component. Unlike the bottom sheet bases, this class keeps no component manager of its own.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettingsBankDetails;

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

public abstract class Hilt_AutoInvestSettingsBankDetailsFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Holds the flag read when the wrapper is first built; getContext uses it to decide whether to
   * return null once the base context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Stops a second injection when both onAttach overloads run during one attach.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null with no base context unless the flag is set. The flag can only be true after
    // initComponentContext ran, so the earlier wrapper is returned in that case.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    // Builds the wrapper once; later calls reuse it, so every caller gets one wrapper per attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call in the same lifecycle skips
      // injection.
      injected = true;
      ((AutoInvestSettingsBankDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AutoInvestSettingsBankDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views it inflates can resolve the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach must come from the activity the existing wrapper belongs to. A retained
    // fragment reattached to a new activity fails here, because its wrapper and injected fields
    // are tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
