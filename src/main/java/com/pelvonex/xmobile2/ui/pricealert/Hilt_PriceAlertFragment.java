/*
 * On attach, builds a context wrapper once from the host context and then injects
 * PriceAlertFragment's members through PriceAlertFragment_GeneratedInjector. getContext() returns
 * that wrapper instead of the host's context, and onGetLayoutInflater clones the inflater into a
 * wrapper made from it. Both onAttach overloads perform the same two steps, and the injected flag
 * turns the second one into a no-op.
 */
package com.pelvonex.xmobile2.ui.pricealert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PriceAlertFragment that wraps its context with the fragment component and injects fields on
 * attach.
 */
public abstract class Hilt_PriceAlertFragment extends SuperFragment {
  private boolean injected = false;

  Hilt_PriceAlertFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  /**
   * The wrapper is built once, and every later attach reuses it. contextFixApplied is read from
   * the same host context at that moment.
   */
  private void initComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless contextFixApplied is set; in that case the
    // stored wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected ) {
      injected = true;
      ((PriceAlertFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(
              this))
              .generatedComponent())
          .injectPriceAlertFragment((PriceAlertFragment) UnsafeCasts.<Object>unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // checkState throws IllegalStateException when the fragment already has a wrapper and is
    // attached to a different activity from the one that wrapper was built from.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
