/*
 * Connects the groups search fragment to Hilt's fragment component. On attach it builds a context
 * wrapper tied to that component, then injects the fragment's members through the component's
 * injector. Each of these steps runs only once. getContext and the layout inflater return that
 * wrapper rather than the host context, so views and code that ask the fragment for a context get
 * the component-backed one. Both onAttach overloads create the wrapper first and then inject, in
 * that order.
 */
package com.pelvonex.searchlegacy.ui.groups;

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

public abstract class Hilt_SearchInstrumentsForGroupsFragment extends SearchInstrumentsBaseFragment {
   /**
    * Built on the first attach, or on the first getContext that reaches the else branch. It is
    * never replaced afterwards, so every later attach reuses it.
    */
   private ContextWrapper componentContext;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the
    * wrapper is first built. When it is true, getContext keeps returning the wrapper even after
    * the host context is gone.
    */
   private boolean contextFixRequired;
   /**
    * Both onAttach overloads can run for a single attach, so this flag lets members be set only
    * once.
    */
   private boolean injected = false;

   private void initComponentContext() {
      // The null check makes repeat calls do nothing, so the first wrapper and the first flag
      // value are kept.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Example: after detach, super.getContext() is null. With the flag false this returns null;
      // with it true it returns the wrapper kept from the earlier attach.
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
         // The flag is set before the injector runs, so a nested or second call from the other
         // onAttach overload does nothing.
         this.injected = true;
         ((SearchInstrumentsForGroupsFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchInstrumentsForGroupsFragment)UnsafeCasts.unsafeCast(this));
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
      // cloneInContext keeps the parent inflater's factories and swaps in a wrapper tied to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Rejects a reattach to a different activity. initComponentContext never rebuilds the stored
      // wrapper, so it would stay bound to the first activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }
}
