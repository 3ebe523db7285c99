/*
 * Sits between SingleActivityFragment and NewOrderLegacyFragment to hook Hilt into the fragment
 * lifecycle. Either onAttach overload builds the component context wrapper and then calls inject,
 * which asks the fragment's generated component to fill NewOrderLegacyFragment's fields through
 * its generated injector. getContext hands out that wrapper, and onGetLayoutInflater clones the
 * inflater around a wrapper of its own, so inflation and context lookups see the component-bound
 * context. The wrapper, the context flag and the injected flag are per-instance state shared by
 * these methods.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for the legacy new order fragment. It supplies a context wrapper bound to the
 * fragment's component and performs field injection only once per instance.
 */
public abstract class Hilt_NewOrderLegacyFragment extends SingleActivityFragment {
  /**
   * Built on the first initComponentContext call and reused after, because that method only
   * creates it while it is null.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper; when true, getContext keeps returning the wrapper even after
   * the base context has gone null.
   */
  private boolean fixedContextNeeded;

  /**
   * Guards inject, which both onAttach overloads call, so the fields are injected once per
   * instance.
   */
  private boolean injected = false;

  Hilt_NewOrderLegacyFragment() {
    super();
  }

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.fixedContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned and no wrapper is built.
    if (super.getContext() == null && !this.fixedContextNeeded)
      return null; 
    initComponentContext();
    return this.componentContext;
  }

  @Override
  protected void inject() {
    if (!this.injected) {
      // Set before injecting, so a call that re-enters inject during injection does not inject a
      // second time.
      this.injected = true;
      ((NewOrderLegacyFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NewOrderLegacyFragment)UnsafeCasts.unsafeCast(this));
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with a component wrapper around the inflater's own context instead
    // of the plain one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = this.componentContext;
    // A repeated attach passes only while no wrapper exists yet or the wrapper's activity is this
    // same activity; otherwise the check fails with the message.
    Preconditions.checkState((context == null || FragmentComponentManager.findActivity(context) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
