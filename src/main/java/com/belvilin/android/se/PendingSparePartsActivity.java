/*
 * Edits the spare parts attached to one pending reason of a complaint. The complaint arrives as
 * JSON in the data extra and the reason type as an enum name in ex_data, and onCreate loads the
 * parts already stored. A click on addMore goes to SearchSparePartClickListener, and a part picked
 * elsewhere comes back in onActivityResult under request code 452. Added parts stay local until
 * the submit action sends all their ids at once, while removeSparePart deletes one part on the
 * server by pending reason id and part id. Each reply goes to a callback class that is handed this
 * activity.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.PendingSparePartAdapter;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.PENDING_REASON_TYPE;
import com.belvilin.android.se.models.PendingReasonWithSparePart;
import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class PendingSparePartsActivity extends BaseActivity {

  @BindView(R.id.sparePartsRecyclerView) RecyclerView sparePartsRecyclerView;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.addMore) TextView addMore;

  /**
   * Handed to PendingSparePartAdapter; submitSpareParts reads ids from it, and the submit action
   * checks its size.
   */
  ArrayList<SparePart> spareParts = new ArrayList<>();
  PendingSparePartAdapter adapter;
  Complaint complaint;
  LoginData loginData;
  PENDING_REASON_TYPE reasonType;
  PendingReasonWithSparePart pendingReason;

  /**
   * The part id goes into the request and is also handed to RemoveSparePartCallback along with
   * this activity.
   */
  final void removeSparePart(final String pendingReasonId, final String sparePartId) {
    progressDialog.show();
    ApiClient.getApi().deletePendingReasonSparePart(pendingReasonId, loginData.getAuthToken(), sparePartId)
        .enqueue(new RemoveSparePartCallback(this, sparePartId));
  }

  /**
   * Loads the parts already stored for this complaint and reason type. This overload takes no id
   * list, unlike the one used in submitSpareParts.
   */
  private void loadPendingReasons() {
    progressDialog.show();
    ApiClient.getApi().pendingReasonSparePart(complaint.getId(), reasonType, loginData.getAuthToken())
        .enqueue(new PendingReasonCallback(this));
  }

  /**
   * Collects ids in list order and sends them in one request. The menu handler calls this only
   * when the list is not empty.
   */
  private void submitSpareParts() {
    List<String> ids = new ArrayList<>();
    for (SparePart part : spareParts) {
      ids.add(part.getId());
    }
    progressDialog.show();
    ApiClient.getApi().pendingReasonSparePart(complaint.getId(), reasonType, loginData.getAuthToken(), ids)
    .enqueue(new SubmitPendingCallback(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Only request code 452 is handled; any other code leaves the switch with nothing done.
      case 452:
        if(resultCode == RESULT_OK) {
          // RESULT_OK must come with an intent, or getStringExtra throws a NullPointerException.
          String dataString = data.getStringExtra("data");
          SparePart sparePart = ApiClient.createGson().fromJson(dataString, SparePart.class);
          // contains compares with SparePart.equals, so whether a repeat is caught depends on how
          // SparePart defines equality.
          if(adapter.getData().contains(sparePart)) {
            showToast("List already contains the Spare Part.");
            return;
          }
          adapter.getData().add(sparePart);
          adapter.notifyDataSetChanged();
        } else if(resultCode == RESULT_CANCELED) {
          showToast("Spare Part is empty.");
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pending_spare_parts);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    loginData = AppPreferences.loadLoginData();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("Pending Due To");

    complaint = ApiClient.createGson().fromJson(getIntent().getStringExtra("data"), Complaint.class);
    // Both extras are required: valueOf throws a NullPointerException when ex_data is missing and
    // an IllegalArgumentException for a name that is not a PENDING_REASON_TYPE constant.
    reasonType = PENDING_REASON_TYPE.valueOf(getIntent().getStringExtra("ex_data"));

    addMore.setOnClickListener(new SearchSparePartClickListener(this));

    adapter = new PendingSparePartAdapter(spareParts);
    sparePartsRecyclerView.setAdapter(adapter);
    sparePartsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    sparePartsRecyclerView.addOnItemTouchListener(new DeleteItemClickListener(this));
    // Runs last, after complaint, reasonType, loginData and adapter are all set.
    loadPendingReasons();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true shows the menu that holds the submit action.
    getMenuInflater().inflate(R.menu.pending_reasons_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      // Up reports RESULT_CANCELED to the caller before closing.
      setResult(RESULT_CANCELED);
      finish();
      return true;
    } else if(item.getItemId() == R.id.action_submit) {
      // An empty list is refused with a toast instead of being submitted; both branches consume
      // the click.
      if(spareParts.size() > 0 ) {
        submitSpareParts();
        return true;
      } else {
        showToast("List is empty.");
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
