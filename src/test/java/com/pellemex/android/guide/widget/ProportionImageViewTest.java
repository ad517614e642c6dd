/*
 * Measures ProportionImageView at an exact width with an unconstrained height, and checks that
 * height follows a width-to-height ratio. With no attributes the ratio is 16:9, so 1600 wide gives
 * 900. With imageProportionWidth 4 and imageProportionHeight 3, 1600 gives 1200. The one-argument
 * constructor uses the same default as the empty attribute set.
 */
package com.pellemex.android.guide.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.rensavio.android.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProportionImageViewTest {

    private static int heightFor(ProportionImageView view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Test
    public void heightFollowsTheRatio() {
        ProportionImageView byDefault = new ProportionImageView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        assertEquals(900, heightFor(byDefault, 1600));
        ProportionImageView fourThree = new ProportionImageView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.imageProportionWidth, "4")
                        .addAttribute(R.attr.imageProportionHeight, "3").build());
        // 1600 × 3 / 4 = 1200.
        assertEquals(1200, heightFor(fourThree, 1600));
        ProportionImageView inCode = new ProportionImageView(RuntimeEnvironment.getApplication());
        assertEquals(900, heightFor(inCode, 1600));
    }
}
