package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.BaseBar;
import views.DinEditText;
import views.DinTextView;
import views.PingTextView;

/**
 * Abstract holder for the views of R.layout.a_firmbargain. The fields are declared after the
 * static methods but are still all final, so this single constructor must assign every one of
 * them.
 */
public abstract class AFirmbargainBinding extends ViewDataBinding {
  /**
   * Parameter names do not match the fields they fill; only position counts. fragment2 goes to
   * frameLayout, labelText10 to nameText, valueText6 to valueText, and valueText to valueText5.
   * When reading a subclass call, map each argument by its position in this list, not by its name.
   */
  protected AFirmbargainBinding(
          Object component,
          View root,
          int v,
          FrameLayout fragment2,
          FrameLayout fragment1,
          FrameLayout fragment,
          FrameLayout fragment3,
          BaseBar baseBar,
          FrameLayout pop7,
          FrameLayout pop6,
          FrameLayout pop5,
          FrameLayout pop4,
          FrameLayout pop3,
          RecyclerView recyclerView,
          DinTextView labelText10,
          DinEditText inputEdit2,
          DinEditText inputEdit1,
          LinearLayout layer11,
          DinTextView valueText6,
          TextView labelText1,
          FrameLayout frameLayout,
          PingTextView pingText,
          TextView labelText,
          LinearLayout linearLayout,
          Button button,
          TextView underlineText1,
          DinTextView valueText5,
          FrameLayout overlayLayout,
          TextView underlineText,
          LinearLayout layer8,
          LinearLayout layer7,
          TextView enableText,
          DinTextView valueText4,
          DinTextView valueText3,
          DinTextView valueText2,
          TextView labelText9,
          TextView labelText8,
          NestedScrollView scrollView,
          SmartRefreshLayout refreshLayout,
          ImageButton backButton, TextView labelText7, ImageView moreImage, FrameLayout layer3, TextView layout9,
             ImageView mimeIcon, FrameLayout layer2, TextView label6, DinTextView valueText1, DinTextView valueText10,
             DinTextView valueText, TextView label5, DinTextView valueText9  ) {
    // v is the number of observed fields handed to ViewDataBinding.
    super(component, root, v);
    this.frameLayout = fragment2;
    this.frameLayout1 = fragment1;
    this.frameLayout2 = fragment;
    this.frameLayout3 = fragment3;
    this.baseBar = baseBar;
    this.frameLayout4 = pop7;
    this.frameLayout5 = pop6;
    this.frameLayout6 = pop5;
    this.frameLayout7 = pop4;
    this.frameLayout8 = pop3;
    this.recyclerView = recyclerView;
    this.nameText = labelText10;
    this.inputEdit = inputEdit2;
    this.inputEdit1 = inputEdit1;
    this.linearLayout = layer11;
    this.valueText = valueText6;
    this.titleView = labelText1;
    this.frameLayout9 = frameLayout;
    this.pingText = pingText;
    this.labelText = labelText;
    this.linearLayout1 = linearLayout;
    this.actionButton = button;
    this.labelText1 = underlineText1;
    this.valueText1 = valueText5;
    this.frameLayout10 = overlayLayout;
    this.labelText2 = underlineText;
    this.linearLayout2 = layer8;
    this.linearLayout3 = layer7;
    this.labelText3 = enableText;
    this.valueText2 = valueText4;
    this.valueText3 = valueText3;
    this.valueText4 = valueText2;
    this.labelText4 = labelText9;
    this.labelText5 = labelText8;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.labelText6 = labelText7;
    // From here on, assignment order differs from parameter order. moreImage and mimeIcon are
    // assigned before layer3 and layer2, so match by parameter name rather than by line.
    this.imageView = moreImage;
    this.imageView1 = mimeIcon;
    this.valueText5 = valueText;
    this.valueText8 = valueText9;
    this.frameLayout11 = layer3;
    this.labelText7 = layout9;
    this.frameLayout12 = layer2;
    this.labelText8 = label6;
    this.valueText6 = valueText1;
    this.valueText7 =valueText10;
    this.labelText9 = label5;
  }

  @NonNull
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the Object overload with the default component. The view is inflated with no parent
    // and not attached, so the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout params even when attachToRoot is false. The view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object t) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_firmbargain, root, attachToRoot, t);
  }

  @NonNull
  @Deprecated
  public static AFirmbargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object t) {
    // A null parent and false match LayoutInflater's no-parent inflate. The caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_firmbargain, null, false, t);
  }

  public static AFirmbargainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFirmbargainBinding bind(@NonNull View view, @Nullable Object t) {
    // The cast holds only for a view inflated from R.layout.a_firmbargain.
    return (AFirmbargainBinding) ViewDataBinding.bind(t, view, R.layout.a_firmbargain);
  }

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DinTextView nameText;

  @NonNull
  public final DinEditText inputEdit;

  @NonNull
  public final DinEditText inputEdit1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final DinTextView valueText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final DinTextView valueText1;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final DinTextView valueText2;

  @NonNull
  public final DinTextView valueText3;

  @NonNull
  public final DinTextView valueText4;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final FrameLayout frameLayout12;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final DinTextView valueText5;

  @NonNull
  public final DinTextView valueText6;

  @NonNull
  public final DinTextView valueText7;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final DinTextView valueText8;
}
