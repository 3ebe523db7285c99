/*
 * Base class for FourthlinePoliciesFragment that wires it into Hilt. On attach it wraps the host
 * context in a component context, created once by ensureComponentManager and then kept, and
 * injects the fragment's fields a single time. getContext and the layout inflater both hand out
 * that wrapper, so lookups from the fragment and from its inflated views reach the fragment
 * component.
 */
package com.pelvonex.fourthline.ui.policies;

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

public abstract class Hilt_FourthlinePoliciesFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null, so null comes back unless contextFixed was set.
    // With contextFixed true the wrapper kept from an earlier attach is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag makes injection run once even though both onAttach overloads call it. The androidx
    // Fragment's onAttach(Context) itself calls onAttach(Activity) when an activity hosts it.
    if (!injected) {
      injected = true;
      ((FourthlinePoliciesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPoliciesFragment((FourthlinePoliciesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext() is non-null when the wrapper is built, and inject
    // comes last so the fields are set before subclass code uses them.
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views inflated for this fragment see the
    // fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if the fragment was attached earlier to a different activity, because the kept
    // wrapper would still point at the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

}
