/*
 * Base of TradingInstrumentsListFragment that gives it a context wrapped for its Hilt fragment
 * component and injects it on attach. Both onAttach overloads create the wrapper and call inject,
 * and the injected flag turns any later call into a no-op. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so code reading the fragment's context reaches its component.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TradingInstrumentsListFragment extends SuperFragment {
  private ContextWrapper componentManagerContext;

  private boolean needsContextFix;

  private boolean injected = false;

  Hilt_TradingInstrumentsListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first host context is wrapped, and the flag is read from that same context; later
   * attaches refresh neither.
   */
  private void ensureComponentContext() {
    if (componentManagerContext == null) {
      componentManagerContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, unless the flag set in ensureComponentContext is
    // true; in that case the cached wrapper is still returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentManagerContext;
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a failing injection is not retried on a later attach.
    if (!injected) {
      injected = true;
      TradingInstrumentsListFragment_GeneratedInjector injector = ((TradingInstrumentsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      TradingInstrumentsListFragment $fragment = UnsafeCasts.unsafeCast(this);
      injector.injectFragment($fragment);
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
    // Views inflated through the returned inflater get a context wrapped for this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentManagerContext;
    // This check passes on the first attach or when the wrapper already belongs to this activity;
    // attaching to a different activity fails it.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
