/*
 * Holds the state of one complaint as plain fields, each read and written through a matching
 * getter and setter with no checks, conversion or derived values. Data enters only through setters
 * and leaves only through getters, so keeping related fields consistent falls to callers, for
 * example an engineer id with its name, a charge with its tax, or a status with its timestamp. Two
 * list getters give back an empty list for a null field, and one approval flag starts true; every
 * other field keeps the Java default (null, 0, 0.0 or false) until it is set. Objects, lists, maps
 * and the location array are stored and returned by reference, so changes made through a returned
 * value reach this complaint.
 */
package com.belvilin.android.se.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates an empty instance that
 * setters fill one field at a time; no setter depends on another having been called first.
 */
public class Complaint {

    /**
     * id and complaintId are two separate strings with separate accessors; neither is derived from
     * the other, so code that needs both must set both.
     */
    private String id;
    private String complaintId;
    private String endUserId;
    private String endUserGstin;
    private String endUserProductType;
    private String endUserProductCategory;
    /**
     * The product is held both as an object and as separate id, name, type and category strings;
     * setting the object leaves those strings as they were, and setting a string leaves the object
     * as it was.
     */
    private EndUserProduct endUserProduct;
    private String endUserProductId;
    private String endUserProductName;
    private String callCenterEmployeeId;
    private String serviceCenterId;
    /**
     * Each role here (pickup, drop, service and cancel) keeps an id and a name as two independent
     * strings, and each setter changes only its own half of the pair.
     */
    private String pickupEngineerId;
    private String pickupEngineerName;
    private String dropEngineerId;
    private String dropEngineerName;
    private String serviceEngineerId;
    private String serviceEngineerName;
    private String cancelById;
    private String cancelByName;
    private String issue;
    private String customPendingReason;
    /**
     * Pending state is spread over this type, the categories object, the option string, the custom
     * text and pendingReason further down; nothing here sets a precedence among them, so callers
     * decide which one to read.
     */
    private PENDING_REASON_TYPE pendingReasonType;
    private PendingReasonCategories pendingReasonCategories;
    private String pendingReasonOption;

    /**
     * Bank, cheque and transaction details are stored whatever paymentMode holds, and changing the
     * mode does not clear them.
     */
    private String bankName;
    private String chequeNumber;
    private String transactionId;

    /**
     * Money values are doubles, so sums of them carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; totalAmount, billAmount, discountedAmount and amount are each set
     * directly and never computed here from charges, tax or discount.
     */
    private double totalAmount;
    private double billAmount;
    private double visitingCharges;
    private double transportCharge;
    private DISCOUNT_REASON discountReason;
    private SERVICE_CHARGE_REASON serviceChargeReason;
    private VISIT_SITE visitSite;
    private double serviceTax;
    private double discount;
    private double discountedAmount;
    private double transportServiceTax;
    private PAYMENT_MODE paymentMode;
    /**
     * Plain int with no range check, so a negative value is stored as given; reads 0 until set.
     */
    private int remainingTat;
    private boolean priority;
    private boolean repeated;
    private boolean amcGenerated;
    private String billBookNumber;
    private String billNumber;
    private String invoiceNumber;
    private long dateOfPayment;
    private String csatCode;

    private String pendingReason;
    private String remarks;
    private String cancelReason;

    private PANEL closePanel;
    /**
     * Each time field is a long that reads 0 until its setter is called; no setter here fills one
     * in when the status changes.
     */
    private long creationTime;
    private long completedTime;
    private long cancelledTime;
    private long closedTime;
    private long pendingTime;

    /**
     * Only field with an explicit initial value: a new Complaint reports isBtrApproved() as true
     * until setBtrApproved(false) is called, whereas btrSystemApproved below starts false.
     */
    private boolean btrApproved = true;

    private long btrPickedTime;
    private long btrDroppedTime;
    private long btrPendingTime;

    private String invalidSerialClosure;
    private String invalidHappyCodeClosure;
    private String invalidHappyCodeClosureReason;

    private String itzCode;
    private String itzOrderId;

    /**
     * Null until set, so a switch on getComplaintStatus() for a fresh instance throws
     * NullPointerException.
     */
    private COMPLAINT_STATUS complaintStatus;
    /**
     * The AMC id string and the Amc object are independent; setting one does not fill in or check
     * the other.
     */
    private String currentAmcId;
    private Amc amcCurrent;
    private boolean isBillGenerated;

