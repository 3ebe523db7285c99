/*
 * Declares the binding type for the method choice layout: the prompt text view, the methods
 * container and the bound view model, with static inflate and bind factories. The factories go
 * through ViewDataBinding and the module's mapper, which returns
 * IxsafenChoseIndentifyTypeFragmentBindingImpl for this layout. setBaseViewModel is left to that
 * subclass.
 */
package com.pelvonex.ixsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel;

/**
 * Data binding of ixsafen_chose_indentify_type_fragment: the method choice screen: the prompt over the list of verification methods, which the fragment fills.
 */
public abstract class IxsafenChoseIndentifyTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView promptText;

  @NonNull
  public final LinearLayout methodsContainer;

  @Bindable
  protected IIxsafenIdentifyTypeViewModel mBaseViewModel;

  protected IxsafenChoseIndentifyTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView promptText, LinearLayout methodsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptText = promptText;
    this.methodsContainer = methodsContainer;
  }

  public abstract void setBaseViewModel(@Nullable IIxsafenIdentifyTypeViewModel baseViewModel);

  @Nullable
  public IIxsafenIdentifyTypeViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static IxsafenChoseIndentifyTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IxsafenChoseIndentifyTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IxsafenChoseIndentifyTypeFragmentBinding>inflateInternal(inflater, R.layout.ixsafen_chose_indentify_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IxsafenChoseIndentifyTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IxsafenChoseIndentifyTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds IxsafenChoseIndentifyTypeFragmentBindingImpl for
    // this layout id. A root without its expected tag throws in the mapper instead.
    return (IxsafenChoseIndentifyTypeFragmentBinding) bind(component, view, R.layout.ixsafen_chose_indentify_type_fragment);
  }
}
