/*
 * Serves as the Hilt base for ExchangeConfirmationFragment. Each attach callback wraps the host
 * context in a component-aware ContextWrapper, then injects the fragment through
 * ExchangeConfirmationFragment_GeneratedInjector, which is obtained from the generated component.
 * The componentContext, contextFixInjected and injected fields carry state between getContext, the
 * attach callbacks and inject, so the wrapper is created once and injection happens at most once.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation;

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

public abstract class Hilt_ExchangeConfirmationFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixInjected;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context yet, this returns null unless the flag read during wrapper creation was
    // true, and in that case the existing wrapper is still returned.
    if (super.getContext() == null && !contextFixInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // The flag is read only when the wrapper is first built, so a later change has no effect on
      // this fragment.
      contextFixInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExchangeConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<ExchangeConfirmationFragment>unsafeCast(this));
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
    // Views inflated through this inflater see the fragment-aware wrapper instead of the bare host
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Attaching again to a different activity than the one behind the existing wrapper fails this
    // check, because injection was done against the first host.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
