/*
 * Runs the launch screen. On first open it lays an agreement overlay over the splash layout;
 * otherwise it opens the main screen after a one-second delay. On the overlay, the agree button
 * records that the app has been opened and moves on, while quit only closes. The overlay text
 * carries two red, un-underlined links that open the user agreement and privacy policy pages with
 * a view intent.
 */
package com.pellemex.android.guide.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellemex.android.Constant;
import com.pellemex.android.guide.utlis.SpUtil;
import com.rensavio.android.zoo.R;

/**
 * 启动页面，需要一个消息提示界面
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xg_activity_splash);
        // The flag is cleared only in the agree handler, so quitting leaves it set and the overlay
        // comes back on the next launch.
        if (SpUtil.getFirstOpen(this)) addFirstView();
        else new Handler(getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing drops the splash from the back stack, so Back on the main screen does not
            // return here.
            finish();
        }, 1000);
    }

    /**
     * 追加浮层提示
     */
    private void addFirstView() {
        RelativeLayout rlMain = findViewById(R.id.rl_main);
        View v = LayoutInflater.from(this).inflate(R.layout.xg_dialog_agreement, null);
        // The overlay covers the whole splash layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        //退出点击
        v.findViewById(R.id.tv_quit).setOnClickListener(view -> finish());
        //同意点击
        v.findViewById(R.id.tv_consent).setOnClickListener(view -> {
            // Saving the flag before leaving means later launches take the delayed path instead of
            // showing the overlay.
            SpUtil.setFirstOpen(this, false);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        //协议内容点击跳转
        TextView textView = v.findViewById(R.id.tv_content);
        textView.setText(getClickableSpan(getString(R.string.agreement)));
        // Without LinkMovementMethod, taps on the clickable spans would never reach their
        // listeners.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        rlMain.addView(v, layoutParams);
    }

    /**
     * 协议点击事件
     *
     * @param str 字符串
     * @return 协议
     */
    private SpannableString getClickableSpan(String str) {
        View.OnClickListener listener1 = view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_AGREEMENT_URL)));
        View.OnClickListener listener2 = view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_POLICY_URL)));

        SpannableString spanableInfo = new SpannableString(str);
        // The agreement string must contain both bracketed titles. indexOf gives -1 when one is
        // missing, and setSpan rejects a negative start. For example, a title found at 10 gives an
        // end of 16, since the bracketed title is 6 characters long.
        int start = str.indexOf("《用户协议》");
        int end = start + "《用户协议》".length();
        spanableInfo.setSpan(new Clickable(listener1), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int start2 = str.indexOf("《隐私政策》");
        int end2 = start2 + "《隐私政策》".length();
        spanableInfo.setSpan(new Clickable(listener2), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Wraps a plain click listener as a span, so a lambda can handle each link tap.
     */
    static class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        public void onClick(View v) {
            mListener.onClick(v);
        }

        public void updateDrawState(TextPaint ds) {
            // Colours the link red and removes the underline, replacing the default link style.
            ds.setColor(Color.parseColor("#EC1414"));
            ds.setUnderlineText(false);
        }
    }
}
