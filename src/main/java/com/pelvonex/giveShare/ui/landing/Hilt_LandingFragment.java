/*
 * Wraps LandingFragment's context and layout inflater in Hilt fragment-component wrappers, and
 * injects its members once when it is attached. Either onAttach overload first caches a wrapper
 * around the base context through initComponentContext. It then calls inject, which casts the
 * component to LandingFragment_GeneratedInjector and fills the fragment. getContext returns the
 * cached wrapper, and onGetLayoutInflater wraps the inflater the same way.
 */
package com.pelvonex.giveShare.ui.landing;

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

public abstract class Hilt_LandingFragment extends SingleActivityComposeFragment {
  /**
   * Cached wrapper around the base context; it is created on first use and never reset in this
   * class.
   */
  private ContextWrapper componentContext;

  /**
   * Guards inject, so a later attach, or both onAttach overloads running on one attach, injects
   * only once.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean contextFixed;

  @Override
  public Context getContext() {
    // contextFixed stays false until initComponentContext sets it from the fix-disabled flag.
    // While it is false, a null base context (before attach or after detach) returns null; once it
    // is true, the cached wrapper is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LandingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LandingFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
     // The first attach finds no wrapper. A later attach must come from the activity behind the
     // cached wrapper, otherwise this check fails rather than let the fragment keep another
     // activity's context.
     Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
