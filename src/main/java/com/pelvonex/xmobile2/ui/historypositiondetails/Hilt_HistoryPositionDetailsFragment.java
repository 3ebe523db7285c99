/*
 * Connects a fragment to Hilt's dependency graph. On attach, it wraps the host context in a
 * ContextWrapper that knows the fragment's component, then injects the concrete
 * HistoryPositionDetailsFragment through HistoryPositionDetailsFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated by the fragment
 * can reach that component. Both onAttach overloads share componentManagerContext and the injected
 * flag, so each instance is injected at most once.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails;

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

public abstract class Hilt_HistoryPositionDetailsFragment extends SingleActivityFragment {
  /**
   * Built once by ensureComponentContext and reused afterwards; it is not rebuilt when the
   * fragment is attached again.
   */
  private ContextWrapper componentManagerContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning the
   * wrapper even after the base context has gone null.
   */
  private boolean needsContextFix;

  private boolean injected = false;

  Hilt_HistoryPositionDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null check means the wrapper and the flag are computed only on the first call. Later calls
   * keep whatever context was current at that time.
   */
  private void ensureComponentContext() {
    if (componentManagerContext == null) {
      componentManagerContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment with needsContextFix false returns null, as a plain fragment
    // would. With it true, the cached wrapper comes back instead.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentManagerContext;
  }

  @Override
  protected void inject() {
    // Guards against the two onAttach overloads both injecting. The flag is set before
    // injectFragment runs, so a second attach never repeats injection.
    if (!injected) {
      injected = true;
      // Asks this instance, seen as a GeneratedComponentManagerHolder, for its component, then
      // casts that component to the injector interface for this fragment type.
      HistoryPositionDetailsFragment_GeneratedInjector injector = ((HistoryPositionDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      HistoryPositionDetailsFragment $fragment = UnsafeCasts.unsafeCast(this);
      injector.injectFragment($fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Super runs first so that super.getContext() is non-null when ensureComponentContext builds
    // the wrapper; only then does injection follow.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated through it resolve
    // against the fragment's component rather than the bare host.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentManagerContext;
    // Fails the state check when the cached wrapper belongs to a different activity than the one
    // now attaching, which happens when one instance outlives its first host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
