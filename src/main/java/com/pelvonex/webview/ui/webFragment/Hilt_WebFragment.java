/*
 * Base class for WebFragment that wraps the fragment's context for Hilt and fills its injected
 * fields when it attaches. Either onAttach overload creates the component context once and then
 * calls inject. inject looks up the fragment component through the GeneratedComponentManagerHolder
 * cast and hands this object to WebFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups through this fragment's context, and views inflated
 * through it, resolve against the fragment component.
 */
package com.pelvonex.webview.ui.webFragment;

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

public abstract class Hilt_WebFragment extends SingleActivityFragment {
  /**
   * Created on first attach and cached; initComponentContext leaves it alone once it is set.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built, and decides whether getContext may still return the
   * wrapper after the base context is gone.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  Hilt_WebFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context (before attach or after detach) and the flag false, callers see null as
    // from a plain fragment; with the flag true the cached wrapper is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, and this flag keeps the fields from being injected
    // twice.
    if (!injected) {
      injected = true;
      // Generated component accessor just delegates to the generated component manager holder interface
      ((WebFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((WebFragment)UnsafeCasts.<Object>unsafeCast(this));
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so that inflated views reach the fragment component
    // through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Fails if the fragment was attached before to a different activity, because the cached
    // wrapper would still lead to the old one.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
