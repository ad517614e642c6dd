/*
 * Checks SpUtil's tomorrow-time and every-day-data accessors. It reads their defaults on a fresh
 * store, then writes one value to each and reads it back. It also checks where the data string is
 * stored on disk.
 */
package com.pellemex.android.guide.utlis;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void keepsTomorrowTimeAndEveryDayDataInXigua() {
        Context app = RuntimeEnvironment.getApplication();
        // A fresh store reads 0 for the time, before any setter has run.
        assertEquals(0, SpUtil.getTomorrowTime(app));
        assertEquals("", SpUtil.getEveryDayData(app));
        SpUtil.setTomorrowTime(app, 1765500000000L);
        SpUtil.setEveryDayData(app, "今日水果");
        assertEquals(1765500000000L, SpUtil.getTomorrowTime(app));
        assertEquals("今日水果", SpUtil.getEveryDayData(app));
        // Reading the preferences file directly pins the file name XIGUA, private mode and key
        // everyday_data that SpUtil writes to.
        assertEquals("今日水果", app.getSharedPreferences("XIGUA", Context.MODE_PRIVATE).getString("everyday_data", null));
    }
}
