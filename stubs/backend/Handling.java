// Stand-in for the app's back-end: the endpoints an engineer handles one open complaint with.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import backend.Router.Failure;
import backend.Router.Request;

/**
 * Product, warranty, fault code, spare parts, BTR pre-processes, pending reasons and the bill of
 * one complaint, kept in the same state as Api's.
 */
final class Handling {
    private static final double SERVICE_TAX = 18.0;

    private final Api api;

    Handling(Api api) {
        this.api = api;
    }

    void register(Router r) {
        r.add("GET", "endUserProduct/{id}/amc/STARTED", this::startedAmcs)
                .add("GET", "amcMapping/{id}", request -> api.find("amcMappings", request.path("id")))
                .add("PUT", "endUserProduct/{id}/setDateOfPurchase", this::setDateOfPurchase)
                .add("PUT", "complaint/{id}/barcode", this::setBarcode)
                .add("PUT", "complaint/{id}/setFaultCode", this::setFaultCode)
                .add("PUT", "serviceEngineer/{id}/onCall", this::onCall)
                .add("PUT", "complaint/{id}/markBillable", this::markBillable)
                .add("PUT", "complaint/{id}/addStockToDefective", this::addTakenStock)
                .add("GET", "complaint/{id}/bTRPreProcess", request -> Api.array(api.find("complaints", request.path("id")), "btrPreProcessList"))
                .add("PUT", "bTRPreProcess", this::addBtrPreProcess)
                .add("GET", "pendingReason", request -> Api.content(Api.array(api.data, "pendingReasons")))
                .add("PUT", "complaint/{id}/setPending", this::setPending)
                .add("PUT", "complaint/{id}/customizedPending", this::customizedPending)
                .add("PUT", "complaint/{id}/setCustomPendingReason", this::setCustomPendingReason)
                .add("GET", "complaint/{id}/markBTRPickUpPending", this::markBtrPickUpPending)
                .add("PUT", "complaint/{id}/generateBill", this::generateBill);
    }

    private Object startedAmcs(Request r) {
        api.find("endUserProducts", r.path("id"));
        JsonArray amcs = new JsonArray();
        api.where("amcs", a -> Api.eq(a, "endUserProductId", r.path("id")) && Api.eq(a, "amcStatus", "STARTED")).forEach(amcs::add);
        return Api.content(amcs);
    }

    /** The date is epoch milliseconds in text. */
    private Object setDateOfPurchase(Request r) {
        JsonObject product = api.find("endUserProducts", r.path("id"));
        long date = Long.parseLong(r.text());
        if (date > System.currentTimeMillis()) {
            throw new Failure("The date of purchase can't be in the future.");
        }
        product.addProperty("dateOfPurchase", r.text());
        return null;
    }

    private Object setBarcode(Request r) {
        if (r.text().isBlank()) {
            throw new Failure("The serial number is empty.");
        }
        productOf(open(r)).addProperty("productSerialNumber", r.text());
        return null;
    }

    private Object setFaultCode(Request r) {
        JsonObject complaint = open(r);
        if (api.first("faultCodes", "code", r.text()) == null) {
            throw new Failure("No such fault code: " + r.text());
        }
        complaint.addProperty("faultCode", r.text());
        return null;
    }

    /** The body is the complaint the engineer goes on a call for; empty, the call ends. */
    private Object onCall(Request r) {
        JsonObject engineer = api.find("employees", r.path("id"));
        if (!r.text().isEmpty() && !Api.eq(api.find("complaints", r.text()), "serviceEngineerId", r.path("id"))) {
            throw new Failure("This complaint is not yours.");
        }
        engineer.addProperty("onCallComplaintId", r.text().isEmpty() ? null : r.text());
        return null;
    }

    private Object markBillable(Request r) {
        JsonObject billable = r.json().getAsJsonObject();
        for (JsonElement details : Api.array(open(r), "consumedSpareParts")) {
            if (Api.eq(details.getAsJsonObject().getAsJsonObject("serviceEngineerStock"), "id", Api.str(billable, "stockId"))) {
                details.getAsJsonObject().add("billableIW", billable.get("billableIW"));
                return details;
            }
        }
        throw new Failure("No consumed stock " + Api.str(billable, "stockId") + " in this complaint.");
    }

    /** Each defective part taken from the site becomes stock of the engineer, held by the complaint. */
    private Object addTakenStock(Request r) {
        JsonArray defective = Api.array(open(r), "defectiveSpareParts");
        JsonArray added = new JsonArray();
        for (JsonElement each : r.json().getAsJsonArray()) {
            JsonObject stock = each.getAsJsonObject();
            api.find("spareParts", Api.str(stock, "sparePartId"));
            stock.addProperty("id", UUID.randomUUID().toString());
            stock.addProperty("type", "DEFECTIVE");
            stock.add("serviceEngineerId", r.employee.get("id"));
            stock.add("serviceCenterId", r.employee.get("serviceCenterId"));
            stock.addProperty("stockPointType", "SERVICE_CENTER");
            stock.remove("sparePart");
            Api.array(api.data, "stock").add(stock);
            defective.add(stock);
            added.add(stock);
        }
        return added;
    }

