/*
 * Abstract data binding for history_positions_fragment whose static factories all end in library
 * calls keyed by that layout id: inflate uses ViewDataBinding.inflateInternal, bind uses
 * ViewDataBinding.bind, and the overloads without a component pass DataBindingUtil's default one.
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
 * Data binding of history_positions_fragment, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class HistoryPositionsFragmentBinding extends ViewDataBinding {
  /**
   * The field count sizes the observable-field slots; the concrete subclass passes 0.
   */
  protected HistoryPositionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HistoryPositionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryPositionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.history_positions_fragment and returns the binding the
    // library maps to it, typed by the explicit type argument.
    return ViewDataBinding.<HistoryPositionsFragmentBinding>inflateInternal(inflater, R.layout.history_positions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryPositionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryPositionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryPositionsFragmentBinding) bind(component, view, R.layout.history_positions_fragment);
  }
}