    private String faultCode;
    /**
     * Both lists may stay null; their getters hide that by handing back an empty list instead.
     */
    private List<ConsumedSparePartDetails> consumedSpareParts;
    private List<ServiceEngineerStock> defectiveSpareParts;
    private boolean availDiscountForDefective;
    private String warrantyCardImageId;
    private String serialNumberImageId;

    private boolean amcLead;
    /**
     * The mapping id and the mapping object are stored separately, with the same independence as
     * the AMC pair above.
     */
    private String amcMappingId;
    private AmcMapping amcMapping;


    /**
     * Each map is null until set; inside a map, get on a missing key returns null rather than
     * false, so unboxing that straight into a boolean throws NullPointerException.
     */
    private HashMap<String, Boolean> batteryApproval;
    private HashMap<String, Boolean> batteryModelDifferent;
    private HashMap<String, Boolean> batteryUnderTesting;
    private HashMap<String, Boolean> batterySystemApproval;
    private GST_TYPE gstType;
    private boolean btrSystemApproved;


    /**
     * Current tax amounts, one per tax kind; nothing here picks which of them apply from gstType,
     * so all five can hold values at once.
     */
    private double sgst;
    private double cgst;
    private double igst;
    private double vat;
    private double ugst;

    /**
     * A second set kept beside the current tax values; no code here copies one set into the other,
     * so they match only when the caller sets both.
     */
    private double originalSgst;
    private double originalCgst;
    private double originalIgst;
    private double originalVat;
    private double originalUgst;

    private boolean underTesting;
    private boolean differentModel;
    /**
     * Stored without a length check and returned as the same array, so writing into the array from
     * getSubmitLocation() changes this complaint.
     */
    private double[] submitLocation;

    private String customerImageId;
    private String productImageId;
    private String purchaseBillImageId;
    private String signatureImageId;
    private String fsrImageId;
    private String referRSMReason;

    /**
     * The id list and the object list are independent; filling one does not fill the other, and
     * both stay null until set.
     */
    private List<String> bTRPreProcessIds;
    private List<BTRPreProcess> btrPreProcessList;

    private BATTERY_STATUS batteryStatus;

    private boolean onCreationWarrantyStatus;
    private boolean onCompletionWarrantyStatus;
    /**
     * Stored as given, apart from totalAmount, billAmount and discountedAmount, and not summed
     * from any of them.
     */
    private double amount;
    private double billAdjustment;
    private boolean billGenerated;

