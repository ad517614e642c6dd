/*
 * Builds a vertical list screen that shows items 10 to 19 of the hosting MainActivity's fruit
 * list, using a FruitAdapter with the same item layout as the other two list screens.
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

public class ThirdFragment extends Fragment {


   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.xg_fragment_third, container, false);
      initData(root);

      return root;
   }

   /**
    * Sets up the views as well as the data. It needs at least 20 entries, because subList(10, 20)
    * throws on a shorter list. That failure, or a host that is not MainActivity, is only logged,
    * which leaves the attached adapter empty.
    */
   private void initData(View root) {
      try {
         RecyclerView recycleView = root.findViewById(R.id.recycle_view);
         LinearLayoutManager manager = new LinearLayoutManager(getActivity());
         recycleView.setLayoutManager(manager);
         FruitAdapter fruitAdapter = new FruitAdapter(getActivity(),R.layout.xg_item_first_fruit);
         recycleView.setAdapter(fruitAdapter);
         List<FruitBean> fruitBeans = ((MainActivity) getActivity()).getFruitBeanList();
         List<FruitBean> fruitBeanList = fruitBeans.subList(10, 20);
         fruitAdapter.setData(fruitBeanList);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

}
