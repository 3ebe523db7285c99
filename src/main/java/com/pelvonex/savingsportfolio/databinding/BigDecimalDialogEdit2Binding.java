/*
 * Exposes the four views of the big_decimal_dialog_edit2 layout as fields, and its static bind
 * methods attach them to an already inflated view; BigDecimalDialogEdit2BindingImpl is the
 * concrete subclass that fills them in.
 */
package com.pelvonex.savingsportfolio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.bigdecimal.ui.edit.BigDecimalHorizontalChooserDialog;
import com.pelvonex.savingsportfolio.R;

/**
 * Binding of the weight dialog's layout: the description, the value chooser and the two buttons.
 */
public abstract class BigDecimalDialogEdit2Binding extends ViewDataBinding {
  public final TextView descriptionText;

  public final BigDecimalHorizontalChooserDialog valueChooser;

  public final Button cancelButton;

  public final Button confirmButton;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because it
   * observes nothing.
   */
  protected BigDecimalDialogEdit2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, BigDecimalHorizontalChooserDialog valueChooser, Button cancelButton,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.valueChooser = valueChooser;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Uses the app-wide default binding component, which is null when none was set.
   */
  public static BigDecimalDialogEdit2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BigDecimalDialogEdit2Binding bind(View view, Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (BigDecimalDialogEdit2Binding) ViewDataBinding.bind(component, view, R.layout.big_decimal_dialog_edit2);
  }
}
