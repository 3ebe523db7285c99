/*
 * Hilt base for the Mifid proxy screen fragment. On attach it wraps the host context with this
 * fragment and then injects members once through the MifidProxyFragment entry point. getContext
 * returns that wrapper, and the layout inflater is cloned onto a wrapper too. The component is
 * reached by casting this fragment to GeneratedComponentManagerHolder, which this class does not
 * declare itself, so generatedComponent() has to come from its class hierarchy.
 */
package com.pelvonex.activation.ui.mifidProxy;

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

public abstract class Hilt_MifidProxyFragment extends SingleActivityComposeFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first so injection runs once. onAttach(Context) reaches onAttach(Activity) through the
      // Fragment library, so the inner call injects and the outer one skips.
      injected = true;
      ((MifidProxyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMifidProxyFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes when nothing is wrapped yet or the wrapped context leads to this same activity. A
    // fragment reattached to a different activity trips it, because its members were filled from
    // the first activity's component.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
