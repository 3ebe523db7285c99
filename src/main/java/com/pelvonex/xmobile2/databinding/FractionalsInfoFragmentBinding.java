/*
 * Abstract data binding for fractionals_info_fragment holding one text view and no variables. The
 * static factories pass the layout id to the data-binding runtime, which returns the concrete
 * binding for that layout.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of fractionals_info_fragment, named by the app's data-binding mapper: the legacy ticket binds its
 * headerView with it and sets the info text of the view model's fractionals info section.
 */
public abstract class FractionalsInfoFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped by id in the concrete binding; it is final and set once in the
   * constructor.
   */
  @NonNull
  public final TextView message;

  protected FractionalsInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static FractionalsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FractionalsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters.
    return ViewDataBinding.<FractionalsInfoFragmentBinding>inflateInternal(inflater, R.layout.fractionals_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FractionalsInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FractionalsInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (FractionalsInfoFragmentBinding) bind(component, view, R.layout.fractionals_info_fragment);
  }
}
