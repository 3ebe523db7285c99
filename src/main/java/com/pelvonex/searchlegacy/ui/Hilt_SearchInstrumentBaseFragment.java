/*
 * Base fragment that hooks Hilt into the fragment lifecycle. On attach it builds a component-aware
 * ContextWrapper around the host context and then injects the SearchInstrumentBaseFragment
 * subclass through its generated injector. getContext and onGetLayoutInflater both expose that
 * wrapper, so lookups and inflation through this fragment see the fragment's component. The
 * injected flag keeps injection to at most once across both onAttach overloads.
 */
package com.pelvonex.searchlegacy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;

import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchInstrumentBaseFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  Hilt_SearchInstrumentBaseFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Called to inject the fragment if it is not already injected.
   */
  @Override
  protected void inject() {
    // Both onAttach overloads call inject, and the flag is set before injecting, so fields are
    // filled at most once per instance.
    if (!injected) {
      injected = true;
      ((SearchInstrumentBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFragment((SearchInstrumentBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initComponentContext() {
    // The wrapper and the flag are computed on first use only and are then kept for the rest of
    // the fragment's life.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attachment super.getContext is null; unless contextFixed is true, this returns null
    // instead of building a wrapper around no context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach to a different activity fails here, because the existing wrapper would still
    // point at the first activity.
    Preconditions.checkState(wrappedContext == null ||
      FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments" +
        " should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
