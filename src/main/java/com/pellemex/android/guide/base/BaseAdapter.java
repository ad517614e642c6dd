/*
 * Base for list adapters whose rows all come from one layout. The constructor fixes the context
 * and layout resource, and setData swaps in the backing list and asks for a full rebind. Each row
 * is inflated from that layout, then handed with its item and position to the subclass's bindData.
 */
package com.pellemex.android.guide.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类，每一行都由 layoutId 布局生成，由子类绑定数据
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final int layoutId;
    /**
     * Starts empty, so the count is 0 before setData. Later lists are kept by reference, and a
     * null list makes getItemCount throw.
     */
    private List<T> data = new ArrayList<>();

    public BaseAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    protected abstract void bindData(BaseViewHolder holder, T bean, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: parent supplies the layout params, and the list adds the row
        // itself.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
