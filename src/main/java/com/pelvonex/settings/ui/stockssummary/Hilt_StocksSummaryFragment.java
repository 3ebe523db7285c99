/*
 * Wires StocksSummaryFragment into Hilt's fragment component and passes its layout resource up to
 * SingleActivityFragment. On the first attach it builds one context wrapper and injects members
 * once. Later calls reuse that wrapper. getContext and the inflater expose fragment-bound wrappers
 * so lookups reach the fragment's component.
 */
package com.pelvonex.settings.ui.stockssummary;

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

public abstract class Hilt_StocksSummaryFragment extends SingleActivityFragment {
  /**
   * Set once on the first attach and never cleared; the activity check in onAttach(Activity)
   * depends on it surviving later attaches.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Stores whether isFragmentGetContextFixDisabled returned true; it starts false, so getContext
   * returns null before any attach.
   */
  private boolean usesContextFix;

  /**
   * Package-private, so only classes in this package can extend it; layoutRes goes unchanged to
   * the superclass.
   */
  Hilt_StocksSummaryFragment(int layoutRes) {
    super(layoutRes);
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a null host context returns null; with it true, the cached wrapper
    // keeps being returned after the host context becomes null.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both attach overloads call inject, so this flag keeps member injection to a single pass per
    // fragment instance.
    if (!injected) {
      injected = true;
      ((StocksSummaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
      .unsafeCast(this)).generatedComponent()).injectStocksSummaryFragment(UnsafeCasts.unsafeCast(this));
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper bound to this fragment, so they can reach its
    // component; each call makes a new wrapper.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the Activity is for the incorrect Hilt Context
    ContextWrapper wrapper = componentContext;
    Preconditions
    .checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
