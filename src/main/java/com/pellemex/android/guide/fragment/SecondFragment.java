/*
 * Builds a vertical list screen that shows items 20 to 29 of the hosting MainActivity's fruit
 * list, using a FruitAdapter with the same item layout as FirstFragment.
 */
package com.pellemex.android.guide.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellemex.android.guide.activity.MainActivity;
import com.pellemex.android.guide.adapter.FruitAdapter;
import com.pellemex.android.guide.bean.FruitBean;
import com.rensavio.android.zoo.R;

import java.util.List;

public class SecondFragment extends Fragment {

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.xg_fragment_second, container, false);
      initView(root);


      return root;
   }

   /**
    * Needs at least 30 entries in the activity's list, because subList(20, 30) throws on a shorter
    * list. That failure, like a host that is not MainActivity, is only logged, which leaves the
    * already attached adapter with no data.
    */
   private void initView(View root) {
      try {
         RecyclerView recycleView = root.findViewById(R.id.recycle_view);
         LinearLayoutManager manager = new LinearLayoutManager(getActivity());
         recycleView.setLayoutManager(manager);
         FruitAdapter fruitAdapter = new FruitAdapter(getActivity(),R.layout.xg_item_first_fruit);
         recycleView.setAdapter(fruitAdapter);
         List<FruitBean> fruitBeans = ((MainActivity) getActivity()).getFruitBeanList();
         List<FruitBean> fruitBeanList = fruitBeans.subList(20, 30);
         fruitAdapter.setData(fruitBeanList);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
