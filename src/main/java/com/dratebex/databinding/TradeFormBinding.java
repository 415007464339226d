/*
 * Concrete binding for a form layout: it finds the form's views by the ids listed in
 * sViewsWithIds, hands them to CommissionBinding and tracks a single dirty flag. The public
 * constructor maps the root into a 20-slot array, and the private one casts each slot to its view
 * type. invalidateAll marks the binding dirty and requests a rebind; executeBindings only clears
 * the flag and sets no view values.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;

public class TradeFormBinding extends CommissionBinding {
  /**
   * Null means the layout has no included layouts for mapBindings to resolve.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Binding index of each view with an id; index 0 is the root layout.
  static  {
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.yj, 2);
    sViewsWithIds.put(R.id.currency, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.price_jian_layout, 5);
    sViewsWithIds.put(R.id.pricejian, 6);
    sViewsWithIds.put(R.id.cut_share, 7);
    sViewsWithIds.put(R.id.price_jia_layout, 8);
    sViewsWithIds.put(R.id.pricejia, 9);
    sViewsWithIds.put(R.id.add_share, 10);
    sViewsWithIds.put(R.id.price, 11);
    sViewsWithIds.put(R.id.numjian, 12);
    sViewsWithIds.put(R.id.numjia, 13);
    sViewsWithIds.put(R.id.num, 14);
    sViewsWithIds.put(R.id.frz_layout, 15);
    sViewsWithIds.put(R.id.frz_icon, 16);
    sViewsWithIds.put(R.id.rz_layout, 17);
    sViewsWithIds.put(R.id.rz_icon, 18);
    sViewsWithIds.put(R.id.ckgz, 19);
  }

  /**
   * Starts as -1L, every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public TradeFormBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 20 is the slot count: slot 0 for the root plus the 19 indices in sViewsWithIds. For example
    // R.id.price maps to 11, so bindings[11] is later cast to EditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private TradeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow CommissionBinding's constructor order, not slot order; each cast throws
    // ClassCastException if the view at that slot has another type.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[10],
        (BaseBar) bindings[1],
        (TextView) bindings[19],
        (TextView) bindings[3],
        (FrameLayout) bindings[7],
        (ImageView) bindings[16],
        (LinearLayout) bindings[15],
        (EditText) bindings[14],
        (ImageView) bindings[13],
        (ImageView) bindings[12],
        (EditText) bindings[11],
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[5],
        (ImageView) bindings[9],
        (ImageView) bindings[6],
        (ImageView) bindings[18],
        (LinearLayout) bindings[17],
        (EditText) bindings[4],
        (FakeBoldTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's tag after mapBindings has used it; setRootTag then records this
    // binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
    // Zero local fields were passed to super, so there is nothing to observe and no change is
    // reported.
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset; no view is written, so a rebind leaves the views as they are.
        mDirtyFlags = 0;
    }
  }
}
