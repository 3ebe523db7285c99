/*
 * Lets this indicator-edit bottom sheet fragment take part in Hilt injection. On attach it builds
 * a component context wrapper once and then fills the fragment's fields through the fragment
 * component, at most once per instance. getContext and the layout inflater hand out that wrapper
 * instead of the host context.
 */
package com.pelvonex.xmobile2.ui.indicators;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IndicatorEditFragment extends BaseBottomSheetFragment<IIndicatorEditViewModel> {
  /**
   * Created lazily and never reset, so later getContext calls return this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * True when the library flag disables the context fix; getContext then keeps returning the
   * cached wrapper after detach.
   */
  private boolean contextFixed;

  private boolean injected = false;

  Hilt_IndicatorEditFragment(int layoutId) {
    super(layoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps the fields from being set twice.
    if (!injected) {
      injected = true;
      ((IndicatorEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((IndicatorEditFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper built on the inflater, so views inflated here see the fragment's
    // component; each call makes a new wrapper.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment was attached earlier to another activity, because the cached wrapper
    // would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