    /**
     * No range check, so 150 or -5 is kept as is; it is not applied to any amount here.
     */
    private double discountPercentage;
    private int versionCode;
    /**
     * These objects sit beside the transportServiceTax double and are not derived from it or kept
     * in step with it.
     */
    private ServiceChargesTax visitingTax;
    private ServiceChargesTax transportTax;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getEndUserId() {
        return endUserId;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public String getEndUserGstin() {
        return endUserGstin;
    }

    public void setEndUserGstin(String endUserGstin) {
        this.endUserGstin = endUserGstin;
    }

    public String getEndUserProductType() {
        return endUserProductType;
    }

    public void setEndUserProductType(String endUserProductType) {
        this.endUserProductType = endUserProductType;
    }

    public String getEndUserProductId() {
        return endUserProductId;
    }

    public void setEndUserProductId(String endUserProductId) {
        this.endUserProductId = endUserProductId;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public COMPLAINT_STATUS getComplaintStatus() {
        return complaintStatus;
    }

    /**
     * Any status may replace any other; there is no transition check, and none of the time fields
     * is touched.
     */
    public void setComplaintStatus(COMPLAINT_STATUS complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getCsatCode() {
        return csatCode;
    }

    public void setCsatCode(String csatCode) {
        this.csatCode = csatCode;
    }

    public long getCreationTime() {
        return creationTime;
    }

    /**
     * Takes any long, including 0 or a value later than completedTime; order between the time
     * fields is not enforced.
     */
    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(long completedTime) {
        this.completedTime = completedTime;
    }


    public long getClosedTime() {
        return closedTime;
    }

    public void setClosedTime(long closedTime) {
        this.closedTime = closedTime;
    }

    public long getPendingTime() {
        return pendingTime;
    }

    public void setPendingTime(long pendingTime) {
        this.pendingTime = pendingTime;
    }

    public String getEndUserProductCategory() {
        return endUserProductCategory;
    }

    public void setEndUserProductCategory(String endUserProductCategory) {
        this.endUserProductCategory = endUserProductCategory;
    }

    public EndUserProduct getEndUserProduct() {
        return endUserProduct;
    }

    public void setEndUserProduct(EndUserProduct endUserProduct) {
        this.endUserProduct = endUserProduct;
    }

    public String getEndUserProductName() {
        return endUserProductName;
    }

    public void setEndUserProductName(String endUserProductName) {
        this.endUserProductName = endUserProductName;
    }

    public String getCurrentAmcId() {
        return currentAmcId;
    }

    public void setCurrentAmcId(String currentAmcId) {
        this.currentAmcId = currentAmcId;
    }

    public String getDateOfServicing() {
        return dateOfServicing;
    }

    public void setDateOfServicing(String dateOfServicing) {
        this.dateOfServicing = dateOfServicing;
    }

    /**
     * Declared after its accessors; Java resolves fields across the whole class body, so this
     * placement has no effect on behaviour.
     */
    private String dateOfServicing;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getPendingReason() {
        return pendingReason;
    }

    public void setPendingReason(String pendingReason) {
        this.pendingReason = pendingReason;
    }

    public String getCancelById() {
        return cancelById;
    }

    public void setCancelById(String cancelById) {
        this.cancelById = cancelById;
    }

    public String getCancelByName() {
        return cancelByName;
    }

    public void setCancelByName(String cancelByName) {
        this.cancelByName = cancelByName;
    }

    public String getPendingReasonOption() {
        return pendingReasonOption;
    }

    public void setPendingReasonOption(String pendingReasonOption) {
        this.pendingReasonOption = pendingReasonOption;
    }

    public String getCallCenterEmployeeId() {
        return callCenterEmployeeId;
    }

    public void setCallCenterEmployeeId(String callCenterEmployeeId) {
        this.callCenterEmployeeId = callCenterEmployeeId;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }

    public void setServiceCenterId(String serviceCenterId) {
        this.serviceCenterId = serviceCenterId;
    }

    public String getPickupEngineerId() {
        return pickupEngineerId;
    }

    public void setPickupEngineerId(String pickupEngineerId) {
        this.pickupEngineerId = pickupEngineerId;
    }

    public String getPickupEngineerName() {
        return pickupEngineerName;
    }

    public void setPickupEngineerName(String pickupEngineerName) {
        this.pickupEngineerName = pickupEngineerName;
    }


    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public double getVisitingCharges() {
        return visitingCharges;
    }

    public void setVisitingCharges(double visitingCharges) {
        this.visitingCharges = visitingCharges;
    }

    public double getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(double serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getInvalidSerialClosure() {
        return invalidSerialClosure;
    }

    public void setInvalidSerialClosure(String invalidSerialClosure) {
        this.invalidSerialClosure = invalidSerialClosure;
    }


    public PAYMENT_MODE getPaymentMode() {
        return paymentMode;
    }

    /**
     * Changing the mode leaves bankName, chequeNumber and transactionId untouched, so stale values
     * from an earlier mode can remain.
     */
    public void setPaymentMode(PAYMENT_MODE paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getRemainingTat() {
        return remainingTat;
    }

    /**
     * Negative values are accepted; e.g. setRemainingTat(-2) stores -2.
     */
    public void setRemainingTat(int remainingTat) {
        this.remainingTat = remainingTat;
    }

    public String getDropEngineerId() {
        return dropEngineerId;
    }

    public void setDropEngineerId(String dropEngineerId) {
        this.dropEngineerId = dropEngineerId;
    }

    public String getDropEngineerName() {
        return dropEngineerName;
    }

    public void setDropEngineerName(String dropEngineerName) {
        this.dropEngineerName = dropEngineerName;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public void setRepeated(boolean repeated) {
        this.repeated = repeated;
    }

    public DISCOUNT_REASON getDiscountReason() {
        return discountReason;
    }

    public void setDiscountReason(DISCOUNT_REASON discountReason) {
        this.discountReason = discountReason;
    }

    /**
     * Returns true on a new instance because of the field's initial value, even though no setter
     * has been called.
     */
    public boolean isBtrApproved() {
        return btrApproved;
    }

    public void setBtrApproved(boolean btrApproved) {
        this.btrApproved = btrApproved;
    }

    /**
     * Never returns null, so callers can iterate without a null check.
     */
    public List<ConsumedSparePartDetails> getConsumedSpareParts() {
        if (consumedSpareParts != null) {
            // The stored list itself is returned, so adding or removing through it edits this
            // complaint's parts.
            return consumedSpareParts;
        } else {
            // A fresh empty list on every call that is not stored, so adding to it leaves the
            // complaint unchanged, and two calls on a null field give two different lists; to
            // record parts, build a list and pass it to setConsumedSpareParts.
            return new ArrayList<>();
        }
    }

    /**
     * Accepts null, after which the getter goes back to handing out new empty lists.
     */
    public void setConsumedSpareParts(List<ConsumedSparePartDetails> consumedSpareParts) {
        this.consumedSpareParts = consumedSpareParts;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    /**
     * Same fallback as getConsumedSpareParts: the stored list when present, otherwise a new
     * unstored empty list.
     */
    public List<ServiceEngineerStock> getDefectiveSpareParts() {
        if (defectiveSpareParts != null) {
            return defectiveSpareParts;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Null is accepted and brings the empty-list fallback in the getter back into play.
     */
    public void setDefectiveSpareParts(List<ServiceEngineerStock> defectiveSpareParts) {
        this.defectiveSpareParts = defectiveSpareParts;
    }

    public long getBtrPickedTime() {
        return btrPickedTime;
    }

    public void setBtrPickedTime(long btrPickedTime) {
        this.btrPickedTime = btrPickedTime;
    }

    public long getBtrDroppedTime() {
        return btrDroppedTime;
    }

    public void setBtrDroppedTime(long btrDroppedTime) {
        this.btrDroppedTime = btrDroppedTime;
    }

    public long getBtrPendingTime() {
        return btrPendingTime;
    }

    public void setBtrPendingTime(long btrPendingTime) {
        this.btrPendingTime = btrPendingTime;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isAvailDiscountForDefective() {
        return availDiscountForDefective;
    }

    public void setAvailDiscountForDefective(boolean availDiscountForDefective) {
        this.availDiscountForDefective = availDiscountForDefective;
    }

    public long getDateOfPayment() {
        return dateOfPayment;
    }

    public void setDateOfPayment(long dateOfPayment) {
        this.dateOfPayment = dateOfPayment;
    }

    /**
     * Unlike the spare-part getters, this returns null when unset, so callers must check before
     * iterating.
     */
    public List<String> getbTRPreProcessIds() {
        return bTRPreProcessIds;
    }

    public void setbTRPreProcessIds(List<String> bTRPreProcessIds) {
        this.bTRPreProcessIds = bTRPreProcessIds;
    }

    public long getCancelledTime() {
        return cancelledTime;
    }

    public void setCancelledTime(long cancelledTime) {
        this.cancelledTime = cancelledTime;
    }

    /**
     * The original tax getters return only what was set, never a copy of the current sgst, cgst or
     * igst values.
     */
    public double getOriginalSgst() {
        return originalSgst;
    }

    public void setOriginalSgst(double originalSgst) {
        this.originalSgst = originalSgst;
    }

    public double getOriginalCgst() {
        return originalCgst;
    }

    public void setOriginalCgst(double originalCgst) {
        this.originalCgst = originalCgst;
    }

    public double getOriginalIgst() {
        return originalIgst;
    }

    public void setOriginalIgst(double originalIgst) {
        this.originalIgst = originalIgst;
    }

    public String getItzCode() {
        return itzCode;
    }

    public void setItzCode(String itzCode) {
        this.itzCode = itzCode;
    }

    public String getItzOrderId() {
        return itzOrderId;
    }

    public void setItzOrderId(String itzOrderId) {
        this.itzOrderId = itzOrderId;
    }

    public String getInvalidHappyCodeClosureReason() {
        return invalidHappyCodeClosureReason;
    }

    public void setInvalidHappyCodeClosureReason(String invalidHappyCodeClosureReason) {
        this.invalidHappyCodeClosureReason = invalidHappyCodeClosureReason;
    }

    public boolean isUnderTesting() {
        return underTesting;
    }

    public void setUnderTesting(boolean underTesting) {
        this.underTesting = underTesting;
    }

    public boolean isDifferentModel() {
        return differentModel;
    }

    public void setDifferentModel(boolean differentModel) {
        this.differentModel = differentModel;
    }

    public String getServiceEngineerId() {
        return serviceEngineerId;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    public String getServiceEngineerName() {
        return serviceEngineerName;
    }

    public void setServiceEngineerName(String serviceEngineerName) {
        this.serviceEngineerName = serviceEngineerName;
    }

    public PENDING_REASON_TYPE getPendingReasonType() {
        return pendingReasonType;
    }

    public void setPendingReasonType(PENDING_REASON_TYPE pendingReasonType) {
        this.pendingReasonType = pendingReasonType;
    }

    public String getCustomPendingReason() {
        return customPendingReason;
    }

    public void setCustomPendingReason(String customPendingReason) {
        this.customPendingReason = customPendingReason;
    }

    public PendingReasonCategories getPendingReasonCategories() {
        return pendingReasonCategories;
    }

    public void setPendingReasonCategories(PendingReasonCategories pendingReasonCategories) {
        this.pendingReasonCategories = pendingReasonCategories;
    }

    public ServiceChargesTax getVisitingTax() {
        return visitingTax;
    }

    public void setVisitingTax(ServiceChargesTax visitingTax) {
        this.visitingTax = visitingTax;
    }

    public ServiceChargesTax getTransportTax() {
        return transportTax;
    }

    public void setTransportTax(ServiceChargesTax transportTax) {
        this.transportTax = transportTax;
    }

    /**
     * Sets only the charge; transportServiceTax and transportTax are not recalculated from it.
     */
    public void setTransportCharge(double transportCharge) {
        this.transportCharge = transportCharge;
    }

    public void setTransportServiceTax(double transportServiceTax) {
        this.transportServiceTax = transportServiceTax;
    }

    /**
     * Returns the stored array itself, or null when never set.
     */
    public double[] getSubmitLocation() {
        return submitLocation;
    }

    public void setSubmitLocation(double[] submitLocation) {
        this.submitLocation = submitLocation;
    }

    public double getTransportCharge() {
        return transportCharge;
    }

    public double getTransportServiceTax() {
        return transportServiceTax;
    }

    public SERVICE_CHARGE_REASON getServiceChargeReason() {
        return serviceChargeReason;
    }

    public void setServiceChargeReason(SERVICE_CHARGE_REASON serviceChargeReason) {
        this.serviceChargeReason = serviceChargeReason;
    }

    public PANEL getClosePanel() {
        return closePanel;
    }

    public void setClosePanel(PANEL closePanel) {
        this.closePanel = closePanel;
    }

    public VISIT_SITE getVisitSite() {
        return visitSite;
    }

    public void setVisitSite(VISIT_SITE visitSite) {
        this.visitSite = visitSite;
    }

    public String getWarrantyCardImageId() {
        return warrantyCardImageId;
    }

    public void setWarrantyCardImageId(String warrantyCardImageId) {
        this.warrantyCardImageId = warrantyCardImageId;
    }

    public String getSerialNumberImageId() {
        return serialNumberImageId;
    }

    public void setSerialNumberImageId(String serialNumberImageId) {
        this.serialNumberImageId = serialNumberImageId;
    }

    public String getCustomerImageId() {
        return customerImageId;
    }

    public void setCustomerImageId(String customerImageId) {
        this.customerImageId = customerImageId;
    }

    public String getProductImageId() {
        return productImageId;
    }

    public void setProductImageId(String productImageId) {
        this.productImageId = productImageId;
    }

    public String getPurchaseBillImageId() {
        return purchaseBillImageId;
    }

    public void setPurchaseBillImageId(String purchaseBillImageId) {
        this.purchaseBillImageId = purchaseBillImageId;
    }

    public String getSignatureImageId() {
        return signatureImageId;
    }

    public void setSignatureImageId(String signatureImageId) {
        this.signatureImageId = signatureImageId;
    }

    public String getFsrImageId() {
        return fsrImageId;
    }

    public void setFsrImageId(String fsrImageId) {
        this.fsrImageId = fsrImageId;
    }

    public String getReferRSMReason() {
        return referRSMReason;
    }

    public void setReferRSMReason(String referRSMReason) {
        this.referRSMReason = referRSMReason;
    }

    /**
     * Returns null when unset, with no empty-list fallback.
     */
    public List<BTRPreProcess> getBtrPreProcessList() {
        return btrPreProcessList;
    }

    public void setBtrPreProcessList(List<BTRPreProcess> btrPreProcessList) {
        this.btrPreProcessList = btrPreProcessList;
    }

    public boolean isAmcGenerated() {
        return amcGenerated;
    }

    public void setAmcGenerated(boolean amcGenerated) {
        this.amcGenerated = amcGenerated;
    }

    public BATTERY_STATUS getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(BATTERY_STATUS batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    /**
     * Returns the stored map itself, so puts through it change this complaint, or null when never
     * set.
     */
    public HashMap<String, Boolean> getBatteryApproval() {
        return batteryApproval;
    }

    public void setBatteryApproval(HashMap<String, Boolean> batteryApproval) {
        this.batteryApproval = batteryApproval;
    }

    public HashMap<String, Boolean> getBatteryModelDifferent() {
        return batteryModelDifferent;
    }

    public void setBatteryModelDifferent(HashMap<String, Boolean> batteryModelDifferent) {
        this.batteryModelDifferent = batteryModelDifferent;
    }

    public HashMap<String, Boolean> getBatteryUnderTesting() {
        return batteryUnderTesting;
    }

    public void setBatteryUnderTesting(HashMap<String, Boolean> batteryUnderTesting) {
        this.batteryUnderTesting = batteryUnderTesting;
    }

    public HashMap<String, Boolean> getBatterySystemApproval() {
        return batterySystemApproval;
    }

    public void setBatterySystemApproval(HashMap<String, Boolean> batterySystemApproval) {
        this.batterySystemApproval = batterySystemApproval;
    }

    /**
     * gstType is stored alone; setting it does not zero or fill any of the tax fields.
     */
    public GST_TYPE getGstType() {
        return gstType;
    }

    public void setGstType(GST_TYPE gstType) {
        this.gstType = gstType;
    }

    public boolean isBtrSystemApproved() {
        return btrSystemApproved;
    }

    /**
     * Independent of btrApproved, which starts true while this starts false.
     */
    public void setBtrSystemApproved(boolean btrSystemApproved) {
        this.btrSystemApproved = btrSystemApproved;
    }

    public double getSgst() {
        return sgst;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public double getCgst() {
        return cgst;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public double getIgst() {
        return igst;
    }

    public void setIgst(double igst) {
        this.igst = igst;
    }

    public boolean isAmcLead() {
        return amcLead;
    }

    public void setAmcLead(boolean amcLead) {
        this.amcLead = amcLead;
    }

    public String getAmcMappingId() {
        return amcMappingId;
    }

    public void setAmcMappingId(String amcMappingId) {
        this.amcMappingId = amcMappingId;
    }

    public Amc getAmcCurrent() {
        return amcCurrent;
    }

    public void setAmcCurrent(Amc amcCurrent) {
        this.amcCurrent = amcCurrent;
    }

    public AmcMapping getAmcMapping() {
        return amcMapping;
    }

    public void setAmcMapping(AmcMapping amcMapping) {
        this.amcMapping = amcMapping;
    }

    public String getInvalidHappyCodeClosure() {
        return invalidHappyCodeClosure;
    }

    public void setInvalidHappyCodeClosure(String invalidHappyCodeClosure) {
        this.invalidHappyCodeClosure = invalidHappyCodeClosure;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public boolean isOnCreationWarrantyStatus() {
        return onCreationWarrantyStatus;
    }

    public void setOnCreationWarrantyStatus(boolean onCreationWarrantyStatus) {
        this.onCreationWarrantyStatus = onCreationWarrantyStatus;
    }

    public boolean isOnCompletionWarrantyStatus() {
        return onCompletionWarrantyStatus;
    }

    public void setOnCompletionWarrantyStatus(boolean onCompletionWarrantyStatus) {
        this.onCompletionWarrantyStatus = onCompletionWarrantyStatus;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBillBookNumber() {
        return billBookNumber;
    }

    public void setBillBookNumber(String billBookNumber) {
        this.billBookNumber = billBookNumber;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public double getBillAdjustment() {
        return billAdjustment;
    }

    public void setBillAdjustment(double billAdjustment) {
        this.billAdjustment = billAdjustment;
    }

    /**
     * Reads billGenerated, which starts false and changes only through setBillGenerated.
     */
    public boolean isBillGenerated() {
        return billGenerated;
    }

    public void setBillGenerated(boolean billGenerated) {
        this.billGenerated = billGenerated;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Returns the stored value, not one derived from discount or discountPercentage; e.g. after
     * setDiscount(50) on a fresh instance this still returns 0.0.
     */
    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Plain int stored as given; nothing here compares it against another version.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public double getUgst() {
        return ugst;
    }

    public void setUgst(double ugst) {
        this.ugst = ugst;
    }

    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    public double getOriginalVat() {
        return originalVat;
    }

    public void setOriginalVat(double originalVat) {
        this.originalVat = originalVat;
    }

    public double getOriginalUgst() {
        return originalUgst;
    }

    public void setOriginalUgst(double originalUgst) {
        this.originalUgst = originalUgst;
    }

    /**
     * Returns whatever was last set; it is not the sum of billAmount, charges and taxes, which
     * stay separate.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Declared at the end of the class, after the accessors that use it, which Java allows.
     */
    private String invoiceId;
}
