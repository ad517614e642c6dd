/*
 * Tests for the splash screen. On a fresh run SpUtil.getFirstOpen reads true, and the splash shows
 * an agreement text with two links plus quit and consent buttons. Consent clears the flag and
 * opens MainActivity, while quit leaves the flag set. Once the flag is cleared, the agreement is
 * not shown and MainActivity opens after exactly one second.
 */
package com.pellemex.android.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pellemex.android.Constant;
import com.pellemex.android.guide.utlis.SpUtil;
import com.rensavio.android.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIntentResolvesToSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void firstLaunchAgreementLinksOpenTheirUrls() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = splash.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Exactly two clickable spans are expected. They are matched by index against the parallel
        // titles and urls arrays.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] titles = {"《用户协议》", "《隐私政策》"};
        String[] urls = {Constant.USER_AGREEMENT_URL, Constant.USER_POLICY_URL};
        for (int i = 0; i < 2; i++) {
            assertEquals(titles[i], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            // Drawing onto a fresh paint exposes the link color each span applies.
            TextPaint paint = new TextPaint();
            spans[i].updateDrawState(paint);
            assertEquals(Color.parseColor("#EC1414"), paint.getColor());
            // Calling onClick directly tests the span's own handler without locating it on screen.
            // Each call must start one ACTION_VIEW intent for its URL.
            spans[i].onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void quitFinishesAndKeepsTheFirstOpenFlag() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_quit).performClick();
        assertTrue(splash.isFinishing());
        // Quitting must start nothing and leave the flag set, so the agreement path is taken again
        // on the next launch.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(SpUtil.getFirstOpen(app));
    }

    @Test
    public void consentClearsTheFlagAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_consent).performClick();
        // Consent must clear the flag before MainActivity opens, so later launches skip the
        // agreement.
        assertFalse(SpUtil.getFirstOpen(app));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchOpensMainAfterOneSecond() {
        // Clearing the flag before the activity is created selects the later-launch path.
        SpUtil.setFirstOpen(app, false);
        // Only create runs. The null lookup shows this path does not inflate the agreement text
        // view.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNull(splash.findViewById(R.id.tv_content));
        // Idling 999 ms and then 1 ms pins the delay at exactly 1000 ms: nothing has started at
        // 999, and MainActivity has started at 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
