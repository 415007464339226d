/*
 * Holds the views of layout a_iporecorddetails as public final fields and provides the static
 * inflate and bind factories for that layout. Inflate calls end in ViewDataBinding.inflateInternal
 * and bind calls end in ViewDataBinding.bind, with the shorter overloads filling in
 * DataBindingUtil's default component. The protected constructor stores each view argument once,
 * so the fields are fixed after construction.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.BaseBar;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public abstract class IpoRecordDetailsBinding extends ViewDataBinding {
  /**
   * Parameter names often describe a different kind of view than their type, such as labelText3
   * being a FrameLayout and mainLayout a ScrollView. Trust the types and positions, which decide
   * which field each argument reaches.
   */
  protected IpoRecordDetailsBinding(
          Object component,
          View root,
          int v,
          BaseBar baseBar,
          TextView cancelOrder,
          DinTextView labelText5,
          FrameLayout labelText3,
          TextView value16,
          PingTextView value15,
          FakeBoldTextView label11,
          TextView value14,
          DinTextView value13,
          LinearLayout advancedOptionLayout,
          DinTextView labelText2,
          FrameLayout container4,
          DinTextView value12,
          DinTextView value11,
          DinTextView value10,
          TextView rgzeIcon,
          DinTextView label9,
          FrameLayout container3,
          DinTextView bankNumberText1,
          TextView rzlxIcon,
          FrameLayout fillInProgressLayout,
          TextView progressLabel,
          RelativeLayout relativeLayout,
          ScrollView mainLayout,
          FakeBoldTextView label7,
          DinTextView value9,
          DinTextView bankNumberText,
          FrameLayout container1,
          DinTextView bankTypeText,
          FrameLayout container2
  ) {
    // ViewDataBinding reads v as its count of observed local fields, and root becomes the
    // binding's root view.
    super(component, root, v);
    this.baseBar = baseBar;
    this.cancelOrder = cancelOrder;
    // nameText1 takes labelText5, which is a DinTextView, so a label-style parameter name here
    // does not mean a plain TextView.
    this.nameText1 = labelText5;
    this.frameLayout = labelText3;
    this.labelText = value16;
    this.pingText = value15;
    this.boldText = label11;
    // Field numbers do not follow parameter order. bankTypeText, passed near the end, fills
    // valueText10, while value13 fills valueText1.
    this.labelText1 = value14;
    this.valueText1 = value13;
    this.linearLayout = advancedOptionLayout;
    // valueText2 is filled from labelText2, the eleventh view argument after component, root and
    // v.
    this.valueText2 = labelText2;
    this.frameLayout1 = container4;
    this.valueText3 = value12;
    this.valueText4 = value11;
    this.valueText5 = value10;
    this.rgzeIcon = rgzeIcon;
    // valueText6 comes from label9, and valueText7 below comes from bankNumberText1, so the value
    // numbering follows field names, not parameter names.
    this.valueText6 = label9;
    this.frameLayout2 = container3;
    this.valueText7 = bankNumberText1;
    this.rzlxIcon  =rzlxIcon;
    this.frameLayout3  =fillInProgressLayout;
    this.labelText4  =progressLabel;
    this.relativeLayout  =relativeLayout;
    // scrollView is an android.widget.ScrollView taken from mainLayout.
    this.scrollView  =mainLayout;
    this.boldText1  =label7;
    this.valueText8  =value9;
    this.valueText9  =bankNumberText;
    this.frameLayout4  =container1;
    this.valueText10  =bankTypeText;
    // The last parameter, container2, fills frameLayout5. The six frameLayout fields draw on
    // parameters named labelText3, container4, container3, fillInProgressLayout, container1 and
    // container2.
    this.frameLayout5 =container2;
  }

  @NonNull
  public static IpoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object t) {
    // Inflates R.layout.a_iporecorddetails; when root is null, attachToRoot is ignored and the
    // view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_iporecorddetails, root, attachToRoot, t);
  }

  @NonNull
  @Deprecated
  public static IpoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object t) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_iporecorddetails, null, false, t);
  }

  public static IpoRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoRecordDetailsBinding bind(@NonNull View view, @Nullable Object t) {
    // If view already carries a binding, that binding is returned; otherwise a new one is created
    // for a_iporecorddetails. The cast assumes view was inflated from that layout.
    return (IpoRecordDetailsBinding) ViewDataBinding.bind(t, view, R.layout.a_iporecorddetails);
  }

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final DinTextView nameText1;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final TextView labelText1;

  /**
   * valueText10 is declared second among the value fields, but it is filled from bankTypeText, the
   * second-to-last constructor argument.
   */
  @NonNull
  public final DinTextView valueText10;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final DinTextView valueText2;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final DinTextView valueText3;

  @NonNull
  public final DinTextView valueText4;

  @NonNull
  public final DinTextView valueText5;

  @NonNull
  public final TextView rgzeIcon;

  @NonNull
  public final DinTextView valueText6;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final DinTextView valueText7;

  @NonNull
  public final TextView rzlxIcon;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FakeBoldTextView boldText1;

  @NonNull
  public final DinTextView valueText8;

  @NonNull
  public final DinTextView valueText9;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * valueText1 sits near the end of the field list, yet it is filled early from value13.
   */
  @NonNull
  public final DinTextView valueText1;

  @NonNull
  public final FrameLayout frameLayout5;
}
