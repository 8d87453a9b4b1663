/*
 * Binds complaints into product rows through BaseQuickAdapter's convert hook. Each row shows the
 * product serial number, name and category, plus the complaint's issue, id and fault code. It also
 * loads the product image with Picasso and opens that image full screen on tap through
 * ProductImageClickListener.
 */
package com.belvilin.android.se.adapters;

import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.EndUserProduct;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CustomerProductAdapter extends BaseQuickAdapter {

    public CustomerProductAdapter(ArrayList<Complaint> data) {
        super(R.layout.list_item_customer_product,data);
    }

    protected void bindProduct(BaseViewHolder holder, Complaint complaint) {
        EndUserProduct product=complaint.getEndUserProduct();
        // A NullPointerException, such as from a complaint with no product, stops binding at the
        // step where it happens and is caught with no further action.
        try {
             holder.setText(R.id.spareId, "Product Serial No:  " + product.getProductSerialNumber())
                    .setText(R.id.spareName, "" + product.getProduct().getName())
                    .setText(R.id.spareType, "Category:  " + product.getProduct().getCategory())
                    .setText(R.id.spareDescription, "Description:  " + complaint.getIssue())
                    .setText(R.id.complaintNumber, "Complaint No:  " + complaint.getComplaintId())
                    .addOnClickListener(R.id.spareImage)
                    .setText(R.id.spareFaultCode,"Fault Code:  "+complaint.getFaultCode());
            // The image URL is a fixed base with the product's image id appended. The image is
            // resized to 150 by 150 pixels, and the placeholder drawable shows both while loading
            // and on failure.
            com.squareup.picasso.Picasso.with(mContext)
                    .load("http://images.example/image/" + product.getImageId())
                    .resize(150, 150)
                    .placeholder(R.drawable.spare_parts_holder)
                    .error(R.drawable.spare_parts_holder)
                    .into((CircularImageView) holder.getView(R.id.spareImage));
            // The listener keeps this row's product, so a tap opens the matching image.
            holder.getView(R.id.spareImage).setOnClickListener(new ProductImageClickListener(this,product));
        }catch(NullPointerException e){

        }

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindProduct(helper, (Complaint) item);
    }
}
