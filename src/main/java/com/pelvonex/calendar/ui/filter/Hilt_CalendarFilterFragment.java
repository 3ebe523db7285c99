/*
 * Base fragment that connects the filter fragment to Hilt. Attaching wraps the host context so
 * lookups go through the fragment's component, and then fields are injected via
 * CalendarFilterFragment_GeneratedInjector. Either attach overload performs these steps, and the
 * injected flag keeps injection to a single time per instance. getContext and onGetLayoutInflater
 * both return the wrapped context, so inflated views see the same component.
 */
package com.pelvonex.calendar.ui.filter;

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

public abstract class Hilt_CalendarFilterFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  Hilt_CalendarFilterFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Creates the wrapper and reads the context-fix flag together on the first call only; later
   * calls keep what was stored.
   */
  private void initContextManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any base context exists and while the flag is false, returns null like an ordinary
    // fragment instead of creating the wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalendarFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<CalendarFilterFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment reattaches to another activity, since the saved wrapper was built
    // around the earlier one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextManager();
    inject();
  }
}
