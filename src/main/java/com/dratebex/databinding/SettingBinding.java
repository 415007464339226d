/*
 * Exposes the fifteen views of layout a_setting, a BaseBar, nine RelativeLayout rows and five text
 * views, as final fields. The static factories either inflate a new tree through inflateInternal
 * or wrap an existing one through bind, both keyed to a_setting. The overloads without a component
 * only fill in DataBindingUtil's default component and, for the parentless case, a null root with
 * attachToRoot false.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final DinTextView valueText;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout fourthRow;

  /**
   * Plain TextView reference; it is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout sixthRow;

  @NonNull
  public final RelativeLayout seventhRow;

  @NonNull
  public final RelativeLayout eighthRow;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout ninthRow;

  /**
   * Fifteen view arguments are assigned to fields in declaration order; since nine share the
   * RelativeLayout type and four the TextView type, a reordered call would still compile and would
   * bind the wrong views.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, RelativeLayout firstRow, DinTextView valueText, RelativeLayout secondRow,
      RelativeLayout thirdRow, TextView labelText, RelativeLayout fourthRow, TextView logout,
      RelativeLayout fifthRow, TextView statusText, RelativeLayout sixthRow,
      RelativeLayout seventhRow, RelativeLayout eighthRow, TextView noteText,
      RelativeLayout ninthRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstRow = firstRow;
    this.valueText = valueText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.labelText = labelText;
    this.fourthRow = fourthRow;
    this.logout = logout;
    this.fifthRow = fifthRow;
    this.statusText = statusText;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.noteText = noteText;
    this.ninthRow = ninthRow;
  }

  @NonNull
  public static SettingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with the default component; nothing is added to any parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    // With attachToRoot true the tree joins root right away; with false, root only supplies layout
    // parameters and the caller adds the view.
    return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, null, false, component);
  }

  public static SettingBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from a_setting; the cast throws ClassCastException if the
    // binding made for it is not a SettingBinding.
    return (SettingBinding)ViewDataBinding.bind(component, view, R.layout.a_setting);
  }
}
