/*
 * Holds typed references to twenty-six views of the a_calendar layout, among them a CalendarView,
 * a CalendarLayout, a RadioGroup with two RadioButtons, two RecyclerViews and a
 * SmartRefreshLayout. The class is abstract, so instances come from the static bind and inflate
 * methods, whose result is a concrete subclass that passes every view to the constructor. Each
 * method without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated counterpart. The two families end in ViewDataBinding.bind or inflateInternal
 * with R.layout.a_calendar.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.BaseBar;
import views.DinTextView;
import views.calendar.CalendarLinearLayout;

public abstract class CalendarBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBarF;

  @NonNull
  public final LinearLayout linearLayoutG;

  @NonNull
  public final DinTextView dinTextViewH;

  @NonNull
  public final TextView textViewI;

  @NonNull
  public final DinTextView dinTextViewJ;

  @NonNull
  public final TextView textViewK;

  @NonNull
  public final TextView textViewL;

  @NonNull
  public final CalendarLayout calendarLayoutM;

  @NonNull
  public final CalendarView calendarViewN;

  @NonNull
  public final CalendarLinearLayout calendarLinearLayoutO;

  /**
   * Holds a LinearLayout, assigned from the constructor's linearLayoutR parameter, so code using
   * this field must treat it as a layout with no TextView methods.
   */
  @NonNull
  public final LinearLayout textViewR;

  @NonNull
  public final ImageView imageViewV;

  @NonNull
  public final LinearLayout linearLayoutW;

  @NonNull
  public final RadioGroup radioGroupX;

  @NonNull
  public final RadioButton radioButtonY;

  @NonNull
  public final RadioButton radioButtonZ;

  @NonNull
  public final RecyclerView recyclerViewG2;

  @NonNull
  public final LinearLayout linearLayoutH2;

  @NonNull
  public final DinTextView dinTextViewI2;

  @NonNull
  public final TextView textViewJ2;

  /**
   * Typed DinTextView and assigned from the dinTextViewK2 parameter.
   */
  @NonNull
  public final DinTextView textViewK2;

  @NonNull
  public final TextView textViewL2;

  @NonNull
  public final SmartRefreshLayout refreshLayoutM2;

  @NonNull
  public final TextView textViewN2;

  @NonNull
  public final TextView textViewO2;

  @NonNull
  public final RecyclerView recyclerViewP2;

  /**
   * Twenty-six view arguments follow the three ViewDataBinding ones, in the same order as the
   * fields. Many of them share a type (TextView, DinTextView, LinearLayout, RadioButton,
   * RecyclerView), so exchanging two arguments of one type would compile yet store the wrong view.
   */
  protected CalendarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBarF, LinearLayout linearLayoutG, DinTextView dinTextViewH, TextView textViewI,
      DinTextView dinTextViewJ, TextView textViewK, TextView textViewL, CalendarLayout calendarLayoutM,
      CalendarView calendarViewN, CalendarLinearLayout calendarLinearLayoutO,
      LinearLayout linearLayoutR, ImageView imageViewV, LinearLayout linearLayoutW,
      RadioGroup radioGroupX, RadioButton radioButtonY, RadioButton radioButtonZ,
      RecyclerView recyclerViewG2, LinearLayout linearLayoutH2, DinTextView dinTextViewI2,
      TextView textViewJ2, DinTextView dinTextViewK2, TextView textViewL2,
      SmartRefreshLayout refreshLayoutM2, TextView textViewN2, TextView textViewO2,
      RecyclerView recyclerViewP2) {
    // Java requires the superclass constructor to run first; the component, root and local field
    // count go to it unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBarF = baseBarF;
    this.linearLayoutG = linearLayoutG;
    this.dinTextViewH = dinTextViewH;
    this.textViewI = textViewI;
    this.dinTextViewJ = dinTextViewJ;
    this.textViewK = textViewK;
    this.textViewL = textViewL;
    this.calendarLayoutM = calendarLayoutM;
    this.calendarViewN = calendarViewN;
    this.calendarLinearLayoutO = calendarLinearLayoutO;
    // This assignment and the one to textViewK2 are the only ones whose parameter name differs
    // from the field name.
    this.textViewR = linearLayoutR;
    this.imageViewV = imageViewV;
    this.linearLayoutW = linearLayoutW;
    this.radioGroupX = radioGroupX;
    this.radioButtonY = radioButtonY;
    this.radioButtonZ = radioButtonZ;
    this.recyclerViewG2 = recyclerViewG2;
    this.linearLayoutH2 = linearLayoutH2;
    this.dinTextViewI2 = dinTextViewI2;
    this.textViewJ2 = textViewJ2;
    this.textViewK2 = dinTextViewK2;
    this.textViewL2 = textViewL2;
    this.refreshLayoutM2 = refreshLayoutM2;
    this.textViewN2 = textViewN2;
    this.textViewO2 = textViewO2;
    this.recyclerViewP2 = recyclerViewP2;
  }

  public static CalendarBinding2 bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBinding2 bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding that bind returns to this class.
    return (CalendarBinding2) ViewDataBinding.bind(bindingComponent, root, R.layout.a_calendar);
  }

  @NonNull
  public static CalendarBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBinding2 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null; it is passed on as given, and the deprecated overload
    // accepts null.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBinding2 inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, a
    // non-null parent serves only to build the root's layout params.
    return ViewDataBinding.<CalendarBinding2>inflateInternal(inflater, R.layout.a_calendar, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CalendarBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with a null parent and attachToParent false returns a detached root whose layout
    // attributes have no parent to become layout params.
    return ViewDataBinding.<CalendarBinding2>inflateInternal(inflater, R.layout.a_calendar, null, false, bindingComponent);
  }
}
