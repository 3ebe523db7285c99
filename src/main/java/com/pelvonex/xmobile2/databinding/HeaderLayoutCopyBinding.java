/*
 * Abstract data binding for header_layout_copy with no view fields and no variables. Its inflate
 * and bind overloads pass the layout id and an optional binding component to the data-binding
 * runtime, which returns the concrete binding.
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
 * Data binding of header_layout_copy, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class HeaderLayoutCopyBinding extends ViewDataBinding {
  protected HeaderLayoutCopyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderLayoutCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLayoutCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutCopyBinding>inflateInternal(inflater, R.layout.header_layout_copy, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLayoutCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLayoutCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from header_layout_copy.
    return (HeaderLayoutCopyBinding) bind(component, view, R.layout.header_layout_copy);
  }
}
