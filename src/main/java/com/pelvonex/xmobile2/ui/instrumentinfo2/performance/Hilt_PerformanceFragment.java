/*
 * Supplies PerformanceFragment's Hilt dependencies. The first attach wraps the host context in a
 * component context, and inject() then asks that component for the fragment's injector, which
 * fills its fields. getContext and the layout inflater both hand out wrappers tied to this
 * fragment, so lookups made through them reach the fragment component. The injected flag limits
 * injection to one run per instance.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance;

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

public abstract class Hilt_PerformanceFragment extends SingleActivityFragment {
  /**
   * Built once from the first non-null base context and kept afterwards; a later attach is checked
   * against the activity it wraps.
   */
  private ContextWrapper componentContext;

  Hilt_PerformanceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the base context for the fragment component on first use.
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Before the first attach, or after detach while the flag is false, the base context is null
    // and null is returned instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeated attach must come from the activity the stored wrapper belongs to; a different one
    // fails checkState with an exception.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      PerformanceFragment_GeneratedInjector injector = ((PerformanceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      PerformanceFragment self = UnsafeCasts.unsafeCast(this);
      injector.inject(self);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Fragment.onAttach(Context) itself calls onAttach(Activity) when the host is an activity, so
   * inject() is reached twice in one attach; the flag makes the second call do nothing.
   */
  private boolean injected = false;
}
