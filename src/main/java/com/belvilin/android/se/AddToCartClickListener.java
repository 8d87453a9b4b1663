/*
 * Handles the confirm button of an add-to-cart dialog. It closes the dialog, reads the typed
 * quantity, and copies the chosen part's id, image, name, price and ERP code into the given
 * display object along with that quantity. It then appends the object to the cart list kept in
 * AppPreferences. The cart is loaded, extended and saved back in one pass, so earlier entries
 * stay.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;

class AddToCartClickListener implements View.OnClickListener {

    final SparePartsActivity activity;
    final AlertDialog dialog;
    final EditText quantityInput;
    final EngineerStockDisplay display;
    final SparePart part;

    AddToCartClickListener(SparePartsActivity activity,
                           AlertDialog dialog,
                           EditText quantityInput,
                           EngineerStockDisplay display,
                           SparePart part) {
        this.activity = activity;
        this.dialog = dialog;
        this.quantityInput = quantityInput;
        this.display = display;
        this.part = part;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The dialog is already gone at this point. If the quantity is empty or parses to 0, the
        // user only sees a toast and must open the dialog again.
        if(quantityInput.getText().toString().isEmpty() || Integer.parseInt(quantityInput.getText().toString()) == 0) {
            activity.showToast("Please fill the quantity!");
        } else {
            display.setSparePartId(part.getId());
            display.setImageId(part.getImageId());
            display.setQuantity(Integer.parseInt(quantityInput.getText().toString()));
            display.setName(part.getName());
            display.setPrice(part.getPrice());
            display.setErpCode(part.getErpCode());
            // The cart is read fresh from preferences on each click, so it holds whatever an
            // earlier save stored.
            ArrayList<EngineerStockDisplay> inCart = AppPreferences.loadMyCart();
            inCart.add(display);
            AppPreferences.saveMyCart(inCart);
            activity.showToast("Successfully added to cart.");
        }
    }
}
