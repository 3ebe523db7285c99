/*
 * Gives BottomNavigationFragment its Hilt injection. On attach, it wraps the host context in a
 * component-manager context and injects the fragment once through its generated component.
 * getContext and the layout inflater then hand out wrapped contexts, so anything they create can
 * reach the fragment's component. Attaching again to a different activity fails a precondition.
 */
package com.pelvonex.navigationBar.ui;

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

public abstract class Hilt_BottomNavigationFragment extends SuperFragment {
  /**
   * Created once on first attach and cached; getContext returns this wrapper rather than the raw
   * host context.
   */
  private ContextWrapper componentManagerContext;

  private boolean contextFixApplied;

  private void ensureComponentManager() {
    if (componentManagerContext == null) {
      // This reads super.getContext() rather than the overridden getContext, so it wraps the raw
      // host context and does not recurse.
      componentManagerContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the host context only when the wrapper is first created.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach, contextFixApplied is still false, so a missing host context gives
    // null instead of creating a wrapper around nothing.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentManagerContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag guard matters because both onAttach overloads call inject(); repeated calls leave
      // the fields as first injected.
      injected = true;
      ((BottomNavigationFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<BottomNavigationFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first so super.getContext() is set before the wrapper is built from
    // it.
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the base inflater's settings, but views inflated through it see a context
    // that wraps this fragment.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentManagerContext;
    // A fragment re-attached to a different activity would keep a wrapper for the old one, so this
    // fails when the cached wrapper points elsewhere. A first attach, where the wrapper is still
    // null, always passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
