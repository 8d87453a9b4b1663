// Stand-in for the app's back-end: the endpoints of ServerApiInterface that the app calls.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import backend.Router.Failure;
import backend.Router.Request;

/**
 * Keeps the seeded collections (employees, complaints, stock, orders...) as JSON objects in the
 * field names of the app's models and answers each endpoint from them; what a call changes, later
 * calls see. Tokens are issued by login and live as long as the server.
 */
final class Api {
    /** The states of a complaint the engineer still works on; a pending one waits off his list. */
    static final Set<String> OPEN = Set.of("OPEN", "BTR");
    private static final double MONTH = 30.44 * 24 * 3600_000L;

    final JsonObject data;
    private final Map<String, String> sessions = new HashMap<>();

    Api(JsonObject data) {
        this.data = data;
        for (JsonObject complaint : all("complaints")) {
            complaint.add("amcMapping", first("amcMappings", "id", str(complaint, "amcMappingId")));
        }
    }

    /** The table of endpoints; each is one method below. */
    void register(Router r) {
        r.add("POST", "login", true, this::login)
                .add("PUT", "employee/{id}/gcmRegistrationId", this::gcmRegistration)
                .add("PUT", "serviceEngineer/{id}/location", this::location)
                .add("GET", "serverSettings/{key}", this::serverSetting)
                .add("PUT", "operation/resetOwnPassword", this::resetOwnPassword)
                .add("GET", "serviceEngineer/{id}/openComplaintsWithCustomers", this::openComplaints)
                .add("GET", "serviceEngineer/{id}/aggregatedComplaints/{complaintStatus}", this::history)
                .add("GET", "complaint/{id}/setWarranty/{warranty}", this::setWarranty)
                .add("PUT", "complaint/{id}/setCSAT", this::setCsat)
                .add("GET", "complaint/{id}/happyCodeResend", this::resendHappyCode)
                .add("PUT", "complaint/{id}/referToRSMForHappyCode", this::referToRsm)
                .add("PUT", "complaint/{id}/setInvoice", this::setInvoice)
                .add("PUT", "complaint/{id}/setRemarks", this::setRemarks)
                .add("PUT", "complaint/{id}/setServiceChargeReason", this::setServiceChargeReason)
                .add("GET", "complaint/{id}/setClosed/{closePanel}", this::setClosed)
                .add("PUT", "complaint/{id}/editAgain", this::editAgain)
                .add("PUT", "complaint/{id}/setEndUserProduct", this::setEndUserProduct)
                .add("PUT", "complaint/{id}/addStockToConsumed", this::addConsumedStock)
                .add("PUT", "complaint/{id}/removeConsumedStock", this::removeConsumedStock)
                .add("PUT", "complaint/{id}/removeTakenStock", this::removeTakenStock)
                .add("PUT", "complaint/{id}/removeBTRPreprocess", this::removeBtrPreprocess)
                .add("GET", "complaint/{id}/pendingReasonSparePart/{reasonType}", this::pendingReasonSpareParts)
                .add("PUT", "complaint/{id}/pendingReasonSparePart/{reasonType}", this::setPendingReasonSpareParts)
                .add("PUT", "pendingReasonSparePart/{id}", this::deletePendingReasonSparePart)
                .add("GET", "complaint/{id}/amc", this::amcOfComplaint)
                .add("PUT", "amc/generateAmc", this::generateAmc)
                .add("PUT", "amc/{id}/setInvoice", this::setAmcInvoice)
                .add("GET", "sparePart", this::spareParts)
                .add("GET", "sparePart/{id}", this::sparePartsById)
                .add("GET", "sparePart/search/{query}", this::sparePartSuggestions)
                .add("GET", "sparePart/searchByModelOrNameOrErpCode/{query}", this::searchSpareParts)
                .add("GET", "product/search/name/{name}", this::productSuggestions)
                .add("GET", "faultCode", this::faultCodes)
                .add("GET", "serviceEngineer/{id}/aggregatedServiceEngineerStock", this::myStock)
                .add("GET", "serviceEngineer/{id}/sparePart/{sparePartId}/serviceEngineerStock/USABLE", this::usableStock)
                .add("GET", "serviceEngineer/{id}/serviceEngineerSparePartOrder/{orderStatus}", this::orders)
                .add("POST", "serviceEngineerSparePartOrder/create", this::createOrder)
                .add("GET", "employee/{id}/notification", this::notifications)
                .add("GET", "videoTutorial/{panel}", this::videos)
                .add("GET", "receivedPanelNotification/receiverEmployee/{id}/aggregatedReceivedPanelNotification", this::panelNotifications)
                .add("GET", "receivedPanelNotification/{id}/markRead/{receiverEmployeeId}", this::markRead)
                .add("GET", "receivedPanelNotification/receiverEmployee/{id}/totalUnread", this::totalUnread)
                .add("PUT", "bTRPreProcess/checkWarrantyViaSerialNumber", this::checkWarranty)
                .add("PUT", "bTRPreProcess/markAccepted", request -> mark(request, "ACCEPTED"))
                .add("PUT", "bTRPreProcess/markRejected", request -> mark(request, "REJECTED"));
    }

