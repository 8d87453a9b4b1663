package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.adapters.CartActionListener;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Removes a tapped item from the stored cart and rebuilds the total from what remains.
 */
class CartRemoveListener implements CartActionListener {
    private final MyCartActivity activity;

    CartRemoveListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartAction(EngineerStockDisplay data, int position) {
        try {
            ArrayList<EngineerStockDisplay> dispenseList = AppPreferences.loadMyCart();

            Iterator<EngineerStockDisplay> iter = dispenseList.iterator();
            // Matching is by name, so every stored entry with that name is removed, not just one.
            while (iter.hasNext()) {
                EngineerStockDisplay x = iter.next();
                if (x.getName().equals(data.getName())) {
                    iter.remove();
                }
            }

            // The list is saved before the screen updates; the total below is computed from this
            // same list.
            AppPreferences.saveMyCart(dispenseList);

            System.out.println("posss:" + position);

            activity.cartAdapter.remove(position - 1);
            activity.cartAdapter.notifyDataSetChanged();

            // The total is rebuilt rather than adjusted. For example, price 10 × quantity 3 plus
            // price 5 × quantity 2 gives 40.
            activity.total = 0;

            for (EngineerStockDisplay temp : dispenseList) {
                activity.total = activity.total + (temp.getPrice() * temp.getQuantity());
            }

            activity.updateTotal();

            if (activity.cartAdapter.getData().size() == 0) {
                activity.updateOrderButton();
                View mEmptyView = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.cartRecyclerView.getParent(), false);
                activity.cartAdapter.setEmptyView(mEmptyView);
            }
        } catch (IllegalArgumentException e) {
        }
    }
}
