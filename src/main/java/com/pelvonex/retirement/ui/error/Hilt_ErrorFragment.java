/*
 * Wires ErrorFragment into its fragment dependency component. Either onAttach overload first
 * builds a component-aware context wrapper, once, and then injects the fragment, once, through
 * ErrorFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out that wrapper in
 * place of the host context.
 */
package com.pelvonex.retirement.ui.error;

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

/**The internal {@code GEN-BY-HILT} class. Inject annotated properties in {@link ErrorFragment}. */
public abstract class Hilt_ErrorFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;
  /**
   * Assigned in the same step as componentContext, so whenever this is true the wrapper is already
   * non-null.
   */
  private boolean fragmentContextFixed;
  private boolean injected = false;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the flag false this returns null; with it
    // true it keeps returning the earlier wrapper.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call and never reset, so if both onAttach overloads run, the second inject
      // does nothing.
      injected = true;
      ((ErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
          .injectErrorFragment((ErrorFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see the component wrapper rather than the plain
    // host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity; otherwise
    // checkState fails with this message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
