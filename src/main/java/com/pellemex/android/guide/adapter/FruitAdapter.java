/*
 * Binds each fruit bean to a list row that shows its question. Tapping the row opens the detail
 * screen with that bean passed as a serializable extra under "fruit_detail", the key the detail
 * screen reads.
 */
package com.pellemex.android.guide.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pellemex.android.guide.activity.DetailActivity;
import com.pellemex.android.guide.base.BaseAdapter;
import com.pellemex.android.guide.base.BaseViewHolder;
import com.pellemex.android.guide.bean.FruitBean;
import com.rensavio.android.zoo.R;

/**
 * 水果适配器
 */
public class FruitAdapter extends BaseAdapter<FruitBean> {

    /**
     * Kept so row clicks can build and start the detail intent.
     */
    private final Context context;

    public FruitAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, FruitBean bean, int position) {
        holder.getTextView(R.id.tv_content).setText(bean.getQuestion());
        // The listener captures this row's bean, and each bind replaces it, so a reused row opens
        // the bean it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("fruit_detail", bean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
