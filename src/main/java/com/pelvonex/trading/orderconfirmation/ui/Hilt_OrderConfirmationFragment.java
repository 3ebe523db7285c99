/*
 * Base class for OrderConfirmationFragment that connects the fragment to its Hilt fragment
 * component on attach. Both onAttach overloads build a context wrapper once through
 * initComponentManager and then call inject, which fills the fragment's fields only on its first
 * call. getContext and onGetLayoutInflater hand out that wrapper, or an inflater cloned onto a new
 * wrapper, so lookups through the fragment's context or its inflated views can reach the
 * component.
 */
package com.pelvonex.trading.orderconfirmation.ui;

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

public abstract class Hilt_OrderConfirmationFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentManager;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // A repeat attach is allowed only from the activity the existing wrapper was built on; any
    // other activity makes checkState throw.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the fix flag is disabled, in which case the wrapper
    // built earlier is still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

  private void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads can run for a single attach, and this flag keeps injection to one
    // pass.
    if (!injected) {
      injected = true;
      ((OrderConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderConfirmationFragment((OrderConfirmationFragment) UnsafeCasts.unsafeCast(this));
      }
  }
}
