package com.belvilin.android.se.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belvilin.android.se.models.COMPLAINT_STATUS;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.Employee;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.LoginRequest;
import com.belvilin.android.se.models.OrderItem;
import com.belvilin.android.se.models.ResetOwnPasswordData;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The app's own ApiClient against the back-end stand-in, over the hosts and certificate that
 * surefire's argLine names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendProcess.start();
    }

    private static ServerResponse<LoginData> login(String username, String password) throws IOException {
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);
        return ApiClient.getApi().loginRequest(request).execute().body();
    }

    private static boolean reset(String token, String password, String newPassword) throws IOException {
        ResetOwnPasswordData reset = new ResetOwnPasswordData();
        reset.setPassword(password);
        reset.setNewPassword(newPassword);
        return ApiClient.getApi().resetOwnPassword(token, reset).execute().body().isSuccess();
    }

    @Test
    public void loginChecksThePasswordAndGivesTheRole() throws IOException {
        LoginData engineer = login("ravi", "Ravi@2024").getObject();
        assertEquals(Employee.ROLE.SERVICE_ENGINEER, engineer.getEmployee().getRole());
        assertFalse(engineer.getAuthToken().isEmpty());
        assertFalse(login("ravi", "Ravi@2025").isSuccess());
        Employee other = login("meena", "Meena@2024").getObject().getEmployee();
        assertEquals("e3", other.getId());
        assertNull(other.getRole());
    }

    @Test
    public void complaintGroupsHoldTheEngineersOpenComplaintsForAValidToken() throws IOException {
        String token = login("ravi", "Ravi@2024").getObject().getAuthToken();
        ArrayList<ComplaintGroup> groups = ApiClient.getApi().openComplaintsWithCustomers(token, "e1").execute().body().getObject();
        assertEquals(2, groups.size());
        for (ComplaintGroup group : groups) {
            for (ComplaintData data : group.getComplaints()) {
                assertEquals("e1", data.getComplaint().getServiceEngineerId());
                assertNotEquals(COMPLAINT_STATUS.CLOSED, data.getComplaint().getComplaintStatus());
                assertEquals(group.getEndUser().getId(), data.getEndUserProduct().getEndUserId());
            }
        }
        assertEquals(403, ApiClient.getApi().openComplaintsWithCustomers("no-token", "e1").execute().code());
    }

    @Test
    public void placedOrderIsListedWithThePartsPrice() throws IOException {
        String token = login("asha", "Asha@2024").getObject().getAuthToken();
        OrderItem item = new OrderItem();
        item.setSparePartId("sp4");
        item.setQuantity(5);
        ServiceEngineerSparePartOrder order = new ServiceEngineerSparePartOrder();
        order.setOrderItems(Collections.singletonList(item));
        String id = ApiClient.getApi().sparePartOrder(token, order).execute().body().getObject().getId();

        OrderItem listed = null;
        for (ServiceEngineerSparePartOrder each : ApiClient.getApi().retrieveSparePartOrder("e2",
                ServiceEngineerSparePartOrder.ORDER_STATUS.CREATED, token, 0, 2000).execute().body().getObject()) {
            listed = each.getId().equals(id) ? each.getOrderItems().get(0) : listed;
        }
        assertEquals(5, listed.getQuantity());
        assertEquals(180.0, listed.getPrice(), 0);
    }

    @Test
    public void resetPasswordIsTheOneTheNextLoginTakes() throws IOException {
        String token = login("asha", "Asha@2024").getObject().getAuthToken();
        assertFalse(reset(token, "Asha@2023", "Asha@2025"));
        assertTrue(reset(token, "Asha@2024", "Asha@2025"));
        assertFalse(login("asha", "Asha@2024").isSuccess());
        assertTrue(login("asha", "Asha@2025").isSuccess());
        assertTrue(reset(token, "Asha@2025", "Asha@2024"));
    }
}
