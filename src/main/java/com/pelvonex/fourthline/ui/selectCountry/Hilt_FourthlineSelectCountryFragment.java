/*
 * Base class for FourthlineSelectCountryFragment that hooks it into Hilt. Attaching creates one
 * context wrapper around the host context, kept for later calls, and then injects the fragment's
 * fields a single time. getContext returns that wrapper and onGetLayoutInflater clones the
 * inflater around a wrapper of its own, so both the fragment and its views resolve through the
 * fragment component.
 */
package com.pelvonex.fourthline.ui.selectCountry;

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

public abstract class Hilt_FourthlineSelectCountryFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no context from super, which happens before attach, null is returned unless
    // contextFixed is true. With contextFixed true the call falls through and returns the kept
    // wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextFixed is read from the same host context right after the wrapper is made, and
      // getContext consults it once super.getContext() goes null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag set before injecting, so the nested onAttach(Activity) call made by the androidx
      // Fragment's onAttach(Context) does not inject a second time.
      injected = true;
      ((FourthlineSelectCountryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectCountryFragment((FourthlineSelectCountryFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew, so views inflated for this fragment get a context that
    // reaches the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Checked before ensureComponentManager: a wrapper already exists only after an earlier
    // attach, and it must belong to the same activity or an IllegalStateException is thrown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

}
