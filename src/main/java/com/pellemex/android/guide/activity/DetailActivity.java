/*
 * Shows one fruit entry on its own screen. It reads the bean passed under the "fruit_detail" extra
 * and fills the title and three detail text views from it, and the back button just finishes the
 * activity.
 */
package com.pellemex.android.guide.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pellemex.android.guide.bean.FruitBean;
import com.rensavio.android.zoo.R;

/**
 * 水果详情界面
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xg_activity_fruit_detail);
        findViewById(R.id.imv_back).setOnClickListener(view -> finish());
        //页面数据展示
        FruitBean fruitBean = (FruitBean) getIntent().getSerializableExtra("fruit_detail");
        // When the extra is missing, the views keep the layout's own text instead of failing on a
        // null bean.
        if (fruitBean != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(fruitBean.getQuestion());
            ((TextView) findViewById(R.id.tv_detail1)).setText(fruitBean.getHistory());
            ((TextView) findViewById(R.id.tv_detail2)).setText(fruitBean.getEnvironment());
            ((TextView) findViewById(R.id.tv_detail3)).setText(fruitBean.getNotes());
        }

    }
}
