/*
 * Stand-in for android.support.v7.widget.LinearLayoutManager (recyclerview-v7), which no
 * registry here serves. The RecyclerView stand-in always stacks its rows vertically, so this
 * only marks that choice.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
