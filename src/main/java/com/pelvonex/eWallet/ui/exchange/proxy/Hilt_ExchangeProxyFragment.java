/*
 * Serves as the base class for ExchangeProxyFragment and ties field injection to the attach
 * lifecycle. Either onAttach overload first calls ensureComponentManager, which builds a context
 * wrapper around this fragment once. It then calls inject, which casts this fragment's component
 * to ExchangeProxyFragment_GeneratedInjector and fills the subclass's fields. getContext and
 * onGetLayoutInflater return contexts wrapped around this fragment instead of the bare host
 * context.
 */
package com.pelvonex.eWallet.ui.exchange.proxy;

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

/**
 * Hilt base fragment: wraps the fragment context and injects members on attach.
 */
public abstract class Hilt_ExchangeProxyFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * This flag is set in the same step as componentContext and is never reset, so its value comes
   * from the first context the fragment sees.
   */
  private boolean contextFixApplied;


  /**
   * Both onAttach overloads call inject, so this flag keeps the fields from being filled more than
   * once.
   */
  private boolean injected = false;

  /**
   * Creates the Hilt context wrapper once, on first use.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the wrapped context, or null while detached unless contextFixApplied is set.
   */
  @Override
  public Context getContext() {
    // When there is no host context and the flag is false, this returns before
    // ensureComponentManager, so no wrapper is built around a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested or repeated call to inject finds it
      // true and does nothing.
      injected = true;
      ((ExchangeProxyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .inject((ExchangeProxyFragment) UnsafeCasts.<Object>unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper that references this fragment, so views inflated
    // through it see the fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
    // different activity fails the state check with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
