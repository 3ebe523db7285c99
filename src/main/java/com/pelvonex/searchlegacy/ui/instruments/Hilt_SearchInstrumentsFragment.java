/*
 * Ties the search-instruments fragment to Hilt's fragment component. On attach it builds a
 * component-backed context wrapper once, then injects the fragment's members once through the
 * component's injector. getContext and onGetLayoutInflater hand out that wrapper in place of the
 * host context. Both onAttach overloads build the wrapper before injecting.
 */
package com.pelvonex.searchlegacy.ui.instruments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.searchlegacy.ui.SearchInstrumentsBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchInstrumentsFragment extends SearchInstrumentsBaseFragment {
   /**
    * Set the first time initComponentContext runs and never replaced afterwards. Later attaches
    * therefore reuse the wrapper made for the first activity.
    */
   private ContextWrapper componentContext;
   /**
    * Captured from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is
    * built. If true, getContext returns the wrapper even when the host context is null.
    */
   private boolean contextFixRequired;
   /**
    * Because one attach can reach both onAttach overloads, this flag keeps injection to a single
    * run.
    */
   private boolean injected = false;

   private void initComponentContext() {
      // Repeat calls are no-ops, so both the wrapper and the flag keep their first values.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Example: once detached, super.getContext() is null. A false flag yields null here; a true
      // flag yields the wrapper kept from the earlier attach.
      if (super.getContext() == null && !this.contextFixRequired) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         // Flipped before the injector is invoked, so a repeated call from the other overload
         // exits at once.
         this.injected = true;
         ((SearchInstrumentsFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchInstrumentsFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone keeps the inflater's existing factories but uses a context wrapper bound to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Fails if the fragment is attached to a different activity than the one the stored wrapper
      // was built for, since that wrapper is never rebuilt.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }
}
