/*
 * Connects OrderDetailsFragment to Hilt's fragment component and hands out a component-aware
 * context. When the fragment attaches, it first wraps the host context in a ContextWrapper tied to
 * this fragment and then injects the fragment's fields once. getContext and onGetLayoutInflater
 * expose that same wrapping, so context lookups and view inflation go through it. Both onAttach
 * overloads build the wrapper before injecting. The boolean flag guarantees that a repeated attach
 * does not inject again.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2;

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

public abstract class Hilt_OrderDetailsFragment extends SuperFragment {
  /**
   * Null until the first attach or first getContext call with a host context. After that it is
   * kept for the fragment's lifetime, and onAttach(Activity) treats null as meaning this is the
   * first attach.
   */
  private ContextWrapper componentContext;

  /**
   * Read from Hilt's flag only when the wrapper is first built. When true, getContext goes on
   * returning the stored wrapper even while the plain fragment context is null, for example after
   * detach.
   */
  private boolean fixedContextNeeded;

  /**
   * Guards inject so that attaching twice, or calling both onAttach overloads, fills the fields
   * only once.
   */
  private boolean injected = false;

  Hilt_OrderDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.fixedContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Keeps the usual Fragment rule of returning null when unattached, unless the flag asks for
    // the stored wrapper instead.
    if (super.getContext() == null && !this.fixedContextNeeded)
      return null; 
    initComponentContext();
    return this.componentContext;
  }

  @Override
  protected void inject() {
    if (!this.injected) {
      // Set before the component call, so a nested or later call sees the fragment as already
      // injected and skips the work.
      this.injected = true;
      ((OrderDetailsFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OrderDetailsFragment)UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater rather than changing it, so views inflated for this fragment get a
    // context wrapped around this fragment while the original inflater stays untouched.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = this.componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching. This happens when a retained fragment moves hosts, because its
    // wrapper and injected members still belong to the first activity.
    Preconditions.checkState((context == null || FragmentComponentManager.findActivity(context) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
