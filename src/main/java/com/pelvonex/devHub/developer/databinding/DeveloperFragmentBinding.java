/*
 * Declares the view references and bindable variables of the developer screen's binding and leaves
 * the binding logic to a subclass. The protected constructor receives every view the subclass has
 * already found and stores each in a public final field, so callers reach views without lookups.
 * The two protected fields hold the current header and screen view models. The abstract setters
 * are where a subclass stores them and schedules a rebind.
 */
package com.pelvonex.devHub.developer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.architecture.ui.databinding.HeaderSmallDefaultBinding;
import com.pelvonex.architecture.ui.utils.header.HeaderViewModel;
import com.pelvonex.devHub.developer.ui.IDeveloperViewModel;

public abstract class DeveloperFragmentBinding extends ViewDataBinding {
  public final TextView actionText;
  
  public final View actionRow;
  
  public final TextView bottomText;
  
  public final View bottomRow;
  
  public final TextView dividerText;
  
  public final View titleRow;
  
  public final Guideline endGuideline;
  
  public final TextView footerText;
  
  public final View footerRow;
  
  /**
   * Binding for the included small header layout. It keeps its own views and variables and is
   * driven through this binding.
   */
  public final HeaderSmallDefaultBinding headerBinding;
  
  public final TextView headerText;
  
  public final View headerRow;
  
  public final TextView noteText;
  
  public final View noteRow;
  
  public final TextView statusText;
  
  public final View statusRow;
  
  public final TextView subtitleText;
  
  public final View subtitleRow;
  
  public final Guideline startGuideline;
  
  public final TextView titleText;
  
  public final TextView topText;
  
  public final View topRow;
  
  public final TextView valueText;
  
  public final View valueRow;
  
  public final TextView valueTextSecondary;
  
  /**
   * Current header view model, read by the subclass when it binds and handed on to headerBinding.
   */
  protected HeaderViewModel headerViewModel;
  
  /**
   * Current screen view model, whose LiveData getters supply the strings shown in the text views.
   */
  protected IDeveloperViewModel viewModel;
  
  /**
   * Arguments arrive in a different order from the field declarations, so each one must be matched
   * by name when editing. _localFieldCount goes to ViewDataBinding to size its table of observed
   * fields.
   */
  protected DeveloperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, View statusRow, TextView titleText, View titleRow, TextView subtitleText, View subtitleRow, TextView valueText, View valueRow, TextView noteText, View noteRow, Guideline endGuideline, TextView footerText, View footerRow, TextView actionText, TextView dividerText, TextView valueTextSecondary, View actionRow, HeaderSmallDefaultBinding headerBinding, TextView headerText, View headerRow, TextView bottomText, View topRow, TextView topText, View bottomRow, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.actionRow = actionRow;
    this.bottomText = bottomText;
    this.bottomRow = bottomRow;
    this.dividerText = dividerText;
    this.titleRow = titleRow;
    this.endGuideline = endGuideline;
    this.footerText = footerText;
    this.footerRow = footerRow;
    this.headerBinding = headerBinding;
    this.headerText = headerText;
    this.headerRow = headerRow;
    this.noteText = noteText;
    this.noteRow = noteRow;
    this.statusText = statusText;
    this.statusRow = statusRow;
    this.subtitleText = subtitleText;
    this.subtitleRow = subtitleRow;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.topText = topText;
    this.topRow = topRow;
    this.valueText = valueText;
    this.valueRow = valueRow;
    this.valueTextSecondary = valueTextSecondary;
  }
  
  public abstract void setViewModel(IDeveloperViewModel viewModel);
  
  public abstract void setHeaderViewModel(HeaderViewModel headerViewModel);
}
