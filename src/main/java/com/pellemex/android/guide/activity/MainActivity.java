/*
 * Builds the main screen as four fragment pages held in a non-sliding pager and switches pages
 * when a bottom radio tab is checked. Each tab id maps to a fixed index, so the order of pages in
 * the list must match the order of the tabs. A public method also parses a bundled JSON asset into
 * a list of fruit beans.
 */
package com.pellemex.android.guide.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellemex.android.guide.base.BaseFragmentPagerAdapter;
import com.pellemex.android.guide.bean.FruitBean;
import com.pellemex.android.guide.fragment.FirstFragment;
import com.pellemex.android.guide.fragment.FourFragment;
import com.pellemex.android.guide.fragment.SecondFragment;
import com.pellemex.android.guide.fragment.ThirdFragment;
import com.pellemex.android.guide.utlis.AssetUtil;
import com.pellemex.android.guide.widget.NoSlidingViewPager;
import com.rensavio.android.zoo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xg_activity_main);
        initView();
    }

    private void initView() {
        //页面初始化
        NoSlidingViewPager nosViewPager = findViewById(R.id.viewPager);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FirstFragment());
        fragmentList.add(new SecondFragment());
        fragmentList.add(new ThirdFragment());
        fragmentList.add(new FourFragment());
        // The indexes 0 to 3 that the tab listener uses are positions in this list.
        nosViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        //tab 点击
        RadioGroup group = findViewById(R.id.rg_tab);
        // Passing false makes the pager jump to the page with no scroll animation, and an unknown
        // checked id leaves the page unchanged.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_1) nosViewPager.setCurrentItem(0, false);
            else if (checkedId == R.id.rb_2) nosViewPager.setCurrentItem(1, false);
            else if (checkedId == R.id.rb_3) nosViewPager.setCurrentItem(2, false);
            else if (checkedId == R.id.rb_4) nosViewPager.setCurrentItem(3, false);
        });
    }

    /**
     * Reads fruit_data.json from assets and parses it again on every call. The TypeToken keeps the
     * generic List<FruitBean> type, so Gson builds beans rather than maps.
     */
    public List<FruitBean> getFruitBeanList() {
        final String json = AssetUtil.getStringFormAsset(this, "fruit_data.json");
        return new Gson().fromJson(json, new TypeToken<List<FruitBean>>() {
        }.getType());
    }

}