    /** The employee whose login issued the token, or null. */
    JsonObject employeeOf(String token) {
        String id = sessions.get(token);
        return id == null ? null : find("employees", id);
    }

    // Sessions and the engineer's own settings.

    private Object login(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        JsonObject login = first("logins", "username", str(body, "username"));
        if (!eq(login, "password", str(body, "password"))) {
            throw new Failure("Wrong username or password.");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, str(login, "employeeId"));
        JsonObject loginData = new JsonObject();
        loginData.addProperty("authToken", token);
        loginData.add("employee", find("employees", str(login, "employeeId")));
        return loginData;
    }

    private Object resetOwnPassword(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        JsonObject login = first("logins", "employeeId", str(r.employee, "id"));
        if (!eq(login, "password", str(body, "password"))) {
            throw new Failure("The current password is wrong.");
        }
        if (str(body, "newPassword") == null || str(body, "newPassword").isEmpty()) {
            throw new Failure("The new password is empty.");
        }
        login.addProperty("password", str(body, "newPassword"));
        return null;
    }

    private Object gcmRegistration(Request r) {
        find("employees", r.path("id")).addProperty("gcmRegistrationId", r.text());
        return null;
    }

    private Object location(Request r) {
        JsonArray location = r.json().getAsJsonArray();
        if (location.size() != 2) {
            throw new Failure("A location is a latitude and a longitude.");
        }
        engineer(r.path("id")).add("location", location);
        return null;
    }

    private Object serverSetting(Request r) {
        JsonObject setting = first("serverSettings", "key", r.path("key"));
        if (setting == null) {
            throw new Failure("No such setting: " + r.path("key"));
        }
        return setting;
    }

    // Complaints.

    private Object openComplaints(Request r) {
        String engineer = str(engineer(r.path("id")), "id");
        return groups(where("complaints", c -> eq(c, "serviceEngineerId", engineer)
                && OPEN.contains(str(c, "complaintStatus"))));
    }

    private Object history(Request r) {
        String engineer = str(engineer(r.path("id")), "id");
        List<JsonObject> complaints = where("complaints", c -> eq(c, "serviceEngineerId", engineer)
                && eq(c, "complaintStatus", r.path("complaintStatus")));
        return page(groups(sorted(complaints, r.query.get("sort"))), r);
    }

    private Object setWarranty(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        find("endUserProducts", str(complaint, "endUserProductId"))
                .addProperty("extendedWarranty", Boolean.parseBoolean(r.path("warranty")));
        return null;
    }

    private Object setCsat(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        if (!r.text().equals(str(data.getAsJsonObject("happyCodes"), r.path("id")))) {
            throw new Failure("Wrong happy code.");
        }
        complaint.addProperty("csatCode", r.text());
        return null;
    }

    // Closing a complaint whose bill is generated.

