/*
 * Holds direct references to the chart type selector's views under a LinearLayout root. There are
 * four options, each a LinearLayout with an AppCompatImageView and a TextView, with three divider
 * Views between them. inflate creates the layout and hands its root to bind, which looks up every
 * id in a fixed order inside a labeled block. Each step stores its id before the lookup, so a
 * missing view leaves the block with id naming it and an exception follows. Otherwise the root and
 * the fifteen found views go to the private constructor and the binding is returned.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of chart_charttype_selector.xml: the root and every view with an id.
 */
public final class ChartCharttypeSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to LinearLayout, so the layout must keep that
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the candlestick option; its image and text are separate fields found by their own
   * ids, not through this view.
   */
  @NonNull
  public final LinearLayout chartTypeCandlestick;

  @NonNull
  public final AppCompatImageView chartTypeCandlestickImg;

  @NonNull
  public final TextView chartTypeCandlestickText;

  /**
   * Divider between the candlestick and line options, typed as a plain View because bind needs no
   * more than that.
   */
  @NonNull
  public final View candlestickLineDivider;

  @NonNull
  public final LinearLayout chartTypeLine;

  @NonNull
  public final AppCompatImageView chartTypeLineImg;

  @NonNull
  public final TextView chartTypeLineText;

  /**
   * Divider between the line and OHLC options; like the other two dividers it must exist, or bind
   * throws.
   */
  @NonNull
  public final View lineOhlcDivider;

  @NonNull
  public final LinearLayout chartTypeOhlc;

  @NonNull
  public final AppCompatImageView chartTypeOhlcImg;

  @NonNull
  public final TextView chartTypeOhlcText;

  @NonNull
  public final View ohlcHeikinAshiDivider;

  /**
   * Container of the last option; no divider follows it.
   */
  @NonNull
  public final LinearLayout chartTypeHeikinAshi;

  @NonNull
  public final AppCompatImageView chartTypeHeikinAshiImg;

  @NonNull
  public final TextView chartTypeHeikinAshiText;

  private ChartCharttypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chartTypeCandlestick, @NonNull AppCompatImageView chartTypeCandlestickImg, @NonNull TextView chartTypeCandlestickText, @NonNull View candlestickLineDivider, @NonNull LinearLayout chartTypeLine, @NonNull AppCompatImageView chartTypeLineImg, @NonNull TextView chartTypeLineText, @NonNull View lineOhlcDivider, @NonNull LinearLayout chartTypeOhlc, @NonNull AppCompatImageView chartTypeOhlcImg, @NonNull TextView chartTypeOhlcText, @NonNull View ohlcHeikinAshiDivider, @NonNull LinearLayout chartTypeHeikinAshi, @NonNull AppCompatImageView chartTypeHeikinAshiImg, @NonNull TextView chartTypeHeikinAshiText) {
    this.rootView = rootView;
    this.chartTypeCandlestick = chartTypeCandlestick;
    this.chartTypeCandlestickImg = chartTypeCandlestickImg;
    this.chartTypeCandlestickText = chartTypeCandlestickText;
    this.candlestickLineDivider = candlestickLineDivider;
    this.chartTypeLine = chartTypeLine;
    this.chartTypeLineImg = chartTypeLineImg;
    this.chartTypeLineText = chartTypeLineText;
    this.lineOhlcDivider = lineOhlcDivider;
    this.chartTypeOhlc = chartTypeOhlc;
    this.chartTypeOhlcImg = chartTypeOhlcImg;
    this.chartTypeOhlcText = chartTypeOhlcText;
    this.ohlcHeikinAshiDivider = ohlcHeikinAshiDivider;
    this.chartTypeHeikinAshi = chartTypeHeikinAshi;
    this.chartTypeHeikinAshiImg = chartTypeHeikinAshiImg;
    this.chartTypeHeikinAshiText = chartTypeHeikinAshiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartCharttypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartCharttypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot stays
    // false and attaching happens through addView below. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.chart_charttype_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is missing, so a layout that has lost one of these views
    // fails here, during inflation.
    return bind(root);
  }

  @NonNull
  public static ChartCharttypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // For example, if chartTypeLineImg is absent, the first five lookups succeed, the sixth sets
    // id to R.id.chartTypeLineImg and finds nothing, and the break leaves that id for the
    // exception message.
    missingId: {
      id = R.id.chartTypeCandlestick;
      // findChildViewById searches the views under rootView; a view with the right id but an
      // incompatible type fails with ClassCastException at this assignment.
      LinearLayout chartTypeCandlestick = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeCandlestick == null) {
        break missingId;
      }

      id = R.id.chartTypeCandlestickImg;
      AppCompatImageView chartTypeCandlestickImg = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeCandlestickImg == null) {
        break missingId;
      }

      id = R.id.chartTypeCandlestickText;
      TextView chartTypeCandlestickText = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeCandlestickText == null) {
        break missingId;
      }

      id = R.id.candlestickLineDivider;
      // Dividers are checked like the option views, so removing one from the layout also makes
      // bind throw.
      View candlestickLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (candlestickLineDivider == null) {
        break missingId;
      }

      id = R.id.chartTypeLine;
      LinearLayout chartTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeLine == null) {
        break missingId;
      }

      id = R.id.chartTypeLineImg;
      AppCompatImageView chartTypeLineImg = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeLineImg == null) {
        break missingId;
      }

      id = R.id.chartTypeLineText;
      TextView chartTypeLineText = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeLineText == null) {
        break missingId;
      }

      id = R.id.lineOhlcDivider;
      View lineOhlcDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineOhlcDivider == null) {
        break missingId;
      }

      id = R.id.chartTypeOhlc;
      LinearLayout chartTypeOhlc = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeOhlc == null) {
        break missingId;
      }

      id = R.id.chartTypeOhlcImg;
      AppCompatImageView chartTypeOhlcImg = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeOhlcImg == null) {
        break missingId;
      }

      id = R.id.chartTypeOhlcText;
      TextView chartTypeOhlcText = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeOhlcText == null) {
        break missingId;
      }

      id = R.id.ohlcHeikinAshiDivider;
      View ohlcHeikinAshiDivider = ViewBindings.findChildViewById(rootView, id);
      if (ohlcHeikinAshiDivider == null) {
        break missingId;
      }

      id = R.id.chartTypeHeikinAshi;
      LinearLayout chartTypeHeikinAshi = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeHeikinAshi == null) {
        break missingId;
      }

      id = R.id.chartTypeHeikinAshiImg;
      AppCompatImageView chartTypeHeikinAshiImg = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeHeikinAshiImg == null) {
        break missingId;
      }

      id = R.id.chartTypeHeikinAshiText;
      TextView chartTypeHeikinAshiText = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeHeikinAshiText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ChartCharttypeSelectorBinding((LinearLayout) rootView, chartTypeCandlestick, chartTypeCandlestickImg, chartTypeCandlestickText, candlestickLineDivider, chartTypeLine, chartTypeLineImg, chartTypeLineText, lineOhlcDivider, chartTypeOhlc, chartTypeOhlcImg, chartTypeOhlcText, ohlcHeikinAshiDivider, chartTypeHeikinAshi, chartTypeHeikinAshiImg, chartTypeHeikinAshiText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, although every field
    // is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
