/*
 * Declares the three row views of ticket_chart_menu_chart_shape_item and the bindable
 * ChartShapeRow they show, with static inflate and bind entry points that resolve the concrete
 * class by layout id through the data-binding mapper. Subclasses store a new row through setItem,
 * and getItem returns the field as last set.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.shapeslist.ChartShapeRow;

/**
 * Data binding of ticket_chart_menu_chart_shape_item, a drawing row of the chart menu, bound to
 * its row (variable 4): the row container, its name and the remove button.
 */
public abstract class TicketChartMenuChartShapeItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView removeMarkerButton;

  /**
   * Written by setItem in the subclass; null until a row is set.
   */
  @Bindable
  protected ChartShapeRow mItem;

  protected TicketChartMenuChartShapeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, TextView name, ImageView removeMarkerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
    this.removeMarkerButton = removeMarkerButton;
  }

  /**
   * TicketChartMenuChartShapeItemBindingImpl stores the row, marks every flag dirty and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable ChartShapeRow item);

  @Nullable
  public ChartShapeRow getItem() {
    return mItem;
  }

  @NonNull
  public static TicketChartMenuChartShapeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketChartMenuChartShapeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; the class the mapper picks for this id must extend this type for
    // the result to fit.
    return ViewDataBinding.<TicketChartMenuChartShapeItemBinding>inflateInternal(inflater, R.layout.ticket_chart_menu_chart_shape_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketChartMenuChartShapeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketChartMenuChartShapeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated row view and narrows the result.
    return (TicketChartMenuChartShapeItemBinding) bind(component, view, R.layout.ticket_chart_menu_chart_shape_item);
  }
}
