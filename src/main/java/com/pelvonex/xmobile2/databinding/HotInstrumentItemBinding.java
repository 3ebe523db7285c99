/*
 * Abstract binding for the hot instrument row layout. It holds the two text views and the data and
 * actions variables, and the generated subclass fills them in and rebinds. Callers get an instance
 * from inflate or bind, then call setData and setActions. The getters only return whatever was
 * last set.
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
import com.pelvonex.xmobile2.ui.hotinstruments.HotInstrumentItem;
import com.pelvonex.xmobile2.ui.hotinstruments.IHotInstrumentRowActions;

/**
 * Data binding of hot_instrument_item: a hot instrument row (name and movement).
 */
public abstract class HotInstrumentItemBinding extends ViewDataBinding {
  /**
   * Both text views come in through the constructor, so they are fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView hotInstrumentName;

  @NonNull
  public final TextView hotInstrumentMovement;

  /**
   * Written only by setData in the subclass; when it is null, the row's views keep whatever they
   * showed last.
   */
  @Bindable
  protected HotInstrumentItem mData;

  @Bindable
  protected IHotInstrumentRowActions mActions;

  protected HotInstrumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hotInstrumentName, TextView hotInstrumentMovement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotInstrumentName = hotInstrumentName;
    this.hotInstrumentMovement = hotInstrumentMovement;
  }

  /**
   * The subclass stores the value and marks every binding dirty, so the next rebind pass applies
   * it.
   */
  public abstract void setData(@Nullable HotInstrumentItem data);

  @Nullable
  public HotInstrumentItem getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IHotInstrumentRowActions actions);

  @Nullable
  public IHotInstrumentRowActions getActions() {
    return mActions;
  }

  @NonNull
  public static HotInstrumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotInstrumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hot_instrument_item and returns the binding the data-binding mapper
    // creates for it; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<HotInstrumentItemBinding>inflateInternal(inflater, R.layout.hot_instrument_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotInstrumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotInstrumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the data-binding mapper build the binding for view as hot_instrument_item, then casts it
    // to this type.
    return (HotInstrumentItemBinding) bind(component, view, R.layout.hot_instrument_item);
  }
}
