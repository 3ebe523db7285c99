/*
 * Prepares ChartSettingsFragment for injection at attach time. A ContextWrapper around the first
 * base context is built once and kept, the fragment's fields are injected once behind a flag, and
 * getContext returns that same wrapper. Inflaters are cloned around a fresh wrapper so that views
 * built in this fragment also resolve through its component. The constructor passes no layout id
 * to SuperFragment.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings;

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
 * Base class for ChartSettingsFragment. It injects the fragment from its component when the fragment is
 * attached, and it hands out a Context through which that component can be reached.
 */
public abstract class Hilt_ChartSettingsFragment extends SuperFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixNeeded;

  private boolean injected = false;

  Hilt_ChartSettingsFragment() {
    super();
  }

  private void ensureComponentManager() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureComponentManager();
    return componentContextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChartSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChartSettingsFragment((ChartSettingsFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach(Context) forwards to onAttach(Activity) when a host activity exists, so
    // that override usually runs first, and the two calls below then find their work already done.
    super.onAttach(context);
    ensureComponentManager();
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
    // The stored wrapper is never rebuilt, so this check fails when it belongs to a different
    // activity than the one now attaching.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
