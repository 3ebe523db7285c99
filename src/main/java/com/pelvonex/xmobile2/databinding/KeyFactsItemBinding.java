/*
 * Abstract data binding for a key fact row. It exposes the title and value text views as final
 * fields and holds two bindable variables, the KeyFactsItem data and an IItemActions. Static
 * inflate and bind resolve the implementation through the layout id key_facts_item. A caller sets
 * data and actions, and the implementation writes the data into the text views on its next pass.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts.KeyFactsItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of key_facts_item: a key fact row (title and value).
 */
public abstract class KeyFactsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyFactTitle;

  @NonNull
  public final TextView keyFactValue;

  /**
   * Holds the last value passed to setData, or null until setData is called.
   */
  @Bindable
  protected KeyFactsItem mData;

  /**
   * Holds the last value passed to setActions, or null until setActions is called.
   */
  @Bindable
  protected IItemActions mActions;

  protected KeyFactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView keyFactTitle, TextView keyFactValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyFactTitle = keyFactTitle;
    this.keyFactValue = keyFactValue;
  }

  /**
   * The implementation stores the value and invalidates the whole binding, so the views update on
   * the next pass.
   */
  public abstract void setData(@Nullable KeyFactsItem data);

  @Nullable
  public KeyFactsItem getData() {
    return mData;
  }

  /**
   * Setting the actions also invalidates the whole binding.
   */
  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static KeyFactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyFactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the mapper creates for key_facts_item.
    return ViewDataBinding.<KeyFactsItemBinding>inflateInternal(inflater, R.layout.key_facts_item, root, attachToRoot, component);
  }

  @NonNull
  public static KeyFactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyFactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is key_facts_item.
    return (KeyFactsItemBinding) bind(component, view, R.layout.key_facts_item);
  }
}
