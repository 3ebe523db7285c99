/*
 * Abstract binding for hot_instrument_item_info with no views or variables of its own. inflate and
 * bind get the concrete instance through the data-binding mapper.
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
 * Data binding of hot_instrument_item_info, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class HotInstrumentItemInfoBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the subclass passes 0 because
   * nothing is observed.
   */
  protected HotInstrumentItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HotInstrumentItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotInstrumentItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns the binding
    // the mapper creates.
    return ViewDataBinding.<HotInstrumentItemInfoBinding>inflateInternal(inflater, R.layout.hot_instrument_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static HotInstrumentItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotInstrumentItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this layout's binding type for the given view.
    return (HotInstrumentItemInfoBinding) bind(component, view, R.layout.hot_instrument_item_info);
  }
}
