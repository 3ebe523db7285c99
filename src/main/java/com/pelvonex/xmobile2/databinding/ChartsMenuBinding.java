/*
 * Binds charts_menu, whose LinearLayout root holds eleven child views, two named First, six Second
 * and three Third, each bound by its own binding class. bind finds each child by id under the root
 * and at once passes it to that class's bind, so the result is a tree of bindings through which
 * callers reach every nested view. Lookups run in a fixed order inside a labeled block, and a
 * missing child ends the block with id naming it before an exception is thrown. A nested bind may
 * also throw for its own missing ids before later children are looked up, as
 * ChartsMenuFirstMainBinding.bind and ChartsMenuFirstEditShapeBinding.bind do.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of charts_menu.xml: the root and every view with an id.
 */
public final class ChartsMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to LinearLayout, so the layout must keep that
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose fields reach the views inside the menuFirstMain child; its getRoot is the
   * child view found by that id.
   */
  @NonNull
  public final ChartsMenuFirstMainBinding menuFirstMain;

  /**
   * Nested binding for the menuFirstEditShape child, built in bind right after its view is found.
   */
  @NonNull
  public final ChartsMenuFirstEditShapeBinding menuFirstEditShape;

  @NonNull
  public final ChartsMenuSecondEditShapeColorBinding menuSecondEditShapeColor;

  @NonNull
  public final ChartsMenuSecondEditShapeLineWidthBinding menuSecondEditShapeLineWidth;

  @NonNull
  public final ChartsMenuSecondPeriodsBinding menuSecondPeriods;

  @NonNull
  public final ChartsMenuSecondAddIndicatorBinding menuSecondAddIndicator;

  @NonNull
  public final ChartsMenuSecondAddDrawingBinding menuSecondAddDrawing;

  @NonNull
  public final ChartsMenuSecondModifyIndicatorsBinding menuSecondModifyIndicators;

  @NonNull
  public final ChartsMenuThirdAddLineBinding menuThirdAddLine;

  @NonNull
  public final ChartsMenuThirdAddShapeBinding menuThirdAddShape;

  /**
   * Last nested binding; bind builds it only after the ten before it succeed.
   */
  @NonNull
  public final ChartsMenuThirdAddFibonacciBinding menuThirdAddFibonacci;

  private ChartsMenuBinding(@NonNull LinearLayout rootView, @NonNull ChartsMenuFirstMainBinding menuFirstMain, @NonNull ChartsMenuFirstEditShapeBinding menuFirstEditShape, @NonNull ChartsMenuSecondEditShapeColorBinding menuSecondEditShapeColor, @NonNull ChartsMenuSecondEditShapeLineWidthBinding menuSecondEditShapeLineWidth, @NonNull ChartsMenuSecondPeriodsBinding menuSecondPeriods, @NonNull ChartsMenuSecondAddIndicatorBinding menuSecondAddIndicator, @NonNull ChartsMenuSecondAddDrawingBinding menuSecondAddDrawing, @NonNull ChartsMenuSecondModifyIndicatorsBinding menuSecondModifyIndicators, @NonNull ChartsMenuThirdAddLineBinding menuThirdAddLine, @NonNull ChartsMenuThirdAddShapeBinding menuThirdAddShape, @NonNull ChartsMenuThirdAddFibonacciBinding menuThirdAddFibonacci) {
    this.rootView = rootView;
    this.menuFirstMain = menuFirstMain;
    this.menuFirstEditShape = menuFirstEditShape;
    this.menuSecondEditShapeColor = menuSecondEditShapeColor;
    this.menuSecondEditShapeLineWidth = menuSecondEditShapeLineWidth;
    this.menuSecondPeriods = menuSecondPeriods;
    this.menuSecondAddIndicator = menuSecondAddIndicator;
    this.menuSecondAddDrawing = menuSecondAddDrawing;
    this.menuSecondModifyIndicators = menuSecondModifyIndicators;
    this.menuThirdAddLine = menuThirdAddLine;
    this.menuThirdAddShape = menuThirdAddShape;
    this.menuThirdAddFibonacci = menuThirdAddFibonacci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done by addView, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.charts_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding all eleven children happens here, so a layout missing any of them, or a view inside
    // one of the two shown nested layouts, fails during inflation.
    return bind(root);
  }

  @NonNull
  public static ChartsMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the child that was not
    // found; for example, a missing menuSecondPeriods child stops the fifth step and the message
    // names that id.
    missingId: {
      id = R.id.menuFirstMain;
      // Only the child's own view is found here; the views inside it are resolved by the nested
      // bind on the next line.
      View menuFirstMain = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstMain == null) {
        break missingId;
      }
      // Runs before the next lookup, so an id missing inside this child throws from
      // ChartsMenuFirstMainBinding.bind, naming that inner id, and no later child is checked.
      ChartsMenuFirstMainBinding binding_menuFirstMain = ChartsMenuFirstMainBinding.bind(menuFirstMain);

      id = R.id.menuFirstEditShape;
      View menuFirstEditShape = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstEditShape == null) {
        break missingId;
      }
      // ChartsMenuFirstEditShapeBinding.bind casts this child to LinearLayout and checks its four
      // inner ids before control returns here.
      ChartsMenuFirstEditShapeBinding binding_menuFirstEditShape = ChartsMenuFirstEditShapeBinding.bind(menuFirstEditShape);

      id = R.id.menuSecondEditShapeColor;
      View menuSecondEditShapeColor = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondEditShapeColor == null) {
        break missingId;
      }
      ChartsMenuSecondEditShapeColorBinding binding_menuSecondEditShapeColor = ChartsMenuSecondEditShapeColorBinding.bind(menuSecondEditShapeColor);

      id = R.id.menuSecondEditShapeLineWidth;
      View menuSecondEditShapeLineWidth = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondEditShapeLineWidth == null) {
        break missingId;
      }
      ChartsMenuSecondEditShapeLineWidthBinding binding_menuSecondEditShapeLineWidth = ChartsMenuSecondEditShapeLineWidthBinding.bind(menuSecondEditShapeLineWidth);

      id = R.id.menuSecondPeriods;
      View menuSecondPeriods = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondPeriods == null) {
        break missingId;
      }
      ChartsMenuSecondPeriodsBinding binding_menuSecondPeriods = ChartsMenuSecondPeriodsBinding.bind(menuSecondPeriods);

      id = R.id.menuSecondAddIndicator;
      View menuSecondAddIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondAddIndicator == null) {
        break missingId;
      }
      ChartsMenuSecondAddIndicatorBinding binding_menuSecondAddIndicator = ChartsMenuSecondAddIndicatorBinding.bind(menuSecondAddIndicator);

      id = R.id.menuSecondAddDrawing;
      View menuSecondAddDrawing = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondAddDrawing == null) {
        break missingId;
      }
      ChartsMenuSecondAddDrawingBinding binding_menuSecondAddDrawing = ChartsMenuSecondAddDrawingBinding.bind(menuSecondAddDrawing);

      id = R.id.menuSecondModifyIndicators;
      View menuSecondModifyIndicators = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondModifyIndicators == null) {
        break missingId;
      }
      ChartsMenuSecondModifyIndicatorsBinding binding_menuSecondModifyIndicators = ChartsMenuSecondModifyIndicatorsBinding.bind(menuSecondModifyIndicators);

      id = R.id.menuThirdAddLine;
      View menuThirdAddLine = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdAddLine == null) {
        break missingId;
      }
      ChartsMenuThirdAddLineBinding binding_menuThirdAddLine = ChartsMenuThirdAddLineBinding.bind(menuThirdAddLine);

      id = R.id.menuThirdAddShape;
      View menuThirdAddShape = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdAddShape == null) {
        break missingId;
      }
      ChartsMenuThirdAddShapeBinding binding_menuThirdAddShape = ChartsMenuThirdAddShapeBinding.bind(menuThirdAddShape);

      id = R.id.menuThirdAddFibonacci;
      View menuThirdAddFibonacci = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdAddFibonacci == null) {
        break missingId;
      }
      // Last nested bind; once it returns, every field of the result is non-null.
      ChartsMenuThirdAddFibonacciBinding binding_menuThirdAddFibonacci = ChartsMenuThirdAddFibonacciBinding.bind(menuThirdAddFibonacci);

      // Root cast throws ClassCastException if the charts_menu root is not a LinearLayout.
      return new ChartsMenuBinding((LinearLayout) rootView, binding_menuFirstMain, binding_menuFirstEditShape, binding_menuSecondEditShapeColor, binding_menuSecondEditShapeLineWidth, binding_menuSecondPeriods, binding_menuSecondAddIndicator, binding_menuSecondAddDrawing, binding_menuSecondModifyIndicators, binding_menuThirdAddLine, binding_menuThirdAddShape, binding_menuThirdAddFibonacci);
    }
    // Only the outer child ids reach this line; missing views inside ChartsMenuFirstMainBinding
    // and ChartsMenuFirstEditShapeBinding throw from those classes instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
