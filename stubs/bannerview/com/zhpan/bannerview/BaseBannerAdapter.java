// Stand-in for BannerViewPager's BaseBannerAdapter: makes one page per data item from the page layout.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BannerViewHolder<T>> {
    final List<T> mData = new ArrayList<>();
    BannerViewPager.OnPageClickListener mPageClickListener;

    protected abstract void bindData(BannerViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BannerViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder<>(page);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder<T> holder, int position) {
        bindData(holder, mData.get(position), position, mData.size());
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            if (mPageClickListener != null && clicked != RecyclerView.NO_POSITION) {
                mPageClickListener.onPageClick(v, clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One page per item in this stub, with no looping. The library's adapter, with looping on
        // and more than one item, reports a far larger count and maps each position back onto the
        // list.
        return mData.size();
    }
}