    /** The complaint of the path while it is open, for the calls that change a bill or close it. */
    private JsonObject openComplaint(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        if (!OPEN.contains(str(complaint, "complaintStatus"))) {
            throw new Failure("Complaint " + str(complaint, "complaintId") + " is not open.");
        }
        return complaint;
    }

    /** Sends the customer's happy code again, making one for a complaint that has none yet. */
    private Object resendHappyCode(Request r) {
        JsonObject complaint = openComplaint(r);
        JsonObject codes = data.getAsJsonObject("happyCodes");
        if (!codes.has(str(complaint, "id"))) {
            codes.addProperty(str(complaint, "id"), String.format("%04d", new Random().nextInt(10000)));
        }
        complaint.addProperty("happyCodeSentTime", System.currentTimeMillis());
        return null;
    }

    /** Lets the RSM vouch for the customer, so the complaint may close without a happy code. */
    private Object referToRsm(Request r) {
        JsonObject complaint = openComplaint(r);
        if (str(complaint, "csatCode") != null) {
            throw new Failure("The happy code is already verified.");
        }
        complaint.addProperty("referredToRsm", true);
        return null;
    }

    private Object setInvoice(Request r) {
        JsonObject complaint = openComplaint(r);
        JsonObject invoice = r.json().getAsJsonObject();
        if (str(invoice, "paymentMode") == null) {
            throw new Failure("Choose a payment mode.");
        }
        for (String field : new String[]{"billBookNumber", "billNumber", "paymentMode"}) {
            complaint.add(field, invoice.get(field));
        }
        complaint.addProperty("dateOfPayment", System.currentTimeMillis());
        return null;
    }

    private Object setRemarks(Request r) {
        openComplaint(r).addProperty("remarks", r.text());
        return null;
    }

    private Object setServiceChargeReason(Request r) {
        openComplaint(r).add("serviceChargeReason", r.json());
        return null;
    }

    /** Closes a billed complaint once its happy code is verified or the RSM vouches for it. */
    private Object setClosed(Request r) {
        JsonObject complaint = openComplaint(r);
        if (str(complaint, "billNumber") == null) {
            throw new Failure("Save the bill details first.");
        }
        if (str(complaint, "csatCode") == null && !complaint.has("referredToRsm")) {
            throw new Failure("Verify the customer's happy code first.");
        }
        complaint.addProperty("complaintStatus", "CLOSED");
        complaint.addProperty("closePanel", r.path("closePanel"));
        complaint.addProperty("closedTime", System.currentTimeMillis());
        return null;
    }

    /** Takes back the bill of an open complaint, which goes back to handling. */
    private Object editAgain(Request r) {
        JsonObject complaint = openComplaint(r);
        complaint.addProperty("billGenerated", false);
        complaint.addProperty("isBillGenerated", false);
        return complaintData(complaint);
    }

    private Object setEndUserProduct(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        JsonObject product = find("products", r.text());
        find("endUserProducts", str(complaint, "endUserProductId")).addProperty("productId", str(product, "id"));
        complaint.addProperty("endUserProductName", str(product, "name"));
        complaint.addProperty("endUserProductType", str(product, "type"));
        complaint.addProperty("endUserProductCategory", str(product, "category"));
        JsonObject mapping = first("amcMappings", "productId", str(product, "id"));
        complaint.addProperty("amcMappingId", mapping == null ? null : str(mapping, "id"));
        complaint.add("amcMapping", mapping);
        return complaint;
    }

    // Spare parts and stock taken into a complaint.

    private Object addConsumedStock(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        JsonArray consumed = array(complaint, "consumedSpareParts");
        for (JsonElement id : r.json().getAsJsonArray()) {
            JsonObject stock = find("stock", id.getAsString());
            if (!eq(stock, "serviceEngineerId", str(r.employee, "id")) || !eq(stock, "type", "USABLE")) {
                throw new Failure("Stock " + id.getAsString() + " is not usable stock of yours.");
            }
            JsonObject part = find("spareParts", str(stock, "sparePartId"));
            stock.addProperty("type", "CONSUMED");
            JsonObject details = new JsonObject();
            details.add("serviceEngineerStock", stock);
            details.add("price", part.get("price"));
            details.add("tax", part.get("igst"));
            details.addProperty("discountPercentage", 0);
            details.addProperty("defectiveDiscountPercentage", 0);
            details.addProperty("billableIW", false);
            consumed.add(details);
        }
        return consumed;
    }

