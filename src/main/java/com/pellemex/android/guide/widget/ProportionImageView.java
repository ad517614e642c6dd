/*
 * Image view whose measured height follows its measured width at a ratio read from XML attributes,
 * 16:9 by default.
 */
package com.pellemex.android.guide.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.rensavio.android.zoo.R;

/**
 * @dexcription: 按比例显示的图片控件
 */
public class ProportionImageView extends AppCompatImageView {

   /**
    * Held as double so that the ratio in onMeasure divides in floating point; with ints, 16 / 9
    * would give 1.
    */
   private double proportionWidth;
   private double proportionHeight;

   public ProportionImageView(Context context) {
      this(context, null);
   }

   public ProportionImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ProportionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProportionImageView
              , defStyleAttr, 0);

      proportionWidth = ta.getInteger(R.styleable.ProportionImageView_imageProportionWidth, 16);
      proportionHeight = ta.getInteger(R.styleable.ProportionImageView_imageProportionHeight, 9);
      ta.recycle();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // The parent's height spec is ignored. Example: a width of 1080 at 16:9 gives 1080 / 1.777…
      // = 607.5, which is truncated to 607.
      setMeasuredDimension(width, (int) (width / (proportionWidth / proportionHeight)));
   }
}
