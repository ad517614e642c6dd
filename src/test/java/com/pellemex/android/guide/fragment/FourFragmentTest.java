/*
 * Tests for the fourth tab's settings page. settingsPage sets the reported manufacturer, builds
 * MainActivity and switches to tab four. It returns that page's view and keeps the controller so a
 * test can drive the lifecycle further. The manufacturer decides whether logout appears. Logout
 * shows an uncancellable loading dialog, then after 1500 ms dismisses it and shows a toast, but no
 * toast once the activity is destroyed.
 */
package com.pellemex.android.guide.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pellemex.android.guide.activity.MainActivity;
import com.rensavio.android.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest {

    private ActivityController<MainActivity> controller;

    private View settingsPage(String manufacturer) {
        // Set before setup so the value is in place when the page's view is created.
        ShadowBuild.setManufacturer(manufacturer);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_4);
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":3").getView();
    }

    @Test
    public void linksOpenTheirUrls() {
        // A manufacturer that RomUtil.isVivo rejects. The links must work, and logout must be
        // gone.
        View page = settingsPage("Xiaomi");
        int[] ids = {R.id.tv_privacy_policy, R.id.tv_user_agreement, R.id.tv_help};
        String[] urls = {"http://gameweb.company.example/app/privacy.html",
                "http://gameweb.company.example/app/service.html", "https://support.qq.com/products/PRODUCT_ID"};
        // ids and urls are parallel. Each click must queue one ACTION_VIEW intent, read back in
        // click order.
        for (int i = 0; i < ids.length; i++) {
            page.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
        assertEquals(View.GONE, page.findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void vivoLogoutShowsAnUncancellableDialogThenAToast() {
        // The manufacturer string RomUtil.isVivo accepts, which makes the logout button visible.
        View page = settingsPage("vivo");
        View logout = page.findViewById(R.id.btn_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在注销用户...", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // With both cancel flags off, neither back nor an outside tap can dismiss the dialog while
        // logout runs.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // Idling 1499 ms and then 1 ms pins the delay at exactly 1500 ms: no toast before that,
        // then the toast and the dismissal together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("已注销用户", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutAfterTheViewIsGoneShowsNoToast() {
        settingsPage("vivo").findViewById(R.id.btn_logout).performClick();
        // Destroying the activity before the delay ends means the delayed step finds the page's
        // view gone and shows no toast.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(ShadowToast.getLatestToast());
    }
}
