/*
 * Carries one Amc record as plain mutable fields: its status, the end user, product, service
 * centre and engineer it belongs to, its money figures, and its payment and bill details. Every
 * getter returns the stored field as it is, and every setter overwrites it without checks. No
 * setter recomputes a dependent figure, so after changing baseAmount or discountPercentage the
 * caller must also set discount, vat, serviceTax and totalAmount. Time fields are plain longs and
 * amounts are doubles, and a fresh instance holds 0, false and null until set.
 */
package com.belvilin.android.se.models;

public class Amc
{
    /**
     * Stays 0 until set, so a 0 here cannot be told apart from a date that was never recorded.
     */
    private long activatedDate;

    /**
     * The two adhocOfAmc figures are kept separate from serviceTax and vat, and setting one leaves
     * the others unchanged.
     */
    private double adhocOfAmcForServiceTax;

    private double adhocOfAmcForVat;

    private String amcMappingId;

    /**
     * Null until set. AMC_STATUS offers CREATED, PENDING, STARTED and EXPIRED, and no setter here
     * enforces an order of moves among them.
     */
    private AMC_STATUS amcStatus;

    /**
     * amount, baseAmount, discountedAmount and totalAmount are independent doubles, and none is
     * derived from another inside this class.
     */
    private double amount;

    private String bankName;

    private double baseAmount;

    private double billAdjustment;

    private String billBookNumber;

    private String billNumber;

    /**
     * Defaults to false. setBillGenerated does not touch billNumber or billBookNumber, so the
     * caller must keep the flag and the numbers in step.
     */
    private boolean billGenerated;

    private String bookletNumber;

    /**
     * chequeNumber and bankName are stored whatever paymentMode holds, and nothing here clears
     * them when the mode changes.
     */
    private String chequeNumber;

    private String complaintId;

    private String contractNumber;

    private long createdTime;

    private long dateOfPayment;

    /**
     * discount and discountPercentage are stored separately. For example, setting
     * discountPercentage to 10 on a baseAmount of 500 leaves discount at its old value rather than
     * 50.
     */
    private double discount;

    private double discountedAmount;

    private double discountPercentage;

    private String endUserId;

    private String endUserProductCategory;

    private String endUserProductId;

    private String endUserProductName;

    private String endUserProductType;

    /**
     * Null until set, and nothing in this class generates it.
     */
    private String id;

    private String itzOrderId;

    /**
     * Null until set; values come from PAYMENT_MODE.
     */
    private PAYMENT_MODE paymentMode;

    private String remarks;

    private String serviceCenterId;

    private String serviceEngineerId;

    private String serviceEngineerName;

    /**
     * Like vat, this amount is stored beside its percentage and is not computed from it. With
     * serviceTaxPercentage 18 and baseAmount 1000, the 180 must still be set through
     * setServiceTax.
     */
    private double serviceTax;

    private double serviceTaxPercentage;

    private long startedTime;

    /**
     * An int with no unit or range check, 0 until set.
     */
    private int term;

    private double totalAmount;

    private String transactionId;

    private double vat;

    private double vatPercentage;

    public long getActivatedDate()
    {
        return this.activatedDate;
    }

    public double getAdhocOfAmcForServiceTax()
    {
        return this.adhocOfAmcForServiceTax;
    }

    public double getAdhocOfAmcForVat()
    {
        return this.adhocOfAmcForVat;
    }

    public String getAmcMappingId()
    {
        return this.amcMappingId;
    }

    public AMC_STATUS getAmcStatus()
    {
        return this.amcStatus;
    }

    public double getAmount()
    {
        return this.amount;
    }

    public String getBankName()
    {
        return this.bankName;
    }

    public double getBaseAmount()
    {
        return this.baseAmount;
    }

    public double getBillAdjustment()
    {
        return this.billAdjustment;
    }

    public String getBillBookNumber()
    {
        return this.billBookNumber;
    }

    public String getBillNumber()
    {
        return this.billNumber;
    }

    public String getBookletNumber()
    {
        return this.bookletNumber;
    }

    public String getChequeNumber()
    {
        return this.chequeNumber;
    }

    public String getComplaintId()
    {
        return this.complaintId;
    }

    public String getContractNumber()
    {
        return this.contractNumber;
    }

    public long getCreatedTime()
    {
        return this.createdTime;
    }

    public long getDateOfPayment()
    {
        return this.dateOfPayment;
    }

    public double getDiscount()
    {
        return this.discount;
    }

    public double getDiscountPercentage()
    {
        return this.discountPercentage;
    }

    public double getDiscountedAmount()
    {
        return this.discountedAmount;
    }

    public String getEndUserId()
    {
        return this.endUserId;
    }

    public String getEndUserProductCategory()
    {
        return this.endUserProductCategory;
    }

    public String getEndUserProductId()
    {
        return this.endUserProductId;
    }

    public String getEndUserProductName()
    {
        return this.endUserProductName;
    }

    public String getEndUserProductType()
    {
        return this.endUserProductType;
    }

    public String getId()
    {
        return this.id;
    }

    public String getItzOrderId()
    {
        return this.itzOrderId;
    }

