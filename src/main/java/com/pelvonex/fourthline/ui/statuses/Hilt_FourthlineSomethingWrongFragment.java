/*
 * Base class for FourthlineSomethingWrongFragment that gets it injected by Hilt's fragment
 * component and exposes component-aware contexts. During attach, either onAttach overload creates
 * the context wrapper once and then injects, and a flag keeps the injection to one run. getContext
 * returns the stored wrapper, and onGetLayoutInflater returns the parent inflater cloned around a
 * new wrapper.
 */
package com.pelvonex.fourthline.ui.statuses;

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

public abstract class Hilt_FourthlineSomethingWrongFragment extends SingleActivityComposeFragment {
  /**
   * Created lazily and held for the fragment's life. A later onAttach checks it against the new
   * activity.
   */
  private ContextWrapper componentContext;

  /**
   * Set from isFragmentGetContextFixDisabled when the wrapper is created. When true, getContext
   * hands out the wrapper even after the base context has gone.
   */
  private boolean isContextFixNeeded;

  /**
   * This flag ensures the one attach that runs both onAttach overloads injects only once.
   */
  private boolean isInjected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, getContext returns null, as a plain fragment would.
    // In every other case it returns the wrapper.
    if (super.getContext() == null && !isContextFixNeeded) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The casts only work if the generated component implements
    // FourthlineSomethingWrongFragment_GeneratedInjector; otherwise a ClassCastException is
    // thrown.
    if (!isInjected) {
      isInjected = true;
      ((FourthlineSomethingWrongFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFourthlineSomethingWrongFragment((FourthlineSomethingWrongFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The parent inflater is cloned with a wrapped context, so inflated views can look up the
    // fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach always passes, and so does a repeat attach to the same activity. A
    // different activity fails, because the existing wrapper belongs to the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
