/*
 * Base of the order confirmation fragment that ties it to Hilt: it wraps the host context in a
 * fragment-scoped component context and injects the fragment's members on its first attach.
 * getContext, the layout inflater and both onAttach overloads all use that wrapper, so lookups and
 * inflated views resolve against the fragment's component.
 */
package com.pelvonex.orderconfirmationlegacy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import com.pelvonex.architecture.ui.fragment.compose.SuperComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderConfirmationFragment extends SuperComposeFragment {
  /**
   * Built from the first host context and kept from then on.
   */
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the context fix is disabled, getContext keeps returning this wrapper even after the
      // fragment is detached.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag lets both onAttach overloads call this while injection runs only once.
    if (!injected) {
      injected = true;
      ((OrderConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderConfirmationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a component-aware context, so they can be injected from this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @SuppressWarnings({
      "deprecation",
      "nullness:contracts.postcondition.not.satisfied"
  })
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when the fragment is attached to a different activity than its wrapper was built for,
    // since the wrapper and injected members belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
