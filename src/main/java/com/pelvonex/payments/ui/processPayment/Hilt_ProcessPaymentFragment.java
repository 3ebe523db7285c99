/*
 * Base class for ProcessPaymentFragment that ties Hilt into the fragment lifecycle. On attach it
 * wraps the host context in a component-aware ContextWrapper, then fills the fragment's fields
 * once through ProcessPaymentFragment_GeneratedInjector. getContext and the layout inflater both
 * hand out that wrapper, so code using either of them reaches Hilt bindings.
 */
package com.pelvonex.payments.ui.processPayment;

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

public abstract class Hilt_ProcessPaymentFragment extends SingleActivityComposeFragment {
  /**
   * Created lazily once and kept for the fragment's life. Later attaches reuse it, and
   * onAttach(Activity) checks that it still belongs to the same activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the flag read at init is true, null is
    // returned instead of the stale wrapper.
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
    // Both onAttach overloads call inject, and the framework's onAttach(Context) forwards to
    // onAttach(Activity), so this flag limits injection to a single pass.
    if (!injected) {
      injected = true;
      ((ProcessPaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ProcessPaymentFragment)UnsafeCasts.unsafeCast(this));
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
    // Views inflated through this inflater get the component wrapper as their context rather than
    // the plain host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Fails if a wrapper from an earlier attach points to a different activity. A retained
    // fragment is therefore rejected instead of keeping the old activity's context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }
}