    private Object removeConsumedStock(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        JsonObject details = remove(array(complaint, "consumedSpareParts"),
                d -> eq(d.getAsJsonObject("serviceEngineerStock"), "id", r.text()), "consumed stock");
        details.getAsJsonObject("serviceEngineerStock").addProperty("type", "USABLE");
        return null;
    }

    private Object removeTakenStock(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        JsonObject stock = remove(array(complaint, "defectiveSpareParts"), s -> eq(s, "id", r.text()), "taken stock");
        remove(data.getAsJsonArray("stock"), s -> eq(s, "id", str(stock, "id")), "stock");
        return null;
    }

    private Object removeBtrPreprocess(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        remove(array(complaint, "btrPreProcessList"), p -> eq(p, "id", r.text()), "BTR pre-process");
        array(complaint, "bTRPreProcessIds").remove(new JsonPrimitive(r.text()));
        return null;
    }

    private Object pendingReasonSpareParts(Request r) {
        find("complaints", r.path("id"));
        return pendingReason(r);
    }

    /** The complaint goes pending under the pending reason of the path's type, waiting for the parts. */
    private Object setPendingReasonSpareParts(Request r) {
        JsonObject complaint = find("complaints", r.path("id"));
        JsonArray items = new JsonArray();
        for (JsonElement id : r.json().getAsJsonArray()) {
            items.add(find("spareParts", id.getAsString()));
        }
        JsonObject reason = pendingReason(r);
        if (reason == null) {
            reason = new JsonObject();
            reason.addProperty("complaintId", r.path("id"));
            reason.addProperty("reasonType", r.path("reasonType"));
            reason.add("serviceEngineerId", r.employee.get("id"));
            reason.add("serviceCenterId", r.employee.get("serviceCenterId"));
            add("pendingReasonSpareParts", reason);
        }
        reason.add("items", items);
        JsonObject pendingReason = first("pendingReasons", "reasonType", r.path("reasonType"));
        Handling.pending(complaint, str(pendingReason, "reason"), pendingReason.get("reasonType"));
        return items;
    }

    /** The spare parts a complaint waits for under the reason type of the path, or null. */
    private JsonObject pendingReason(Request r) {
        List<JsonObject> reasons = where("pendingReasonSpareParts",
                p -> eq(p, "complaintId", r.path("id")) && eq(p, "reasonType", r.path("reasonType")));
        return reasons.isEmpty() ? null : reasons.get(0);
    }

    private Object deletePendingReasonSparePart(Request r) {
        JsonObject reason = find("pendingReasonSpareParts", r.path("id"));
        remove(array(reason, "items"), p -> eq(p, "id", r.text()), "spare part of this pending reason");
        return null;
    }

    // AMCs.

    private Object amcOfComplaint(Request r) {
        find("complaints", r.path("id"));
        JsonObject amc = first("amcs", "complaintId", r.path("id"));
        return amc == null ? JsonNull.INSTANCE : amc;
    }

    private Object generateAmc(Request r) {
        JsonObject amc = r.json().getAsJsonObject();
        JsonObject complaint = find("complaints", str(amc, "complaintId"));
        if (first("amcs", "complaintId", str(complaint, "id")) != null) {
            throw new Failure("An AMC is already generated for this complaint.");
        }
        JsonObject mapping = find("amcMappings", str(amc, "amcMappingId"));
        int term = amc.has("term") ? amc.get("term").getAsInt() : 0;
        if (term <= 0) {
            throw new Failure("An AMC needs a term.");
        }
        double amount = mapping.get("price").getAsDouble() * term / 12;
        for (String field : new String[]{"baseAmount", "amount", "totalAmount"}) {
            amc.addProperty(field, amount);
        }
        amc.addProperty("amcStatus", "CREATED");
        amc.addProperty("billGenerated", true);
        amc.addProperty("createdTime", System.currentTimeMillis());
        amc.addProperty("contractNumber", "AMC-" + (data.getAsJsonArray("amcs").size() + 1));
        add("amcs", amc);
        complaint.addProperty("amcGenerated", true);
        complaint.add("currentAmcId", amc.get("id"));
        return amc;
    }

