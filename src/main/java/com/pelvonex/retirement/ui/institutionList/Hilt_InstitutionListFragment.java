/*
 * Connects InstitutionListFragment to its fragment dependency component. On the first onAttach, in
 * either overload, it wraps the host context once and then hands the fragment to
 * InstitutionListFragment_GeneratedInjector. getContext and inflaters from onGetLayoutInflater
 * both use that wrapper, which has to exist before injection runs.
 */
package com.pelvonex.retirement.ui.institutionList;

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

/**The internal {@code GEN-BY-HILT} class. Inject annotated properties in {@link InstitutionListFragment}. */
public abstract class Hilt_InstitutionListFragment extends SingleActivityComposeFragment {
  /**
   * Null until ensureComponentManager first builds it, then never replaced.
   */
  private ContextWrapper componentContext;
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
    // Returns null only when there is no host context and the flag read at wrapper creation is
    // false.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The casts assume this object is a GeneratedComponentManagerHolder whose component implements
    // InstitutionListFragment_GeneratedInjector; otherwise a ClassCastException is thrown.
    if (!injected) {
      // The flag is raised before injecting, so the fragment is injected at most once per
      // instance, even when both onAttach overloads run.
      injected = true;
      ((InstitutionListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
          .injectInstitutionListFragment((InstitutionListFragment) UnsafeCasts.unsafeCast(this));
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
    // The clone carries the component wrapper, so views inflated through it can reach the fragment
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws unless this is the first attach or the stored wrapper's activity is the one now
    // attaching.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
