/*
 * Base class for CashNewOrderFragment that connects it to its dependency component. It wraps the
 * host context in a component-aware ContextWrapper, returns that wrapper from getContext, uses it
 * for layout inflation, and injects the fragment's fields when the fragment is attached. Both
 * onAttach overloads run the same setup, so injection happens whichever one the platform calls,
 * and the injected flag stops any later attach from injecting again.
 */
package com.pelvonex.neworder.cash.ui;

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

abstract class Hilt_CashNewOrderFragment extends SingleActivityComposeFragment {
  /**
   * Created once from the first host context and then reused; null until the first attach or
   * getContext call with a context.
   */
  private ContextWrapper componentManager;

  /**
   * Read once, when the wrapper is created; true keeps getContext returning the wrapper even after
   * the platform context becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Never reset, so fields are injected at most once per fragment instance.
   */
  private boolean injected = false;

  /**
   * The null check makes this run once: later calls keep the first wrapper and the first flag
   * value, so reattaching does not rebuild them.
   */
  private void initializeComponentContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached the platform context is null and so is the result, unless the flag disables
    // this; then the wrapper built earlier keeps being returned, which must exist because the flag
    // is only set alongside it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  /**
   * The flag is set before injecting, so a failure during injection is not retried on the next
   * attach. The casts rely on the component holder and the fragment itself being the expected
   * types.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      CashNewOrderFragment_GeneratedInjector injector = ((CashNewOrderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectFragment((CashNewOrderFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Clones the inflater around a context wrapper, so views inflated by this fragment see the same
   * component-aware context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // Stops a fragment instance that was attached to one activity from being attached to another,
    // since the kept wrapper would still point at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
