/*
 * Typed binding for the send-complaint-logs layout. It exposes the four bound views as fields and
 * holds the view model in mHeader, and the bind methods attach an already inflated view to it. The
 * concrete subclass decides how setHeader stores the model and pushes its data into the views.
 */
package com.pelvonex.complainlogs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.complainlogs.R;
import com.pelvonex.complainlogs.ui.ISendComplainLogsViewModel;

/**
 * Data binding base for sendComplainLogsFragment: the header title, the comment and e-mail fields
 * and the send button, bound to the view model set through setHeader.
 */
public abstract class SendComplainLogsFragmentBinding extends ViewDataBinding {
  public final TextView header0;

  public final EditText message;

  public final EditText email;

  public final Button send;

  protected ISendComplainLogsViewModel mHeader;

  /**
   * The views arrive already found, in the order title, comment, e-mail, send button; the local
   * field count sizes the observer slots.
   */
  protected SendComplainLogsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header0, EditText message, EditText email, Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header0 = header0;
    this.message = message;
    this.email = email;
    this.send = send;
  }

  /**
   * Uses DataBindingUtil's default binding component; the two-argument form lets a caller pass
   * another.
   */
  public static SendComplainLogsFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SendComplainLogsFragmentBinding bind(View view, Object _bindingComponent) {
    return (SendComplainLogsFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.sendComplainLogsFragment);
  }

  public abstract void setHeader(ISendComplainLogsViewModel header);

  public ISendComplainLogsViewModel getHeader() {
    return mHeader;
  }
}
