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

/**
 * View holder for R.layout.a_setting. The class is abstract; the factory methods return a subclass
 * picked by that layout id and cast it back to this type.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @m0_2
  public final BaseBar titleBar;

  @m0_2
  public final RelativeLayout firstRow;

  @m0_2
  public final DinTextView valueText;

  @m0_2
  public final RelativeLayout secondRow;

  @m0_2
  public final RelativeLayout thirdRow;

  @m0_2
  public final TextView labelText;

  @m0_2
  public final RelativeLayout fourthRow;

  @m0_2
  public final TextView valueTextTwo;

  @m0_2
  public final RelativeLayout fifthRow;

  @m0_2
  public final TextView statusText;

  @m0_2
  public final RelativeLayout sixthRow;

  @m0_2
  public final RelativeLayout seventhRow;

  @m0_2
  public final RelativeLayout eighthRow;

  @m0_2
  public final TextView noteText;

  @m0_2
  public final RelativeLayout ninthRow;

  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, RelativeLayout firstRow, DinTextView valueText, RelativeLayout secondRow,
      RelativeLayout thirdRow, TextView labelText, RelativeLayout fourthRow, TextView valueTextTwo,
      RelativeLayout fifthRow, TextView statusText, RelativeLayout sixthRow,
      RelativeLayout seventhRow, RelativeLayout eighthRow, TextView noteText,
      RelativeLayout ninthRow) {
    // Java requires the super call first. Each final field is then set once and keeps that view
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstRow = firstRow;
    this.valueText = valueText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.labelText = labelText;
    this.fourthRow = fourthRow;
    this.valueTextTwo = valueTextTwo;
    this.fifthRow = fifthRow;
    this.statusText = statusText;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.noteText = noteText;
    this.ninthRow = ninthRow;
  }

  @m0_2
  public static SettingBinding inflateView(@m0_2 LayoutInflater inflater) {
    // This is the same as calling the component variant with DataBindingUtil's default component,
    // a null parent and no attach.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static SettingBinding inflateViewWithParent(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static SettingBinding inflateViewWithParentAndComponent(
      @m0_2 LayoutInflater inflater, @o0_2 ViewGroup root, boolean attachToRoot, @o0_2
      Object component) {
    // The cast holds only while R.layout.a_setting maps to a subclass of this type. Pointing it at
    // another layout throws ClassCastException here.
    return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static SettingBinding inflateViewWithComponent(
      @m0_2 LayoutInflater inflater, @o0_2 Object component) {
    // With a null parent, LayoutInflater returns the root detached and ignores its XML layout
    // params. The caller must add it to a container itself.
    return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, null, false, component);
  }

  public static SettingBinding bindView(@m0_2 View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bindViewWith(@m0_2 View view, @o0_2 Object component) {
    // The view must be the root of an inflated a_setting layout, or the bind fails.
    return (SettingBinding)ViewDataBinding.bind(component, view, R.layout.a_setting);
  }
}
