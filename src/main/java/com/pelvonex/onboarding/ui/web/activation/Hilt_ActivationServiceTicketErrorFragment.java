/*
 * Base class that connects an ActivationServiceTicketErrorFragment to Hilt's fragment component.
 * Attaching wraps the host context once, and the fragment then casts itself to the component
 * holder and hands itself to the matching injector. The cached componentContext is shared by
 * getContext and both onAttach overloads, and the injected flag keeps member injection to a single
 * run per instance. The layout inflater is cloned onto a wrapper tied to this fragment.
 */
package com.pelvonex.onboarding.ui.web.activation;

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

public abstract class Hilt_ActivationServiceTicketErrorFragment extends SingleActivityComposeFragment {
  /**
   * Created on first initialization from the host context and kept afterwards; getContext hands
   * out this wrapper instead of the raw host context.
   */
  private ContextWrapper componentContext;

  private boolean contextFixApplied;
  
  private boolean injected = false;

  /**
   * Does nothing once componentContext is set, so the flag below reflects only the first context
   * seen after attach.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null here, except when the flag captured at first initialization
    // said the getContext fix is disabled; then the previously cached wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Setting the flag first makes a second call, from either onAttach overload, a no-op.
    if (!injected) {
      injected = true;
      ((ActivationServiceTicketErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ActivationServiceTicketErrorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Calling super first makes super.getContext() non-null before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation uses a cloned inflater whose context is a wrapper bound to this fragment
    // rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Throws when an earlier attach left a wrapper pointing at another activity; a first attach,
    // or reattaching to the same activity, passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