    private Object setAmcInvoice(Request r) {
        JsonObject amc = find("amcs", r.path("id"));
        JsonObject invoice = r.json().getAsJsonObject();
        for (String field : new String[]{"billBookNumber", "billNumber", "paymentMode"}) {
            amc.add(field, invoice.get(field));
        }
        amc.addProperty("dateOfPayment", System.currentTimeMillis());
        amc.addProperty("amcStatus", "PENDING");
        return null;
    }

    // Catalogues.

    private Object spareParts(Request r) {
        return content(page(all("spareParts"), r));
    }

    private Object sparePartsById(Request r) {
        JsonArray parts = new JsonArray();
        for (String id : r.path("id").split(",")) {
            parts.add(find("spareParts", id));
        }
        return parts;
    }

    private Object sparePartSuggestions(Request r) {
        return page(where("spareParts", p -> contains(p, r.path("query"), "name")), r);
    }

    private Object searchSpareParts(Request r) {
        return page(where("spareParts", p -> contains(p, r.path("query"), "model", "name", "erpCode")), r);
    }

    private Object productSuggestions(Request r) {
        return content(page(where("products", p -> contains(p, r.path("name"), "name")), r));
    }

    private Object faultCodes(Request r) {
        return content(page(all("faultCodes"), r));
    }

    private Object videos(Request r) {
        return content(page(where("videoTutorials", v -> eq(v, "panel", r.path("panel"))), r));
    }

    // The engineer's stock and orders.

