/*
 * Builds a vertical list screen that shows items 0 to 9 of the fruit list held by the hosting
 * MainActivity, using a FruitAdapter with the shared item layout. ThirdFragment and SecondFragment
 * show the next two blocks of ten.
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

public class FirstFragment extends Fragment {

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.xg_fragment_first, container, false);
      initView(root);


      return root;
   }

   /**
    * Any failure here is only logged, such as a host that is not MainActivity or a list with fewer
    * than 10 entries. The adapter is attached before the data is fetched, so in those cases the
    * list stays empty instead of the screen crashing.
    */
   private void initView(View root) {
      try {
         RecyclerView recycleView = root.findViewById(R.id.recycle_view);
         LinearLayoutManager manager = new LinearLayoutManager(getActivity());
         recycleView.setLayoutManager(manager);
         FruitAdapter fruitAdapter = new FruitAdapter(getActivity(),R.layout.xg_item_first_fruit);
         recycleView.setAdapter(fruitAdapter);
         List<FruitBean> fruitBeans = ((MainActivity) getActivity()).getFruitBeanList();
         // Indices 0 to 9; the end index is exclusive, so the activity's list needs at least 10
         // entries.
         List<FruitBean> fruitBeanList = fruitBeans.subList(0, 10);
         fruitAdapter.setData(fruitBeanList);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

}
