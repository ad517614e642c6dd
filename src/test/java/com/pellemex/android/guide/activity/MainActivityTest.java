/*
 * Tests for the main screen: tab switching, whether the pager accepts swipes, each list page's
 * rows, and opening the detail screen from a row. Also covered is the detail screen with no
 * extras. Page fragments are found by the tag FragmentPagerAdapter assigns. Their rows are
 * collected by id depth-first, so the test never needs references into the activity.
 */
package com.pellemex.android.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pellemex.android.guide.bean.FruitBean;
import com.pellemex.android.guide.widget.NoSlidingViewPager;
import com.rensavio.android.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test method, so each test starts from a freshly set-up
     * activity on page 0.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final NoSlidingViewPager pager = main.findViewById(R.id.viewPager);

    @Test
    public void tabsJumpToTheirPages() {
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        // ids and pages are parallel. The last step goes back to the first tab to check a backward
        // jump.
        int[] ids = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_1};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            // scrollX equal to page times width shows the jump finished at once, not as a smooth
            // scroll. With width 480, page 2 needs scrollX 960.
            assertEquals(pages[i] * pager.getWidth(), pager.getScrollX());
        }
    }

    @Test
    public void swipingPagesOnlyWhenScrollable() {
        // By default the pager ignores the drag and stays on page 0. After setScrollable(true),
        // the same gesture moves it to page 1.
        swipeLeft();
        assertEquals(0, pager.getCurrentItem());
        pager.setScrollable(true);
        swipeLeft();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void listPagesShowTheirTenQuestions() {
        List<FruitBean> fruits = main.getFruitBeanList();
        assertEquals("你了解苹果吗？", fruits.get(0).getQuestion());
        int[] ids = {R.id.rb_1, R.id.rb_2, R.id.rb_3};
        // Tabs one to three show ten-item windows of the fruit list starting at 0, 20 and 10. Page
        // 1 therefore expects items 20 to 29.
        int[] firstEntries = {0, 20, 10};
        for (int page = 0; page < 3; page++) {
            ((RadioGroup) main.findViewById(R.id.rg_tab)).check(ids[page]);
            List<String> expected = new ArrayList<>();
            for (FruitBean fruit : fruits.subList(firstEntries[page], firstEntries[page] + 10)) {
                expected.add(fruit.getQuestion());
            }
            List<String> shown = new ArrayList<>();
            for (TextView row : rows(page)) shown.add(row.getText().toString());
            assertEquals(expected, shown);
        }
    }

    @Test
    public void tappingARowShowsItsFruitInDetail() {
        // Row 3 of page 0 is list index 3, because page 0's window starts at 0.
        rows(0).get(3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        FruitBean fruit = main.getFruitBeanList().get(3);
        // The detail screen is built from the captured intent alone, so the fruit must travel in
        // its extras.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals(fruit.getQuestion(), text(detail, R.id.tv_title));
        assertEquals(fruit.getHistory(), text(detail, R.id.tv_detail1));
        assertEquals(fruit.getEnvironment(), text(detail, R.id.tv_detail2));
        assertEquals(fruit.getNotes(), text(detail, R.id.tv_detail3));
        detail.findViewById(R.id.imv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailWithoutAFruitKeepsTheLayoutTexts() {
        // Built with no intent, the detail screen keeps the placeholder texts from its layout.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertEquals("水果详情", text(detail, R.id.tv_title));
        assertEquals("暂无内容", text(detail, R.id.tv_detail1));
    }

    private List<TextView> rows(int page) {
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>.
        Fragment fragment = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page);
        List<TextView> rows = new ArrayList<>();
        collect(fragment.getView(), rows);
        return rows;
    }

    private static void collect(View view, List<TextView> rows) {
        // Every tv_content view counts as a row, collected depth-first in layout order, so list
        // order follows adapter position.
        if (view.getId() == R.id.tv_content) rows.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static String text(DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Simulates a 300-pixel right-to-left drag at mid-height over 110 ms. It presses 10 pixels
     * from the right edge, makes ten 30-pixel moves 10 ms apart, then lifts. Idling the main
     * looper lets any settling scroll finish before the assertions.
     */
    private void swipeLeft() {
        long t = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        int from = pager.getWidth() - 10;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * 30, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, from - 300, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
