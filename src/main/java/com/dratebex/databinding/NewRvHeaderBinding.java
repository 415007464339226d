package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.newrv_header. It holds seven itemX/imageX pairs, a title with a moreText, a
 * refresh layout wrapping a RecyclerView, and a footer.
 */
public abstract class NewRvHeaderBinding extends ViewDataBinding {
  @annotation.NonNull
  public final LinearLayout container;

  @annotation.NonNull
  public final LinearLayout footerLayout;

  @annotation.NonNull
  public final ImageView imageFive;

  @annotation.NonNull
  public final ImageView imageFour;

  @annotation.NonNull
  public final ImageView imageOne;

  @annotation.NonNull
  public final ImageView imageSeven;

  @annotation.NonNull
  public final ImageView imageSix;

  @annotation.NonNull
  public final ImageView imageThree;

  @annotation.NonNull
  public final ImageView imageTwo;

  @annotation.NonNull
  public final LinearLayout itemFive;

  @annotation.NonNull
  public final LinearLayout itemFour;

  @annotation.NonNull
  public final LinearLayout itemOne;

  @annotation.NonNull
  public final LinearLayout itemSeven;

  @annotation.NonNull
  public final LinearLayout itemSix;

  @annotation.NonNull
  public final LinearLayout itemThree;

  @annotation.NonNull
  public final LinearLayout itemTwo;

  @annotation.NonNull
  public final TextView moreText;

  @annotation.NonNull
  public final RecyclerView recyclerView;

  @annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @annotation.NonNull
  public final TextView titleText;

  /**
   * This order differs from the field order. titleText sits between itemThree and itemTwo, and all
   * seven images come last. Mixing up any two LinearLayouts or ImageViews in this list compiles
   * and binds the wrong slot.
   */
  protected NewRvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView moreText, LinearLayout footerLayout,
      LinearLayout itemFive, LinearLayout itemFour, LinearLayout itemOne,
      LinearLayout itemSeven, LinearLayout itemSix, LinearLayout itemThree,
      TextView titleText, LinearLayout itemTwo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView imageFive, ImageView imageFour,
      ImageView imageOne, ImageView imageSeven, ImageView imageSix, ImageView imageThree,
      ImageView imageTwo) {
    // The local field count sizes the base class's observer slots for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerLayout = footerLayout;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.itemFive = itemFive;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemSeven = itemSeven;
    this.itemSix = itemSix;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @annotation.NonNull
  public static NewRvHeaderBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  public static NewRvHeaderBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static NewRvHeaderBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup root, boolean attachToRoot, @annotation.Nullable2 Object component) {
    // The layout is always R.layout.newrv_header. The cast holds only if that layout's binding is
    // this class.
    return (NewRvHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newrv_header, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static NewRvHeaderBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 Object component) {
    // A null parent means the root keeps no parent layout params and is returned detached.
    return (NewRvHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newrv_header, null, false, component);
  }

  public static NewRvHeaderBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRvHeaderBinding bind(@annotation.NonNull View view, @annotation.Nullable2 Object component) {
    return (NewRvHeaderBinding) ViewDataBinding.bind(component, view, R.layout.newrv_header);
  }
}
