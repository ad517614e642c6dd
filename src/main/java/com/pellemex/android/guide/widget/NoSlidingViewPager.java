/*
 * ViewPager that ignores swipe gestures unless setScrollable(true) has been called; slide starts
 * as false.
 */
package com.pellemex.android.guide.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoSlidingViewPager extends ViewPager {

   private boolean slide = false;

   public NoSlidingViewPager(Context context) {
      super(context);
   }

   public NoSlidingViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setScrollable(boolean scrollable) {
      this.slide = scrollable;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      // When slide is false, the && short-circuits, so ViewPager never sees the event and false is
      // returned. Pages then change only through code such as setCurrentItem.
      return slide && super.onInterceptTouchEvent(ev);
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      return slide && super.onTouchEvent(ev);
   }
}
