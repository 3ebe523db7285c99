/*
 * Base for SearchCategoriesFragment that injects its dependencies on attach. Each onAttach
 * overload creates, once, a context wrapper bound to the fragment's component and then calls
 * inject, which a flag keeps to a single run. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups and inflated views resolve against that component. The Activity overload
 * additionally rejects a repeat attach from another activity.
 */
package com.pelvonex.searchlegacy.ui.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.searchlegacy.ui.SearchInstrumentsBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchCategoriesFragment extends SearchInstrumentsBaseFragment {
  private ContextWrapper componentContext;

  private boolean needsContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Without a host context this yields null, unless needsContextFix is true; then the wrapper
    // made at the first attach is returned anyway.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      // Only the first call creates the wrapper; later attaches keep reusing it for as long as the
      // fragment lives.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored together with the wrapper; getContext uses it to decide whether the wrapper
      // outlives the fragment's host.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injection call so that the other onAttach overload, which also reaches
      // inject, cannot inject again.
      injected = true;
      ((SearchCategoriesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((SearchCategoriesFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater i = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views it inflates can reach the
    // fragment's component through their context.
    return i.cloneInContext(FragmentComponentManager.createContextWrapper(i, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when a kept wrapper's activity differs from the attaching one; on the first attach
    // the wrapper is null, so the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
