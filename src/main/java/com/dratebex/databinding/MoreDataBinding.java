/*
 * Holds the views of the jnz_moredata layout: twenty-eight numbered TextViews, three
 * RelativeLayout rows and a LinearLayout named content. The constructor copies each argument into
 * the field of the same name. The static bind and inflate methods return the binding the library
 * creates for jnz_moredata, cast to this type. Forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class MoreDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataText1;

  @NonNull
  public final TextView dataText2;

  @NonNull
  public final TextView dataText3;

  @NonNull
  public final TextView dataText4;

  /**
   * Comes after dataText4 in both field and argument order, with secondRow right behind it.
   */
  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final TextView dataText5;

  @NonNull
  public final TextView dataText6;

  @NonNull
  public final TextView dataText7;

  @NonNull
  public final TextView dataText8;

  @NonNull
  public final TextView dataText9;

  @NonNull
  public final TextView dataText10;

  @NonNull
  public final TextView dataText11;

  @NonNull
  public final TextView dataText12;

  @NonNull
  public final TextView dataText13;

  @NonNull
  public final TextView dataText14;

  /**
   * Sits between dataText14 and dataText15 in the argument list, so the numbered views do not run
   * contiguously.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dataText15;

  @NonNull
  public final TextView dataText16;

  @NonNull
  public final TextView dataText17;

  @NonNull
  public final TextView dataText18;

  /**
   * Sits between dataText18 and dataText19 in the argument list.
   */
  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final TextView dataText19;

  @NonNull
  public final TextView dataText20;

  @NonNull
  public final TextView dataText21;

  @NonNull
  public final TextView dataText22;

  @NonNull
  public final TextView dataText23;

  @NonNull
  public final TextView dataText24;

  @NonNull
  public final TextView dataText25;

  @NonNull
  public final TextView dataText26;

  @NonNull
  public final TextView dataText27;

  @NonNull
  public final TextView dataText28;

  /**
   * Positions are binding, and the numbers in the names do not give the position. Views 1 to 4 are
   * dataText1 to dataText4, 5 is firstRow, 6 is secondRow, 7 to 16 are dataText5 to dataText14 and
   * 17 is content. Then 18 to 21 are dataText15 to dataText18, 22 is thirdRow and dataText19 is
   * view 23, not 19.
   */
  protected MoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataText1, TextView dataText2, TextView dataText3, TextView dataText4,
      RelativeLayout firstRow, RelativeLayout secondRow, TextView dataText5, TextView dataText6,
      TextView dataText7, TextView dataText8, TextView dataText9, TextView dataText10,
      TextView dataText11, TextView dataText12, TextView dataText13, TextView dataText14,
      LinearLayout content, TextView dataText15, TextView dataText16, TextView dataText17,
      TextView dataText18, RelativeLayout thirdRow, TextView dataText19, TextView dataText20,
      TextView dataText21, TextView dataText22, TextView dataText23, TextView dataText24,
      TextView dataText25, TextView dataText26, TextView dataText27, TextView dataText28) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataText1 = dataText1;
    this.dataText2 = dataText2;
    this.dataText3 = dataText3;
    this.dataText4 = dataText4;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.dataText5 = dataText5;
    this.dataText6 = dataText6;
    this.dataText7 = dataText7;
    this.dataText8 = dataText8;
    this.dataText9 = dataText9;
    this.dataText10 = dataText10;
    this.dataText11 = dataText11;
    this.dataText12 = dataText12;
    this.dataText13 = dataText13;
    this.dataText14 = dataText14;
    this.content = content;
    this.dataText15 = dataText15;
    this.dataText16 = dataText16;
    this.dataText17 = dataText17;
    this.dataText18 = dataText18;
    this.thirdRow = thirdRow;
    this.dataText19 = dataText19;
    this.dataText20 = dataText20;
    this.dataText21 = dataText21;
    this.dataText22 = dataText22;
    this.dataText23 = dataText23;
    this.dataText24 = dataText24;
    this.dataText25 = dataText25;
    this.dataText26 = dataText26;
    this.dataText27 = dataText27;
    this.dataText28 = dataText28;
  }

  @Deprecated
  public static MoreDataBinding bind(@NonNull View root, @Nullable Object component) {
    // Casts the library's binding for this root and jnz_moredata; any other binding class throws
    // ClassCastException.
    return (MoreDataBinding)bind(component, root, R.layout.jnz_moredata);
  }

  public static MoreDataBinding bind(@NonNull View root) {
    // Delegates with the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return (MoreDataBinding)inflateInternal(inflater, R.layout.jnz_moredata, root, attachToRoot, component);
  }

  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached.
    return (MoreDataBinding)inflateInternal(inflater, R.layout.jnz_moredata, null, false, component);
  }

  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
