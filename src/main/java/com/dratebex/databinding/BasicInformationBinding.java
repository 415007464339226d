/*
 * Binds layout a_basic_information, holding three text views, three RelativeLayout rows and one
 * nested binding for an included layout. Creation goes either through inflateInternal, which
 * builds a fresh tree, or through bind, which wraps an existing one; the overloads without a
 * component pass DataBindingUtil's default component. Fields are set once in the constructor, so a
 * binding object stays tied to the single tree it was made for.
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

public abstract class BasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout nameRow;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final RelativeLayout codeRow;

  /**
   * Binding of an included layout; its views are reached through this object, not as fields of
   * this class.
   */
  @NonNull
  public final BaseHeadBinding infoBinding;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout valueRow;

  /**
   * The nested infoBinding is passed in already built, so it must exist before this constructor
   * runs.
   */
  protected BasicInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RelativeLayout nameRow, TextView codeText, RelativeLayout codeRow,
      BaseHeadBinding infoBinding, TextView valueText, RelativeLayout valueRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.nameRow = nameRow;
    this.codeText = codeText;
    this.codeRow = codeRow;
    this.infoBinding = infoBinding;
    this.valueText = valueText;
    this.valueRow = valueRow;
  }

  @NonNull
  public static BasicInformationBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicInformationBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicInformationBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BasicInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_basic_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicInformationBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached tree whose top-element layout parameters are not
    // resolved; use the parent overload when they matter.
    return (BasicInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_basic_information, null, false, component);
  }

  public static BasicInformationBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicInformationBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from a_basic_information and casts the result, which throws
    // ClassCastException if the binding for that layout is of another type.
    return (BasicInformationBinding)ViewDataBinding.bind(component, view, R.layout.a_basic_information);
  }
}
