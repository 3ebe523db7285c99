/*
 * Base for RecurringPaymentsProxyFragment that injects the fragment when it attaches and hands out
 * a Context wrapped for the fragment component. Both onAttach overloads first build the wrapper,
 * then call inject(); the injected flag keeps injection to one run per instance even when both
 * overloads fire. getContext() and onGetLayoutInflater() pass out wrapped contexts, so code using
 * them sees the fragment's component rather than the bare activity.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy;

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

public abstract class Hilt_RecurringPaymentsProxyFragment extends SingleActivityComposeFragment {
  /**
   * Created on the first attach and never replaced, so later calls keep the wrapper built around
   * the first host.
   */
  private ContextWrapper componentContext;

  private boolean contextFromFragmentFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromFragmentFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is still false, so a null base context gives null instead of a
    // wrapper around null.
    if (super.getContext() == null && !contextFromFragmentFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Relies on this object being a GeneratedComponentManagerHolder at run time; if it is not,
      // the cast throws ClassCastException.
      RecurringPaymentsProxyFragment_GeneratedInjector injector = ((RecurringPaymentsProxyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      RecurringPaymentsProxyFragment fragment = (RecurringPaymentsProxyFragment) UnsafeCasts.unsafeCast(this);
      injector.injectFragment(fragment);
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, as
    // happens when a fragment instance is kept across activity recreation.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
