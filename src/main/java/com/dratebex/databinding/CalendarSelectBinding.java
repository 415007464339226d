/*
 * Holds typed references to the views of the view_calendar_select layout and offers static
 * factories that either inflate that layout or bind an already inflated root to it. The shorter
 * factories pass DataBindingUtil's default binding component to the longer overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and
 * cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import views.DinTextView;

public abstract class CalendarSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final DinTextView titleView;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day30;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView day90;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView pre;

  /**
   * Each view argument is stored in the field at the same position. The four day fields all share
   * the TextView type, so passing views out of order would compile and silently put, for example,
   * the view meant for day7 into day3.
   */
  protected CalendarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, DinTextView titleView, TextView day3, TextView day30,
      TextView day7, TextView day90, ImageView next, ImageView pre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.titleView = titleView;
    this.day3 = day3;
    this.day30 = day30;
    this.day7 = day7;
    this.day90 = day90;
    this.next = next;
    this.pre = pre;
  }

  @NonNull
  public static CalendarSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload below, which inflates with no parent and no attach, so the
    // returned root is detached.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding the library builds for view_calendar_select is this
    // type or a subclass; otherwise a ClassCastException is thrown here.
    return ((CalendarSelectBinding)ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_calendar_select, root, attachToRoot, bindingComponent));
  }

  @NonNull
  @Deprecated
  public static CalendarSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((CalendarSelectBinding)ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_calendar_select, null, false, bindingComponent));
  }

  public static CalendarSelectBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarSelectBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated view_calendar_select layout for the library to map it
    // to this binding type.
    return ((CalendarSelectBinding)ViewDataBinding.bind(bindingComponent, view, com.dratebex.R.layout.view_calendar_select));
  }
}
