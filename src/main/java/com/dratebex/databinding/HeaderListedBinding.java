/*
 * Exposes the views of the header_listed layout, which holds eight LinearLayouts, six ImageViews,
 * two TextViews, a RecyclerView and a SmartRefreshLayout, and builds itself by inflating that
 * layout or binding an existing view. The public methods without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed variants. Those
 * variants hand the layout id to ViewDataBinding for the real work. The constructor sets every
 * view field once, so the binding cannot be repointed later.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HeaderListedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Parameters interleave layouts, texts and images in an order unlike the field list. Because
   * eight LinearLayouts and six ImageViews share types, a subclass that passes two of them in
   * swapped positions still compiles but binds each field to the wrong view.
   */
  protected HeaderListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, TextView textOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive,
      LinearLayout layoutSix, LinearLayout layoutSeven, TextView textTwo,
      LinearLayout layoutEight, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix) {
    // The superclass must be initialised before the fields; _localFieldCount sizes the observable
    // fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.textOne = textOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.textTwo = textTwo;
    this.layoutEight = layoutEight;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
  }

  @NonNull
  public static HeaderListedBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its root layout parameters are not
    // applied.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderListedBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_listed, null, false, component);
  }

  @NonNull
  public static HeaderListedBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the attach flag is ignored; with a non-null parent and attachToParent
    // true the root is added to parent before the binding is returned.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderListedBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_listed, parent, attachToParent, component);
  }

  public static HeaderListedBinding bindView(@NonNull View view) {
    // Expects a view inflated from header_listed, since the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderListedBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for header_listed.
    return (HeaderListedBinding)ViewDataBinding.bind(component, view, R.layout.header_listed);
  }
}