    private Object myStock(Request r) {
        String engineer = str(engineer(r.path("id")), "id");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject stock : where("stock", s -> eq(s, "serviceEngineerId", engineer))) {
            JsonObject row = rows.computeIfAbsent(str(stock, "sparePartId"), id -> {
                JsonObject aggregate = new JsonObject();
                aggregate.addProperty("serviceEngineerId", engineer);
                aggregate.addProperty("sparePartId", id);
                aggregate.add("sparePart", find("spareParts", id));
                for (String field : new String[]{"usableQuantity", "defectiveQuantity", "scrappedQuantity"}) {
                    aggregate.addProperty(field, 0);
                }
                return aggregate;
            });
            String field = str(stock, "type").toLowerCase(Locale.ROOT) + "Quantity";
            if (row.has(field)) {
                row.addProperty(field, row.get(field).getAsInt() + 1);
            }
        }
        return new ArrayList<>(rows.values());
    }

    private Object usableStock(Request r) {
        String engineer = str(engineer(r.path("id")), "id");
        return content(page(where("stock", s -> eq(s, "serviceEngineerId", engineer)
                && eq(s, "sparePartId", r.path("sparePartId")) && eq(s, "type", "USABLE")), r));
    }

    private Object orders(Request r) {
        String engineer = str(engineer(r.path("id")), "id");
        return page(where("orders", o -> eq(o, "serviceEngineerId", engineer)
                && eq(o, "orderStatus", r.path("orderStatus"))), r);
    }

    private Object createOrder(Request r) {
        JsonObject order = r.json().getAsJsonObject();
        JsonArray items = array(order, "orderItems");
        if (items.isEmpty()) {
            throw new Failure("An order needs at least one item.");
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject part = find("spareParts", str(item, "sparePartId"));
            if (!item.has("quantity") || item.get("quantity").getAsInt() <= 0) {
                throw new Failure("Order at least one " + str(part, "name") + ".");
            }
            for (String field : new String[]{"name", "erpCode", "price", "imageId", "category", "type"}) {
                item.add(field, part.get(field));
            }
        }
        order.add("serviceEngineerId", r.employee.get("id"));
        order.add("serviceCenterId", r.employee.get("serviceCenterId"));
        order.addProperty("orderStatus", "CREATED");
        order.remove("id");
        return add("orders", order);
    }

    // Notifications.

    private Object notifications(Request r) {
        List<JsonObject> mine = where("notifications", n -> eq(n, "employeeId", r.path("id")));
        return content(page(sorted(mine, "time,desc"), r));
    }

    private Object panelNotifications(Request r) {
        List<JsonObject> received = where("receivedPanelNotifications", n -> eq(n, "employeeId", r.path("id")));
        JsonArray aggregated = new JsonArray();
        for (JsonElement each : page(sorted(received, r.query.get("sort")), r)) {
            JsonObject item = new JsonObject();
            item.add("panelNotification", find("panelNotifications", str(each.getAsJsonObject(), "panelNotificationId")));
            item.add("receivedPanelNotification", each);
            aggregated.add(item);
        }
        return content(aggregated);
    }

    private Object markRead(Request r) {
        JsonObject received = find("receivedPanelNotifications", r.path("id"));
        if (!eq(received, "employeeId", r.path("receiverEmployeeId"))) {
            throw new Failure("This notification was not sent to " + r.path("receiverEmployeeId") + ".");
        }
        if (!eq(received, "status", "READ")) {
            received.addProperty("status", "READ");
            received.addProperty("readTime", System.currentTimeMillis());
        }
        return received;
    }

    private Object totalUnread(Request r) {
        return (long) where("receivedPanelNotifications", n -> eq(n, "employeeId", r.path("id"))
                && eq(n, "status", "UNREAD")).size();
    }

    // Battery pre-processes of BTR complaints.

    /**
     * The warranty of the battery whose serial number an end-user product holds: the spare part's
     * warranty and the grace months from its date of manufacturing.
     */
    private Object checkWarranty(Request r) {
        JsonObject process = r.json().getAsJsonObject();
        JsonObject battery = first("endUserProducts", "productSerialNumber", str(process, "serialNumber"));
        if (battery == null) {
            throw new Failure("No battery with serial number " + str(process, "serialNumber") + ".");
        }
        int warranty = find("spareParts", str(process, "sparePartId")).get("warranty").getAsInt();
        int grace = first("serverSettings", "key", "graceWarranty").get("value").getAsInt();
        long made = Long.parseLong(str(battery, "dateOfManufacturing"));
        int months = (int) ((System.currentTimeMillis() - made) / MONTH);
        JsonObject status = new JsonObject();
        status.addProperty("dateOfManufacturing", made);
        status.addProperty("warranty", warranty);
        status.addProperty("graceWarranty", grace);
        status.addProperty("warrantyLeftByManufacturedDate", Math.max(0, warranty - months));
        status.addProperty("graceWarrantyLeftByManufacturedDate", Math.max(0, warranty + grace - months));
        status.addProperty("inWarranty", months < warranty + grace);
        status.addProperty("warrantyTextToDisplay", months < warranty + grace
                ? "In warranty: " + (warranty + grace - months) + " of " + (warranty + grace) + " months left."
                : "Out of warranty since " + (months - warranty - grace) + " months.");
        return status;
    }

    private Object mark(Request r, String status) {
        JsonObject process = r.json().getAsJsonObject();
        JsonArray list = array(find("complaints", str(process, "complaintId")), "btrPreProcessList");
        JsonObject stored = remove(list, p -> eq(p, "id", str(process, "id")), "BTR pre-process");
        process.addProperty("status", status);
        process.addProperty("lastModifiedAt", System.currentTimeMillis());
        process.add("createdAt", stored.get("createdAt"));
        list.add(process);
        return process;
    }

    /** The stored pre-process of the given id, in whichever complaint holds it. */
    JsonObject btrPreProcess(String id) {
        for (JsonObject complaint : all("complaints")) {
            for (JsonElement process : array(complaint, "btrPreProcessList")) {
                if (eq(process.getAsJsonObject(), "id", id)) {
                    return process.getAsJsonObject();
                }
            }
        }
        throw new Failure("No such BTR pre-process: " + id);
    }

    // The state and its JSON.

    /** Complaints grouped under their end users, each with its product and remaining TAT hours. */
    private List<JsonObject> groups(List<JsonObject> complaints) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        long tat = first("serverSettings", "key", "complaintTatHours").get("value").getAsLong();
        for (JsonObject complaint : complaints) {
            JsonObject group = groups.computeIfAbsent(str(complaint, "endUserId"), id -> {
                JsonObject g = new JsonObject();
                g.add("endUser", find("endUsers", id));
                g.add("complaints", new JsonArray());
                return g;
            });
            JsonObject complaintData = complaintData(complaint);
            complaintData.addProperty("remainingTat",
                    tat - (System.currentTimeMillis() - complaint.get("creationTime").getAsLong()) / 3600_000L);
            group.getAsJsonArray("complaints").add(complaintData);
        }
        return new ArrayList<>(groups.values());
    }

    /** A complaint with its end user's product and that product. */
    private JsonObject complaintData(JsonObject complaint) {
        JsonObject owned = find("endUserProducts", str(complaint, "endUserProductId"));
        JsonObject complaintData = new JsonObject();
        complaintData.add("complaint", complaint);
        complaintData.add("endUserProduct", owned);
        complaintData.add("product", find("products", str(owned, "productId")));
        return complaintData;
    }

    JsonObject find(String collection, String id) {
        JsonObject found = first(collection, "id", id);
        if (found == null) {
            throw new Failure("No such " + collection.replaceAll("s$", "") + ": " + id);
        }
        return found;
    }

    private JsonObject engineer(String id) {
        JsonObject employee = find("employees", id);
        if (!eq(employee, "role", "SERVICE_ENGINEER")) {
            throw new Failure(id + " is not a service engineer.");
        }
        return employee;
    }

    /** The first item whose key holds the value; null when there is none or the value is null. */
    JsonObject first(String collection, String key, String value) {
        for (JsonObject item : all(collection)) {
            if (value != null && eq(item, key, value)) {
                return item;
            }
        }
        return null;
    }

    private List<JsonObject> all(String collection) {
        return where(collection, item -> true);
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(collection)) {
            if (test.test(item.getAsJsonObject())) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    private JsonObject add(String collection, JsonObject item) {
        if (!item.has("id") || item.get("id").isJsonNull()) {
            item.addProperty("id", UUID.randomUUID().toString());
        }
        item.addProperty("createdAt", System.currentTimeMillis());
        data.getAsJsonArray(collection).add(item);
        return item;
    }

    static JsonObject remove(JsonArray items, Predicate<JsonObject> test, String what) {
        for (int i = 0; i < items.size(); i++) {
            if (test.test(items.get(i).getAsJsonObject())) {
                return items.remove(i).getAsJsonObject();
            }
        }
        throw new Failure("No such " + what + ".");
    }

    /** The array under the key, made empty when missing. */
    static JsonArray array(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    /** The page of the list that the page and size query values ask for; all of it without them. */
    private static JsonArray page(List<JsonObject> items, Request r) {
        int size = r.query("size", Math.max(1, items.size()));
        JsonArray page = new JsonArray();
        items.stream().skip((long) r.query("page", 0) * size).limit(size).forEach(page::add);
        return page;
    }

    /** Sorted by a numeric field as Spring's sort value names it, such as "closedTime,desc". */
    private static List<JsonObject> sorted(List<JsonObject> items, String sort) {
        if (sort != null) {
            String[] by = sort.split(",");
            Comparator<JsonObject> order = Comparator.comparingDouble(o -> o.has(by[0]) ? o.get(by[0]).getAsDouble() : 0);
            items.sort(by.length > 1 && by[1].equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        return items;
    }

    static JsonObject content(JsonArray items) {
        JsonObject content = new JsonObject();
        content.add("content", items);
        return content;
    }

    private static boolean contains(JsonObject item, String query, String... fields) {
        for (String field : fields) {
            String value = str(item, field);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean eq(JsonObject item, String key, String value) {
        return item != null && Objects.equals(str(item, key), value);
    }
}
