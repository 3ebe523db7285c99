/*
 * Abstract base that connects a BasicInfoFragment to Hilt's fragment component. Both onAttach
 * overloads wrap the host context once and then call inject, which fetches the component through
 * BasicInfoFragment_GeneratedInjector and fills the fragment's fields. getContext and
 * onGetLayoutInflater hand out the wrapped, component-aware context instead of the raw one.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic;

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

public abstract class Hilt_BasicInfoFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  Hilt_BasicInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the base context for the fragment component on first use.
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Read from the host context when the wrapper is first built. While this is false, getContext
   * reports null whenever the base fragment has no context, such as after detach.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Keeps any wrapper left from an earlier attach, so the check below can require that a
    // reattach goes to the same activity and not to a different one.
    ContextWrapper wrappedContext = componentContext;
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
    // The flag makes injection run at most once per instance, even though every onAttach call
    // reaches here. It is set before injecting, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      BasicInfoFragment_GeneratedInjector injector = ((BasicInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      BasicInfoFragment self = UnsafeCasts.unsafeCast(this);
      injector.inject(self);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone resolve their context to the component wrapper rather than
    // to the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected = false;
}
