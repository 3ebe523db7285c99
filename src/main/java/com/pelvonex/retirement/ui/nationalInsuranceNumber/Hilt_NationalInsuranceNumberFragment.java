/*
 * Ties NationalInsuranceNumberFragment to its fragment dependency component. Each onAttach
 * overload first calls ensureComponentManager, which builds a component-aware context wrapper
 * once, and then calls inject, which runs NationalInsuranceNumberFragment_GeneratedInjector once.
 * getContext and onGetLayoutInflater then hand out that wrapper instead of the bare host context.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber;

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

/**The internal {@code GEN-BY-HILT} class. Inject annotated properties in {@link NationalInsuranceNumberFragment}. */
public abstract class Hilt_NationalInsuranceNumberFragment extends SingleActivityComposeFragment {
  /**
   * Built lazily and kept for the fragment's lifetime; the wrapper is what getContext returns.
   */
  private ContextWrapper componentContext;
  /**
   * Only ever assigned alongside componentContext, so when true the wrapper already exists.
   */
  private boolean fragmentContextFixed;
  private boolean injected = false;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null, so a false flag yields null, while a true
    // flag keeps returning the old wrapper.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The casts require a GeneratedComponentManagerHolder whose component implements
    // NationalInsuranceNumberFragment_GeneratedInjector, or a ClassCastException follows.
    if (!injected) {
      // Raised first and never cleared, so a second onAttach overload skips injection.
      injected = true;
      ((NationalInsuranceNumberFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
          .injectNationalInsuranceNumberFragment((NationalInsuranceNumberFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is the component wrapper, so inflated views can reach the fragment
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // checkState fails with this message if a wrapper from an earlier attach points to a different
    // activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
