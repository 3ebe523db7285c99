/*
 * Declares a top movers row binding: two text views and two bindable variables, the row's data
 * item and the actions object that receives its clicks. The setters are abstract so the impl can
 * store the value and schedule a rebind, while the getters just read the stored fields. The
 * inflate and bind overloads create or wrap a top_movers_details_item view, using
 * DataBindingUtil's default component when none is given.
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
import com.pelvonex.xmobile2.ui.topmovers.topmoversdetails.ITopMoversDetailsItemRowActions;
import com.pelvonex.xmobile2.ui.topmovers.topmoversdetails.TopMoversDetailsItem;

/**
 * Data binding of top_movers_details_item: a top movers row (name and the movement).
 */
public abstract class TopMoversDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView topMoversName;

  @NonNull
  public final TextView topMoversMovement;

  /**
   * The item shown in the row. It is null until setData is called, and the impl reads it both when
   * binding text and when a click arrives.
   */
  @Bindable
  protected TopMoversDetailsItem mData;

  /**
   * Click handler for the row; the impl calls it only while both this field and mData are
   * non-null.
   */
  @Bindable
  protected ITopMoversDetailsItemRowActions mActions;

  /**
   * The two views come from slots 1 and 2 of the impl's mapped array.
   */
  protected TopMoversDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView topMoversName, TextView topMoversMovement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topMoversName = topMoversName;
    this.topMoversMovement = topMoversMovement;
  }

  public abstract void setData(@Nullable TopMoversDetailsItem data);

  @Nullable
  public TopMoversDetailsItem getData() {
    return mData;
  }

  public abstract void setActions(@Nullable ITopMoversDetailsItemRowActions actions);

  @Nullable
  public ITopMoversDetailsItemRowActions getActions() {
    return mActions;
  }

  @NonNull
  public static TopMoversDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMoversDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopMoversDetailsItemBinding>inflateInternal(inflater, R.layout.top_movers_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopMoversDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMoversDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopMoversDetailsItemBinding) bind(component, view, R.layout.top_movers_details_item);
  }
}
