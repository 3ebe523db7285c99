/*
 * Binds the price alert screen to an IPriceAlertViewModel. The constructor maps the views and
 * saves the side buttons' layout words. It connects clicks and comment typing to whatever view
 * model is set when they happen. Each executeBindings run registers six LiveData sources under
 * local ids 0 to 5 and writes their current values into the views; a change in any of them sets
 * its bit in mDirtyFlags and schedules another run. The price section comes only from the concrete
 * PriceAlertViewModel, so with any other implementation the price stays empty.
 */
package com.pelvonex.xmobile2.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.pricealert.IPriceAlertViewModel;
import com.pelvonex.xmobile2.ui.pricealert.PriceAlertButton;
import com.pelvonex.xmobile2.ui.pricealert.PriceAlertViewModel;
import com.pelvonex.xmobile2.ui.pricealert.price.PriceSection;
import java.util.List;

/**
 * Maps the views of price_alert_fragment by id; the title, description, the sides' buttons (each
 * side's price after its word, the chosen side's background), the alert's price and the error follow
 * the view model, the confirm button its enabled state; the side buttons choose the side, the comment
 * goes to the view model as typed, and the confirm button confirms through it.
 */
public class PriceAlertFragmentBindingImpl extends PriceAlertFragmentBinding {
  /**
   * Local field ids, one per LiveData source; the six ids match the count passed to the
   * superclass, and onFieldChange turns id n into bit 1 << n, so FIELD_ERROR (5) is bit 32.
   */
  private static final int FIELD_TITLE = 0;
  private static final int FIELD_ENABLED = 1;
  private static final int FIELD_DETAILS = 2;
  private static final int FIELD_BUTTONS = 3;
  private static final int FIELD_PRICE = 4;
  private static final int FIELD_ERROR = 5;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 8 to 13 are not in this table; mapBindings fills them from the views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.chart_layout, 2);
    sViewsWithIds.put(R.id.chart_container, 3);
    sViewsWithIds.put(R.id.chartOverlay, 4);
    sViewsWithIds.put(R.id.chartScrollView, 5);
    sViewsWithIds.put(R.id.priceAlertTitle, 6);
    sViewsWithIds.put(R.id.priceAlertConfirm, 7);
  }

  /**
   * -1 marks everything dirty until the first executeBindings run.
   */
  private long mDirtyFlags = -1L;

  private final TextView priceAlertDetails;
  private final Button priceAlertBuy;
  private final Button priceAlertSell;
  private final TextView priceAlertPrice;
  private final TextView priceAlertError;
  /** The side buttons' words, which each side's price follows. */
  private final CharSequence buyWord;
  private final CharSequence sellWord;

  public PriceAlertFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root, the seven ids in sViewsWithIds and six tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PriceAlertFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6, (FrameLayout) bindings[3], (FrameLayout) bindings[2],
        (View) bindings[4], (NestedScrollView) bindings[5], (Guideline) bindings[1],
        (Button) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[6]);
    // Binding tags are cleared once mapping is done; setRootTag then stores this binding on the
    // root.
    this.priceAlertRoot.setTag(null);
    setRootTag(root);
    priceAlertDetails = (TextView) bindings[8];
    priceAlertDetails.setTag(null);
    priceAlertBuy = (Button) bindings[10];
    priceAlertBuy.setTag(null);
    // Sell is slot 9 and buy is slot 10; swapping the indexes would swap the words and the clicks.
    priceAlertSell = (Button) bindings[9];
    priceAlertSell.setTag(null);
    priceAlertPrice = (TextView) bindings[11];
    priceAlertPrice.setTag(null);
    priceAlertError = (TextView) bindings[13];
    priceAlertError.setTag(null);
    // Saved before any binding, so bindSide always starts from the layout's own word. Reading
    // getText later would return the previous "word price" text and add a second price to it.
    buyWord = priceAlertBuy.getText();
    sellWord = priceAlertSell.getText();
    priceAlertBuy.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onSelectBuy();
    });
    priceAlertSell.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onSelectSell();
    });
    ((EditText) bindings[12]).setTag(null);
    ((EditText) bindings[12]).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The comment EditText at slot 12 has no field. Each edit is passed on with the positions
        // the platform reports. executeBindings never writes this text back, so typing is not
        // overwritten; with no view model the text stays only in the view.
        if (mViewModel != null) mViewModel.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    priceAlertConfirm.setOnClickListener(v -> {
      // Copied to a local so the null check and the call use the same view model.
      IPriceAlertViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.onConfirm();
      }
    });
    // Schedules the first full binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused; setViewModel is the only way to attach a view model.
    return false;
  }

  @Override
  public void setViewModel(@Nullable IPriceAlertViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Returning true asks for a rebind; executeBindings rereads every source, so which bit is
      // set does not change what is written.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset before reading, so a change during the run schedules another.
      mDirtyFlags = 0;
    }
    IPriceAlertViewModel viewModel = mViewModel;
    LiveData<CharSequence> title = viewModel == null ? null : viewModel.getTitleLiveData();
    updateLiveDataRegistration(FIELD_TITLE, title);
    LiveData<Boolean> enabled = viewModel == null ? null : viewModel.getEnabledLiveData();
    updateLiveDataRegistration(FIELD_ENABLED, enabled);

    LiveData<?> details = viewModel == null ? null : viewModel.getDetailsLiveData();
    updateLiveDataRegistration(FIELD_DETAILS, details);
    LiveData<?> buttons = viewModel == null ? null : viewModel.getButtonsLiveData();
    updateLiveDataRegistration(FIELD_BUTTONS, buttons);
    // Only the concrete PriceAlertViewModel offers the price section; for any other implementation
    // the slot is unregistered and the price text is cleared.
    LiveData<PriceSection> price = viewModel instanceof PriceAlertViewModel ? ((PriceAlertViewModel) viewModel).getPriceSectionLiveData() : null;
    updateLiveDataRegistration(FIELD_PRICE, price);
    LiveData<String> error = viewModel == null ? null : viewModel.getErrorLiveData();
    updateLiveDataRegistration(FIELD_ERROR, error);

    priceAlertTitle.setText(title == null ? null : title.getValue());
    // Whatever type the details value has, its toString is shown; a null LiveData or a null value
    // clears the text.
    priceAlertDetails.setText(details == null || details.getValue() == null ? null : details.getValue().toString());
    List<?> sides = buttons == null ? null : (List<?>) buttons.getValue();
    // The list must hold exactly two buttons, buy first and sell second. Any other size, or null,
    // leaves both side buttons as last bound, and an element that is not a PriceAlertButton fails
    // the cast.
    if (sides != null && sides.size() == 2) {
      bindSide(priceAlertBuy, buyWord, (PriceAlertButton) sides.get(0));
      bindSide(priceAlertSell, sellWord, (PriceAlertButton) sides.get(1));
    }
    PriceSection section = price == null ? null : price.getValue();
    // toPlainString keeps the price out of exponent form, so 1E-7 shows as 0.0000001.
    priceAlertPrice.setText(section == null || section.getValue() == null ? null : section.getValue().toPlainString());
    String message = error == null ? null : error.getValue();
    priceAlertError.setText(message);
    // Null and an empty string both hide the error.
    priceAlertError.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    // Only an explicit true enables confirm; a null LiveData or null value leaves it disabled.
    priceAlertConfirm.setEnabled(enabled != null && Boolean.TRUE.equals(enabled.getValue()));
  }

  /**
   * Builds the text from the saved word and the price, so word W and price 1.2345 give "W 1.2345".
   * setSelected drives the button's selected drawable state. A background of 0 is not a resource
   * id, so it leaves the current background in place, including one set by an earlier run.
   */
  private static void bindSide(Button side, CharSequence word, PriceAlertButton button) {
    side.setText(word + " " + button.getPrice().toPlainString());
    side.setSelected(button.getSelected());
    if (button.getBackground() != 0) side.setBackgroundResource(button.getBackground());
  }
}