    public PAYMENT_MODE getPaymentMode()
    {
        return this.paymentMode;
    }

    public String getRemarks()
    {
        return this.remarks;
    }

    public String getServiceCenterId()
    {
        return this.serviceCenterId;
    }

    public String getServiceEngineerId()
    {
        return this.serviceEngineerId;
    }

    public String getServiceEngineerName()
    {
        return this.serviceEngineerName;
    }

    public double getServiceTax()
    {
        return this.serviceTax;
    }

    public double getServiceTaxPercentage()
    {
        return this.serviceTaxPercentage;
    }

    public long getStartedTime()
    {
        return this.startedTime;
    }

    public int getTerm()
    {
        return this.term;
    }

    public double getTotalAmount()
    {
        return this.totalAmount;
    }

    public String getTransactionId()
    {
        return this.transactionId;
    }

    public double getVat()
    {
        return this.vat;
    }

    public double getVatPercentage()
    {
        return this.vatPercentage;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools map it to the billGenerated
     * property.
     */
    public boolean isBillGenerated()
    {
        return this.billGenerated;
    }

    public void setActivatedDate(long activatedDate)
    {
        this.activatedDate = activatedDate;
    }

    public void setAdhocOfAmcForServiceTax(double adhocOfAmcForServiceTax)
    {
        this.adhocOfAmcForServiceTax = adhocOfAmcForServiceTax;
    }

    public void setAdhocOfAmcForVat(double adhocOfAmcForVat)
    {
        this.adhocOfAmcForVat = adhocOfAmcForVat;
    }

    public void setAmcMappingId(String amcMappingId)
    {
        this.amcMappingId = amcMappingId;
    }

    public void setAmcStatus(AMC_STATUS amcStatus)
    {
        this.amcStatus = amcStatus;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public void setBankName(String bankName)
    {
        this.bankName = bankName;
    }

    public void setBaseAmount(double baseAmount)
    {
        this.baseAmount = baseAmount;
    }

    public void setBillAdjustment(double billAdjustment)
    {
        this.billAdjustment = billAdjustment;
    }

    public void setBillBookNumber(String billBookNumber)
    {
        this.billBookNumber = billBookNumber;
    }

    public void setBillGenerated(boolean billGenerated)
    {
        this.billGenerated = billGenerated;
    }

    public void setBillNumber(String billNumber)
    {
        this.billNumber = billNumber;
    }

    public void setBookletNumber(String bookletNumber)
    {
        this.bookletNumber = bookletNumber;
    }

    public void setChequeNumber(String chequeNumber)
    {
        this.chequeNumber = chequeNumber;
    }

    public void setComplaintId(String complaintId)
    {
        this.complaintId = complaintId;
    }

    public void setContractNumber(String contractNumber)
    {
        this.contractNumber = contractNumber;
    }

    public void setCreatedTime(long createdTime)
    {
        this.createdTime = createdTime;
    }

    public void setDateOfPayment(long dateOfPayment)
    {
        this.dateOfPayment = dateOfPayment;
    }

    public void setDiscount(double discount)
    {
        this.discount = discount;
    }

    public void setDiscountPercentage(double discountPercentage)
    {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountedAmount(double discountedAmount)
    {
        this.discountedAmount = discountedAmount;
    }

    public void setEndUserId(String endUserId)
    {
        this.endUserId = endUserId;
    }

    public void setEndUserProductCategory(String endUserProductCategory)
    {
        this.endUserProductCategory = endUserProductCategory;
    }

    public void setEndUserProductId(String endUserProductId)
    {
        this.endUserProductId = endUserProductId;
    }

    public void setEndUserProductName(String endUserProductName)
    {
        this.endUserProductName = endUserProductName;
    }

    public void setEndUserProductType(String endUserProductType)
    {
        this.endUserProductType = endUserProductType;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setItzOrderId(String itzOrderId)
    {
        this.itzOrderId = itzOrderId;
    }

    public void setPaymentMode(PAYMENT_MODE paymentMode)
    {
        this.paymentMode = paymentMode;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public void setServiceCenterId(String serviceCenterId)
    {
        this.serviceCenterId = serviceCenterId;
    }

    public void setServiceEngineerId(String serviceEngineerId)
    {
        this.serviceEngineerId = serviceEngineerId;
    }

    public void setServiceEngineerName(String serviceEngineerName)
    {
        this.serviceEngineerName = serviceEngineerName;
    }

    public void setServiceTax(double serviceTax)
    {
        this.serviceTax = serviceTax;
    }

    public void setServiceTaxPercentage(double serviceTaxPercentage)
    {
        this.serviceTaxPercentage = serviceTaxPercentage;
    }

    public void setStartedTime(long startedTime)
    {
        this.startedTime = startedTime;
    }

    public void setTerm(int term)
    {
        this.term = term;
    }

    public void setTotalAmount(double totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public void setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
    }

    public void setVat(double vat)
    {
        this.vat = vat;
    }

    public void setVatPercentage(double vatPercentage)
    {
        this.vatPercentage = vatPercentage;
    }
}
