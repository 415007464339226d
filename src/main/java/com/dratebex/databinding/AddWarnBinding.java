/*
 * Holds typed references to the views of the R.layout.a_addwarn layout, so callers reach them
 * without looking each one up. Every static factory ends in one of two ViewDataBinding calls:
 * inflateInternal builds a new view tree from the layout, while bind wraps a tree that already
 * exists. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward. As a result, the single-argument inflate inflates with no parent and does not
 * attach the tree.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.BaseBar;
import views.DinTextView;
import views.PingTextView;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class AddWarnBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DinTextView chg;

  @NonNull
  public final DinTextView footerText;

  @NonNull
  public final DinTextView price;

  @NonNull
  public final DinTextView gain;

  @NonNull
  public final EditText editUp;

  @NonNull
  public final EditText editUpDay;

  @NonNull
  public final EditText editDown;

  @NonNull
  public final EditText editDownDay;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final PingTextView pingText;

  /**
   * Fields are set by argument position, and several parameter names differ from the fields they
   * fill. The first and second EditText arguments become editDown and editDownDay, and the third
   * and fourth become editUp and editUpDay. titleText becomes chg, valueText becomes gain and
   * priceText becomes price. Several arguments share a type, so reordering them still compiles.
   */
  protected AddWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, DinTextView titleText, EditText inputOne, EditText inputTwo, EditText inputThree,
      EditText inputFour, DinTextView valueText, PingTextView pingText, TextView labelText, LinearLayout nameLayout, DinTextView priceText,
      Button confirmButton, DinTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.chg = titleText;
    this.editUp = inputThree;
    this.editUpDay = inputFour;
    this.editDown = inputOne;
    this.editDownDay = inputTwo;
    this.gain = valueText;
    this.pingText = pingText;
    this.labelText = labelText;
    this.nameLayout = nameLayout;
    this.price = priceText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  @NonNull
  public static AddWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for R.layout.a_addwarn is not an
    // AddWarnBinding.
    return (AddWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_addwarn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AddWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_addwarn, null, false, component);
  }

  public static AddWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this builds no new views; view has to be the root of a tree already inflated
    // from R.layout.a_addwarn.
    return (AddWarnBinding)ViewDataBinding.bind(component, view, R.layout.a_addwarn);
  }
}
