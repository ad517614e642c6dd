/*
 * Loading dialog assembled by a nested Builder. The setters store a message and two cancel flags
 * and return the builder for chaining. create inflates the loading layout, writes the message into
 * its text view and applies both flags to a new dialog. The dialog comes back unshown, so the
 * caller must call show.
 */
package com.pellemex.android.guide.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.zoo.R;

/**
 * 加载对话框：进度圈和一行提示文字
 */
public class LoadingDialog extends Dialog {

   public LoadingDialog(Context context) {
      super(context);
   }

   public static class Builder {

      private final Context context;
      private String message;
      /**
       * Both flags default to true, so unless turned off, back or a tap outside dismisses the
       * dialog.
       */
      private boolean cancelable = true;
      private boolean cancelOutside = true;

      public Builder(Context context) {
         this.context = context;
      }

      public Builder setMessage(String message) {
         this.message = message;
         return this;
      }

      public Builder setCancelable(boolean cancelable) {
         this.cancelable = cancelable;
         return this;
      }

      public Builder setCancelOutside(boolean cancelOutside) {
         this.cancelOutside = cancelOutside;
         return this;
      }

      public LoadingDialog create() {
         // Inflated with a null parent, so layout params on the layout's root are ignored.
         View view = LayoutInflater.from(context).inflate(R.layout.xg_dialog_loading, null);
         ((TextView) view.findViewById(R.id.tv_message)).setText(message);
         LoadingDialog dialog = new LoadingDialog(context);
         dialog.setContentView(view);
         dialog.setCancelable(cancelable);
         dialog.setCanceledOnTouchOutside(cancelOutside);
         return dialog;
      }
   }
}