    /** Stores a new pre-process, or replaces the stored one of the same id, on its complaint. */
    private Object addBtrPreProcess(Request r) {
        JsonObject process = r.json().getAsJsonObject();
        JsonObject complaint = api.find("complaints", Api.str(process, "complaintId"));
        if (Api.str(process, "serialNumber") == null || Api.str(process, "serialNumber").isBlank()) {
            throw new Failure("A battery needs its serial number.");
        }
        api.find("spareParts", Api.str(process, "sparePartId"));
        JsonArray list = Api.array(complaint, "btrPreProcessList");
        long now = System.currentTimeMillis();
        if (Api.str(process, "id") == null) {
            process.addProperty("id", UUID.randomUUID().toString());
            process.addProperty("createdAt", now);
            process.add("createdBy", r.employee.get("id"));
            Api.array(complaint, "bTRPreProcessIds").add(process.get("id"));
        } else {
            JsonObject stored = Api.remove(list, p -> Api.eq(p, "id", Api.str(process, "id")), "BTR pre-process");
            process.add("createdAt", stored.get("createdAt"));
            process.add("createdBy", stored.get("createdBy"));
        }
        process.addProperty("lastModifiedAt", now);
        process.add("lastModifiedBy", r.employee.get("id"));
        list.add(process);
        return process;
    }

    /** The body is the id of the reason. The parts taken for the complaint go back. */
    private Object setPending(Request r) {
        JsonObject complaint = open(r);
        JsonObject reason = api.find("pendingReasons", r.text());
        for (JsonElement details : Api.array(complaint, "consumedSpareParts")) {
            details.getAsJsonObject().getAsJsonObject("serviceEngineerStock").addProperty("type", "USABLE");
        }
        for (JsonElement stock : Api.array(complaint, "defectiveSpareParts")) {
            Api.array(api.data, "stock").remove(stock);
        }
        complaint.add("consumedSpareParts", new JsonArray());
        complaint.add("defectiveSpareParts", new JsonArray());
        return pending(complaint, Api.str(reason, "reason"), reason.get("reasonType"));
    }

    private Object customizedPending(Request r) {
        JsonObject complaint = open(r);
        JsonObject reason = r.json().getAsJsonObject();
        JsonObject categories = reason.has("categories") ? reason.getAsJsonObject("categories") : null;
        if (Api.eq(reason, "reasonType", "CUSTOMIZED_VISIT")
                && (categories == null || Api.str(categories, "remarks") == null || Api.str(categories, "nextVisitDate") == null)) {
            throw new Failure("A customized visit needs remarks and the next visit date.");
        }
        complaint.add("pendingReasonCategories", categories);
        complaint.add("pendingReasonOption", reason.get("pendingReasonOption"));
        return pending(complaint, Api.str(reason, "reason"), reason.get("reasonType"));
    }

    private Object setCustomPendingReason(Request r) {
        JsonObject complaint = open(r);
        JsonObject reason = r.json().getAsJsonObject();
        complaint.add("customPendingReason", reason.get("customPendingReason"));
        return pending(complaint, Api.str(reason, "pendingReason"), null);
    }

    static Object pending(JsonObject complaint, String reason, JsonElement type) {
        complaint.addProperty("complaintStatus", "PENDING");
        complaint.addProperty("pendingReason", reason);
        complaint.add("pendingReasonType", type);
        complaint.addProperty("pendingTime", System.currentTimeMillis());
        return null;
    }

    /** Only a battery goes to the service center for revival. */
    private Object markBtrPickUpPending(Request r) {
        JsonObject complaint = open(r);
        if (!Api.eq(api.find("products", Api.str(productOf(complaint), "productId")), "type", "BATTERY")) {
            throw new Failure("Only a battery can be referred for revival.");
        }
        complaint.addProperty("complaintStatus", "BTR");
        complaint.addProperty("batteryStatus", "PICKUP_PENDING");
        complaint.addProperty("btrPendingTime", System.currentTimeMillis());
        return complaint;
    }

    /**
     * The bill: visiting charges less their discount, with service tax on them, plus the consumed
     * parts that are charged (out of warranty, or marked billable in it).
     */
    private Object generateBill(Request r) {
        JsonObject complaint = open(r);
        JsonObject charges = r.json().getAsJsonObject();
        double visiting = charges.get("visitingCharges").getAsDouble();
        double percentage = charges.get("discountPercentage").getAsDouble();
        if (percentage < 0 || percentage > 30) {
            throw new Failure("The discount is 0 to 30%.");
        }
        boolean warranty = productOf(complaint).get("extendedWarranty").getAsBoolean();
        double parts = 0;
        for (JsonElement each : Api.array(complaint, "consumedSpareParts")) {
            JsonObject details = each.getAsJsonObject();
            if (!warranty || details.get("billableIW").getAsBoolean()) {
                parts += details.get("price").getAsDouble();
            }
        }
        double discount = visiting * percentage / 100;
        double tax = (visiting - discount) * SERVICE_TAX / 100;
        complaint.addProperty("visitingCharges", visiting);
        complaint.addProperty("discountPercentage", percentage);
        complaint.addProperty("discount", discount);
        complaint.addProperty("serviceTax", tax);
        complaint.addProperty("amount", visiting - discount + parts);
        complaint.addProperty("totalAmount", visiting - discount + tax + parts);
        complaint.addProperty("billGenerated", true);
        return complaint;
    }

    /** The complaint of the path, which must still be open. */
    private JsonObject open(Request r) {
        JsonObject complaint = api.find("complaints", r.path("id"));
        if (!Api.OPEN.contains(Api.str(complaint, "complaintStatus"))) {
            throw new Failure("The complaint is " + Api.str(complaint, "complaintStatus") + ".");
        }
        return complaint;
    }

    private JsonObject productOf(JsonObject complaint) {
        return api.find("endUserProducts", Api.str(complaint, "endUserProductId"));
    }
}
