/*
 * Holds the more screen's binding: typed references to its text views, icons, list, scroll view,
 * constraint groups and the bindings of its included rows and dividers, plus three view-model
 * slots. The constructor receives the root and every child in one fixed order and stores each in a
 * final field, so a subclass must pass the views in exactly that order, or fields of the same type
 * end up holding each other's views. Callers get an instance from bind on a view inflated from
 * moreFragment, then hand over view models through the abstract setters. What those setters do to
 * the views is left to the subclass.
 */
package com.pelvonex.more.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.more.R;
import com.pelvonex.more.ui.intelligentbutton.IIntelligentButtonViewModel;
import com.pelvonex.more.ui.list.IMoreViewModel;
import com.pelvonex.more.ui.status.IMoreStatusViewModel;
import com.pelvonex.more.ui.view.ButtonTwoRows;
import com.pelvonex.xui.databinding.StandardDividerBinding;

/**
 * Base binding for the more screen, written from MoreFragmentBindingImpl: its three view-model
 * variables and the views and included rows it maps, in the order the subclass passes them.
 */
public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * An included layout's binding, not a view; the divider view itself is reached through its root.
   */
  @NonNull
  public final StandardDividerBinding dividerMiddle;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView accountName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ButtonTwoRows twoRowsButton;

  /**
   * Each MoreItemBinding is one included row; field and constructor order do not follow the
   * ordinal names (secondItem comes before firstItem).
   */
  @NonNull
  public final MoreItemBinding secondItem;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so changing
   * it shows or hides all of them together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final MoreItemBinding sixthItem;

  @NonNull
  public final StandardDividerBinding dividerTop;

  @NonNull
  public final MoreItemBinding thirteenthItem;

  @NonNull
  public final StandardDividerBinding dividerBottom;

  @NonNull
  public final MoreItemBinding fifthItem;

  @NonNull
  public final MoreItemBinding thirdItem;

  @NonNull
  public final MoreItemBinding fourteenthItem;

  @NonNull
  public final MoreItemBinding tenthItem;

  @NonNull
  public final MoreItemBinding twelfthItem;

  @NonNull
  public final IntelligentButtonMoreLayoutBinding intelligentButtonLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MoreItemBinding fifteenthItem;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final MoreItemBinding seventhItem;

  @NonNull
  public final MoreItemBinding firstItem;

  @NonNull
  public final MoreItemBinding ninthItem;

  @NonNull
  public final MoreItemBinding eleventhItem;

  @NonNull
  public final OnboardingSmartAssistantBinding onboardingSmartAssistant;

  @NonNull
  public final MoreItemBinding eighthItem;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final MoreItemBinding fourthItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected IIntelligentButtonViewModel mIntelligentButtonViewModel;

  @Bindable
  protected IMoreViewModel mMoreViewModel;

  @Bindable
  protected IMoreStatusViewModel mMoreStatusViewModel;

  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText,
      StandardDividerBinding dividerMiddle,
      AppCompatTextView subtitleText,
      AppCompatTextView descriptionText,
      AppCompatTextView accountName,
      RecyclerView list,
      ButtonTwoRows twoRowsButton,
      MoreItemBinding secondItem,
      Group contentGroup,
      AppCompatTextView infoText,
      Group headerGroup,
      MoreItemBinding sixthItem,
      StandardDividerBinding dividerTop,
      MoreItemBinding thirteenthItem,
      StandardDividerBinding dividerBottom,
      MoreItemBinding fifthItem,
      MoreItemBinding thirdItem,
      MoreItemBinding fourteenthItem,
      MoreItemBinding tenthItem,
      MoreItemBinding twelfthItem,
      IntelligentButtonMoreLayoutBinding intelligentButtonLayout,
      ScrollView scrollView,
      MoreItemBinding fifteenthItem,
      ConstraintLayout statusLayout,
      MoreItemBinding seventhItem,
      MoreItemBinding firstItem,
      MoreItemBinding ninthItem,
      MoreItemBinding eleventhItem,
      OnboardingSmartAssistantBinding onboardingSmartAssistant,
      MoreItemBinding eighthItem,
      AppCompatImageView startIcon,
      AppCompatImageView endIcon,
      MoreItemBinding fourthItem,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerMiddle = dividerMiddle;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.accountName = accountName;
    this.list = list;
    this.twoRowsButton = twoRowsButton;
    this.secondItem = secondItem;
    this.contentGroup = contentGroup;
    this.infoText = infoText;
    this.headerGroup = headerGroup;
    this.sixthItem = sixthItem;
    this.dividerTop = dividerTop;
    this.thirteenthItem = thirteenthItem;
    this.dividerBottom = dividerBottom;
    this.fifthItem = fifthItem;
    this.thirdItem = thirdItem;
    this.fourteenthItem = fourteenthItem;
    this.tenthItem = tenthItem;
    this.twelfthItem = twelfthItem;
    this.intelligentButtonLayout = intelligentButtonLayout;
    this.scrollView = scrollView;
    this.fifteenthItem = fifteenthItem;
    this.statusLayout = statusLayout;
    this.seventhItem = seventhItem;
    this.firstItem = firstItem;
    this.ninthItem = ninthItem;
    this.eleventhItem = eleventhItem;
    this.onboardingSmartAssistant = onboardingSmartAssistant;
    this.eighthItem = eighthItem;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.fourthItem = fourthItem;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is accepted, so anything bound to this model must cope with it being absent.
   */
  public abstract void setIntelligentButtonViewModel(@Nullable IIntelligentButtonViewModel intelligentButtonViewModel);

  public abstract void setMoreViewModel(@Nullable IMoreViewModel moreViewModel);

  public abstract void setMoreStatusViewModel(@Nullable IMoreStatusViewModel moreStatusViewModel);

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null; the cast
   * relies on moreFragment mapping to this binding type.
   */
  public static MoreFragmentBinding bind(@NonNull View view) {
    return (MoreFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.moreFragment);
  }
}
