/*
 * Shows six image slots for a BTR pre-process record that is passed as JSON in the "data" extra,
 * and returns the updated record. Each ImageTypeHandler holds a slot's image type, the record id
 * and its current image id, in a fixed list order. BtrImagesUploadListener handles a slot
 * selection. A result for request code 562 brings back a handler as JSON, and its image id is
 * written into both the record and the slot at the handler's adapter position. finish always
 * returns RESULT_OK with the record JSON and echoes the "ex_data" extra.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvilin.android.se.adapters.ImageTypeAdapter;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.DateDeserializer;
import com.belvilin.android.se.models.DateSerializer;
import com.belvilin.android.se.models.ImageTypeHandler;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.UtilsForBtrPreprocess;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class BtrImagesActivity extends BaseActivity {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Stays null until onCreate builds it. initImages, finish and onActivityResult all use it.
   */
  Gson gson = null;
  List<ImageTypeHandler> imageHandlers = new ArrayList<>();
  ImageTypeAdapter adapter;
  LoginData loginData;
  private BTRPreProcess preProcess;

  /**
   * preProcess must already be parsed, because its id is copied into every handler.
   */
  private void addImageHandler(String type, String key) {
    ImageTypeHandler imgHandler = new ImageTypeHandler();
    imgHandler.setBtrImageType(type);
    imgHandler.setBtrPreProcessId(preProcess.getId());
    imgHandler.setFormerImageId(key);

    imageHandlers.add(imgHandler);
  }

  private void initImages() {
    System.out.println("data:" + getIntent().getStringExtra("data"));
    preProcess = gson.fromJson(getIntent().getStringExtra("data"), BTRPreProcess.class);

    // This call order sets each slot's list position, and onActivityResult uses that same position
    // through getAdapterPosition.
    addImageHandler("fsrImage", preProcess.getFsrImageId());
    addImageHandler("hotPunchNumberImage", preProcess.getHotPunchNumberImageId());
    addImageHandler("productImage", preProcess.getProductImageId());
    addImageHandler("purchaseBillImage", preProcess.getPurchaseBillImageId());
    addImageHandler("warrantyCardImage", preProcess.getWarrantyCardImageId());
    addImageHandler("serialNumberImage", preProcess.getSerialNumberImageId());

    adapter = new ImageTypeAdapter(imageHandlers);
    adapter.setSelectionListener(new BtrImagesUploadListener(this));
    recyclerView.setAdapter(adapter);
  }

  /**
   * Every finish() call, the Up button included, returns the possibly changed record as RESULT_OK.
   * No cancel result is ever sent.
   */
  @Override
  public void finish() {
    Intent data = new Intent();
    data.putExtra("data", gson.toJson(preProcess, BTRPreProcess.class));
    // Echoes the caller's "ex_data" value back, or -1 if the caller did not send one.
    data.putExtra("ex_data", this.getIntent().getIntExtra("ex_data", -1));
    setResult(RESULT_OK, data);
    super.finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only results for request code 562 are handled here. Every other code goes to the superclass.
    if (requestCode == 562) {
      if (RESULT_OK == resultCode) {
        System.out.println(data.getStringExtra("data"));
        ImageTypeHandler imageHandler = gson.fromJson(data.getStringExtra("data"),
            ImageTypeHandler.class);

        // A result with no image id leaves the record and the slot unchanged.
        if (imageHandler.getImageId() != null) {
          UtilsForBtrPreprocess.addImage(preProcess, imageHandler.getBtrImageType(), imageHandler.getImageId());
          ImageTypeHandler imgAtPosition = imageHandlers.get(
              imageHandler.getAdapterPosition());
          // The slot's former and current ids are both set to the new id.
          imgAtPosition.setFormerImageId(imageHandler.getImageId());
          imgAtPosition.setImageId(imageHandler.getImageId());

          adapter.notifyDataSetChanged();
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_btr_images);
    ButterKnife.bind(this);
    GsonBuilder builder = new GsonBuilder();
    // DateTime values are converted by these two registered classes. This gson handles every JSON
    // read and write in this activity, so it must be built before initImages runs.
    builder.registerTypeAdapter(DateTime.class, new DateDeserializer());
    builder.registerTypeAdapter(DateTime.class, new DateSerializer());
    gson = builder.create();

    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("Pre-BTR Images");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    loginData = AppPreferences.loadLoginData();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    initImages();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
