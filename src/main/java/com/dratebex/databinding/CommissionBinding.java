/*
 * Exposes the views of layout a_commission as public final fields and provides static inflate and
 * bind factories for it. The inflate overloads all lead to ViewDataBinding.inflateInternal and the
 * bind overloads to ViewDataBinding.bind, with the short forms using DataBindingUtil's default
 * component. The constructor copies each view argument into its field once, so the fields do not
 * change after construction.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.BaseBar;
import views.FakeBoldTextView;

public abstract class CommissionBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * networkTip is a BaseBar, filled from the constructor argument named baseBar.
   */
  @NonNull
  public final BaseBar networkTip;

  @NonNull
  public final TextView ckgz;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout frzLayout;

  @NonNull
  public final EditText editText;

  /**
   * numjia and numjian take the parameters named closeImage and backImage, so trace what a caller
   * passes by position, not by name.
   */
  @NonNull
  public final ImageView numjia;

  @NonNull
  public final ImageView numjian;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * pricejia and pricejian are filled from the parameters named topImage and bottomImage.
   */
  @NonNull
  public final ImageView pricejia;

  @NonNull
  public final ImageView pricejian;

  @NonNull
  public final ImageView rzIcon;

  @NonNull
  public final LinearLayout rzLayout;

  /**
   * search is an EditText filled from inputEdit, the last EditText parameter.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final FakeBoldTextView boldText;

  protected CommissionBinding(Object component, View root, int v,
      FrameLayout frameLayout, BaseBar baseBar, TextView titleView, TextView contentView,
      FrameLayout overlayLayout, ImageView imageView, LinearLayout linearLayout,
      EditText editText, ImageView closeImage, ImageView backImage, EditText editText1,
      RelativeLayout relativeLayout, RelativeLayout rightLayout, ImageView topImage,
      ImageView bottomImage, ImageView rzIcon, LinearLayout bottomLayout, EditText inputEdit,
      FakeBoldTextView boldText) {
    // component, root and v go straight to ViewDataBinding, which reads v as its count of observed
    // local fields.
    super(component, root, v);
    this.frameLayout = frameLayout;
    this.networkTip = baseBar;
    // ckgz receives titleView, and from here on several parameter names differ from the fields
    // they fill, so map each argument by its position.
    this.ckgz = titleView;
    this.contentView = contentView;
    this.overlayLayout = overlayLayout;
    this.imageView = imageView;
    this.frzLayout = linearLayout;
    this.editText = editText;
    this.numjia = closeImage;
    this.numjian = backImage;
    this.priceEdit = editText1;
    this.relativeLayout = relativeLayout;
    this.rightLayout = rightLayout;
    this.pricejia = topImage;
    this.pricejian = bottomImage;
    this.rzIcon = rzIcon;
    this.rzLayout = bottomLayout;
    this.search = inputEdit;
    this.boldText = boldText;
  }

  @NonNull
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object t) {
    // Inflates R.layout.a_commission; when root is null, LayoutInflater ignores attachToRoot and
    // returns the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_commission, root, attachToRoot, t);
  }

  @NonNull
  @Deprecated
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object t) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_commission, null, false, t);
  }

  public static CommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionBinding bind(@NonNull View view, @Nullable Object t) {
    // Returns the binding already tagged on view if there is one; the cast expects view to come
    // from a_commission.
    return (CommissionBinding)ViewDataBinding.bind(t, view, R.layout.a_commission);
  }
}
