/*
 * Exposes four views of the f_calendar_item layout as final fields, set once through the protected
 * constructor. Callers get an instance from the static bind or inflate methods, and because the
 * class is abstract, the result is a concrete subclass. The component-free methods supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with R.layout.f_calendar_item.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutF;

  @NonNull
  public final RecyclerView recyclerViewG;

  @NonNull
  public final SmartRefreshLayout refreshLayoutH;

  @NonNull
  public final TextView textViewI;

  /**
   * The parameters match the fields by name and position, and each has a distinct type, so a
   * reordered argument list would fail to compile.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutF, RecyclerView recyclerViewG, SmartRefreshLayout refreshLayoutH,
      TextView textViewI) {
    // The three leading arguments go to ViewDataBinding unchanged before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutF = linearLayoutF;
    this.recyclerViewG = recyclerViewG;
    this.refreshLayoutH = refreshLayoutH;
    this.textViewI = textViewI;
  }

  public static CalendarItemBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast turns the general ViewDataBinding that bind returns into this class.
    return (CalendarItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.f_calendar_item);
  }

  @NonNull
  public static CalendarItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only supplies layout params. With true, the root
    // is also added to parent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.f_calendar_item, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CalendarItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag return an unattached root, and without a parent
    // LayoutInflater cannot apply the root's layout attributes.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.f_calendar_item, null, false, bindingComponent);
  }
}
