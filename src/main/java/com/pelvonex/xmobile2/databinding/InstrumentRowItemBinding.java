/*
 * Provides the entry points that create or attach a binding for instrument_row_item, which has no
 * view fields and no variables of its own. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * by the layout id, and the shorter forms use DataBindingUtil.getDefaultComponent(). The result
 * exposes only its inherited root view.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of instrument_row_item, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class InstrumentRowItemBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding.
   */
  protected InstrumentRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InstrumentRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper picks the concrete class by R.layout.instrument_row_item.
    return ViewDataBinding.<InstrumentRowItemBinding>inflateInternal(inflater, R.layout.instrument_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (InstrumentRowItemBinding) bind(component, view, R.layout.instrument_row_item);
  }
}
