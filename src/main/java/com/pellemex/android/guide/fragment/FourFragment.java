/*
 * Fills a settings-style screen with three text rows that each open a fixed web page in another
 * app. When the RomUtil check passes, it also shows a logout row. Tapping logout only shows a
 * non-cancelable loading dialog. After 1500 ms a main-thread Handler shows a toast and dismisses
 * the dialog, and onDestroyView removes that pending callback.
 */
package com.pellemex.android.guide.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pellemex.android.guide.utlis.RomUtil;
import com.pellemex.android.guide.widget.LoadingDialog;
import com.rensavio.android.zoo.R;

public class FourFragment extends Fragment {

   private Runnable runnable;
   private Handler handler;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.xg_fragment_four, container, false);
      initView(root);

      return root;
   }

   /**
    * Each row builds an ACTION_VIEW intent for its URL, so the system picks whichever installed
    * app handles that address.
    */
   private void initView(View root) {
      root.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {

         Uri uri = Uri.parse("http://gameweb.company.example/app/privacy.html");
         Intent intent = new Intent(Intent.ACTION_VIEW,uri);
         startActivity(intent);

      });

      root.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {

         Uri uri = Uri.parse("http://gameweb.company.example/app/service.html");
         Intent intent = new Intent(Intent.ACTION_VIEW,uri);
         startActivity(intent);

      });

      root.findViewById(R.id.tv_help).setOnClickListener(v -> {

         Uri uri = Uri.parse("https://support.qq.com/products/PRODUCT_ID");
         Intent intent = new Intent(Intent.ACTION_VIEW,uri);
         startActivity(intent);

      });

      // When the check fails, the row keeps its layout visibility and gets no click listener.
      TextView tvLogout = root.findViewById(R.id.btn_logout);
      if (RomUtil.isVivo()){
         tvLogout.setVisibility(View.VISIBLE);
         tvLogout.setOnClickListener(v -> {
            showLoading("注销用户");
         });
      }

   }

   /**
    * The dialog message and the toast are both built from action with a fixed prefix, so one
    * string names the operation in both places.
    */
   private void showLoading(String action) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(getActivity())
              .setMessage("正在" + action + "...")
              .setCancelable(false)
              .setCancelOutside(false);
      final LoadingDialog dialog = builder.create();
      if (!dialog.isShowing()) {
         dialog.show();
      }
      // Each call replaces handler and runnable, so the fields hold only the most recent pending
      // callback for onDestroyView to remove.
      handler = new Handler(Looper.getMainLooper());
      runnable = () -> {
         // Skips the toast if the dialog was already dismissed before the 1500 ms delay ran out.
         if (dialog.isShowing()) {
            Toast.makeText(getActivity(), "已" + action, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
         }
      };
      handler.postDelayed(runnable, 1500);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (handler != null) {
         // Drops the pending logout callback, so it can't run once the view is gone.
         handler.removeCallbacks(runnable);
      }
   }
}
