/*
 * Retrofit declaration of the app's backend endpoints, in which each method becomes an HTTP
 * request. The request's path segments, query parameters, JSON body and x-auth-token header come
 * from the annotated arguments. Most methods return a Call wrapping a ServerResponse envelope, and
 * nothing is sent until the caller executes or enqueues it. Three search and suggestion methods
 * return RxJava Observables instead, so the Retrofit instance needs an Rx call adapter for them.
 * Every method sends the token except login and the distance lookup, which uses an absolute URL
 * outside the base URL.
 */
package com.belvilin.android.se.network;

import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;
import com.belvilin.android.se.models.AggregatedServiceEngineerStock;
import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.AmcMapping;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.BTRPreProcessWarrantyStatus;
import com.belvilin.android.se.models.COMPLAINT_STATUS;
import com.belvilin.android.se.models.CancelReason;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.CustomizedPendingReason;
import com.belvilin.android.se.models.DISCOUNT_REASON;
import com.belvilin.android.se.models.FaultCode;
import com.belvilin.android.se.models.GoogleDistanceUtil;
import com.belvilin.android.se.models.InvoiceData;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.LoginRequest;
import com.belvilin.android.se.models.Notification;
import com.belvilin.android.se.models.OtherPendingReason;
import com.belvilin.android.se.models.PANEL;
import com.belvilin.android.se.models.PENDING_REASON_TYPE;
import com.belvilin.android.se.models.PendingReason;
import com.belvilin.android.se.models.PendingReasonWithSparePart;
import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.models.ReceivedPanelNotification;
import com.belvilin.android.se.models.ResetOwnPasswordData;
import com.belvilin.android.se.models.SERVICE_CHARGE_REASON;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServerSettings;
import com.belvilin.android.se.models.ServiceChargeAndDiscount;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder.ORDER_STATUS;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.models.SpareBillableIW;
import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.models.VideoTutorial;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ServerApiInterface {

    /**
     * Sends the credentials as the request body with no x-auth-token header, unlike every other
     * backend call here.
     */
    @POST("login")
    Call<ServerResponse<LoginData>> loginRequest(@Body LoginRequest loginRequest);

    /**
     * A GET with no body; the Void payload type means the envelope's data is not read.
     */
    @GET("complaint/{id}/happyCodeResend")
    Call<ServerResponse<Void>> happyCodeResend(@Path("id") String complaintId,
                                                    @Header("x-auth-token") String authToken);

    /**
     * Raises the retry count from the annotation's default of three to five. This is the only
     * method here that carries RetryPolicy, and it has effect only where code reads the annotation
     * at runtime.
     */
    @PUT("employee/{id}/gcmRegistrationId")
    @RetryPolicy(maxRetries = 5)
    Call<ServerResponse<Void>> gcmRegistrationRequest(@Path("id") String employeeId,
                                                      @Header("x-auth-token") String authToken,
                                                      @Body String gcmRegistrationId);

    /**
     * The location is serialized by the converter as a JSON array of the given Doubles, in array
     * order.
     */
    @PUT("serviceEngineer/{id}/location")
    Call<ServerResponse<Void>> locationToServer(@Path("id") String serviceEngineerId,
                                                        @Header("x-auth-token") String authToken,
                                                        @Body Double[] deviceLocation);


    /**
     * The Boolean goes into the URL path as its string form, true or false. A null value makes
     * Retrofit reject the request, since path values must not be null.
     */
    @GET("complaint/{id}/setWarranty/{warranty}")
    Call<ServerResponse<Void>> setWarranty(@Path("id") String complaintId,
                                                @Header("x-auth-token") String authToken,
                                                @Path("warranty") Boolean isWarranty);

    /**
     * The enum body is written by the configured converter, so the server receives whatever form
     * that converter gives enum constants.
     */
    @PUT("complaint/{id}/setDiscountReason")
    Call<ServerResponse<Void>> setDiscountReason(@Path("id") String complaintId,
                                                        @Header("x-auth-token") String authToken,
                                                        @Body DISCOUNT_REASON discountReason);

    /**
     * Plain String bodies like this one also go through the converter; with a JSON converter a
     * String becomes a quoted JSON string rather than raw text.
     */
    @PUT("complaint/{id}/setITZ")
    Call<ServerResponse<Void>> setITZ(@Path("id") String complaintId,
                                                     @Header("x-auth-token") String authToken,
                                                     @Body String itz);

    @PUT("complaint/{id}/setCSAT")
    Call<ServerResponse<Void>> setCSAT(@Path("id") String complaintId,
                                                      @Header("x-auth-token") String authToken,
                                                      @Body String csat);

    @PUT("complaint/{id}/barcode")
    Call<ServerResponse<Void>> setBarcode(@Path("id") String complaintId,
                                                @Header("x-auth-token") String authToken,
                                                @Body String barcode);


    /**
     * The PANEL value fills a path segment through Retrofit's string conversion, which by default
     * uses the enum's toString.
     */
    @GET("complaint/{id}/setClosed/{closePanel}")
    Call<ServerResponse<Void>> setClosed(@Path("id") String complaintId,
                                             @Path("closePanel") PANEL closePanel,
                                             @Header("x-auth-token") String authToken);

    @PUT("complaint/{id}/setInvoice")
    Call<ServerResponse<Void>> setInvoice(@Path("id") String complaintId,
                                            @Header("x-auth-token") String authToken,
                                            @Body InvoiceData invoiceData);


    /**
     * Takes the same InvoiceData body as setInvoice, but the id parameter, named complaintId, is
     * placed under the amc path.
     */
    @PUT("amc/{id}/setInvoice")
    Call<ServerResponse<Void>> setAmcInvoice(@Path("id") String complaintId,
                                          @Header("x-auth-token") String authToken,
                                          @Body InvoiceData invoiceData);


    @PUT("complaint/{id}/setRemarks")
    Call<ServerResponse<Void>> setRemarks(@Path("id") String complaintId,
                                    @Header("x-auth-token") String authToken,
                                    @Body String remarks);


    @PUT("complaint/{id}/setServiceChargeReason")
    Call<ServerResponse<Void>> setServiceChargeReason(@Path("id") String complaintId,
                                                      @Header("x-auth-token") String authToken,
                                                      @Body SERVICE_CHARGE_REASON serviceChargeReason);

    @PUT("complaint/{id}/setFaultCode")
    Call<ServerResponse<Void>> setFaultCode(@Path("id") String complaintId,
                                                      @Header("x-auth-token") String authToken,
                                                      @Body String faultCodeId);


    /**
     * Unlike most complaint setters here, which return Void, this returns the updated Complaint
     * inside the envelope.
     */
    @PUT("complaint/{id}/setEndUserProduct")
    Call<ServerResponse<Complaint>> setEndUserProduct(@Path("id") String complaintId,
                                                      @Header("x-auth-token") String authToken,
                                                      @Body String endUserProductId);

    /**
     * The token comes before the id here. Retrofit binds each argument by its annotation, but Java
     * callers must still pass them in this declared order.
     */
    @PUT("endUserProduct/{id}/setDateOfPurchase")
    Call<ServerResponse<Void>> setDateOfPurchase(@Header("x-auth-token") String authToken,
                                                     @Path("id") String endUserProductId,
                                                     @Body String dateOfPurchase);


    @PUT("serviceEngineer/{id}/onCall")
    Call<ServerResponse<Void>> engineerOnCall(@Path("id") String serviceEngineerId,
                                                        @Header("x-auth-token") String authToken,
                                                        @Body String onCall);


    /**
     * The body is just the chosen pending reason's id string; the custom variants further down
     * send whole objects instead.
     */
    @PUT("complaint/{id}/setPending")
    Call<ServerResponse<Void>> putPending(@Path("id") String complaintId,
                                               @Header("x-auth-token") String authToken,
                                               @Body String pendingReasonId);

    /**
     * The fixed Content-Type header sets the media type of the String body to application/json.
     * Retrofit gives that header precedence over the converter's own type. The reply carries an
     * Amc.
     */
    @Headers("Content-Type: application/json")
    @PUT("amc/{id}/adjustBill")
    Call<ServerResponse<Amc>> adjustAmcBill(@Path("id") String amcId,
                                                 @Header("x-auth-token") String authToken,
                                                 @Body String pendingReasonId);

    /**
     * Same pattern as the AMC variant above, under the complaint path. It returns the Complaint,
     * so the caller gets the server's adjusted bill in one round trip.
     */
    @Headers("Content-Type: application/json")
    @PUT("complaint/{id}/adjustBill")
    Call<ServerResponse<Complaint>> adjustBill(@Path("id") String complaintId,
                                            @Header("x-auth-token") String authToken,
                                            @Body String pendingReasonId);

    @PUT("complaint/{id}/setCancelled")
    Call<ServerResponse<Void>> putCancel(@Path("id") String complaintId,
                                                @Header("x-auth-token") String authToken,
                                                @Body String cancelId);

    /**
     * Sends a CustomizedPendingReason object, while setCustomPendingReason below sends an
     * OtherPendingReason to a different path. The two are not interchangeable.
     */
    @PUT("complaint/{id}/customizedPending")
    Call<ServerResponse<Void>> customizedPending(@Path("id") String complaintId,
                                                 @Header("x-auth-token") String authToken,
                                                 @Body CustomizedPendingReason customizedPendingReason);

    @PUT("complaint/{id}/setCustomPendingReason")
    Call<ServerResponse<Void>> setCustomPendingReason(@Path("id") String complaintId,
                                                 @Header("x-auth-token") String authToken,
                                                 @Body OtherPendingReason customizedPendingReason);

    /**
     * The path id is the second argument here, after the token, unlike most complaint calls.
     * Results arrive already grouped as ComplaintGroup entries.
     */
    @GET("serviceEngineer/{id}/openComplaintsWithCustomers")
    Call<ServerResponse<ArrayList<ComplaintGroup>>> openComplaintsWithCustomers(@Header("x-auth-token") String authToken,
                                                             @Path("id") String serviceEngineerId);


    /**
     * The status filter is a path segment, and paging uses query parameters. page and size are
     * primitive ints, so they are always sent; a null sort is left out, because Retrofit skips
     * null query values.
     */
    @GET("serviceEngineer/{id}/aggregatedComplaints/{complaintStatus}")
    Call<ServerResponse<ArrayList<ComplaintGroup>>> retrieveHistory(@Path("id") String serviceEngineerId,
                                                                                   @Path("complaintStatus") COMPLAINT_STATUS complaintStatus,
                                                                                   @Header("x-auth-token") String authToken,
                                                                                   @Query("page") int page,
                                                                                   @Query("size") int size,
                                                                                   @Query("sort") String sort);

    /**
     * Paged catalogue lists come wrapped in Content inside the envelope, whereas the searches
     * below return a bare ArrayList.
     */
    @GET("sparePart")
    Call<ServerResponse<Content<ArrayList<SparePart>>>> retrieveSpareParts(@Header("x-auth-token") String authToken,
                                                            @Query("page") int page,
                                                            @Query("size") int size);

    /**
     * Returns an Observable, so the request runs only when something subscribes, and each new
     * subscription repeats it. The search text is a path segment rather than a query parameter.
     */
    @GET("sparePart/searchByModelOrNameOrErpCode/{query}")
    Observable<ServerResponse<ArrayList<SparePart>>> searchByModelOrNameOrErpCode(@Header("x-auth-token") String authToken,
                                                                         @Path("query") String query,
                                                               @Query("page") int page,
                                                                         @Query("size") int size);

    /**
     * Orders are filtered by the ORDER_STATUS constant written into the path, with page and size
     * as query parameters.
     */
    @GET("serviceEngineer/{id}/serviceEngineerSparePartOrder/{orderStatus}")
    Call<ServerResponse<ArrayList<ServiceEngineerSparePartOrder>>> retrieveSparePartOrder(@Path("id") String serviceEngineerId,
                                                                                          @Path("orderStatus") ORDER_STATUS orderStatus,
                                                                                          @Header("x-auth-token") String authToken,
                                                                                          @Query("page") int page,
                                                                                          @Query("size") int size);

    /**
     * POST that creates an order from the given object; the envelope returns the order as the
     * server stored it.
     */
    @POST("serviceEngineerSparePartOrder/create")
    Call<ServerResponse<ServiceEngineerSparePartOrder>> sparePartOrder(@Header("x-auth-token") String authToken,
                                                                 @Body ServiceEngineerSparePartOrder serviceEngineerSparePartOrder);

    /**
     * Sends stock ids and receives ConsumedSparePartDetails. That is the same element type as
     * Complaint's consumed list, which UtilsForComplaintStock searches.
     */
    @PUT("complaint/{id}/addStockToConsumed")
    Call<ServerResponse<ArrayList<ConsumedSparePartDetails>>> addConsumedStock(@Path("id") String complaintId,
                                        @Header("x-auth-token") String authToken,
                                        @Body List<String> stockIds);

    /**
     * Despite the parameter name stockIds, this sends whole ServiceEngineerStock objects. It
     * returns the defective stock list, the same type as Complaint's defective parts.
     */
    @PUT("complaint/{id}/addStockToDefective")
    Call<ServerResponse<ArrayList<ServiceEngineerStock>>> addTakenStock(@Path("id") String complaintId,
                                        @Header("x-auth-token") String authToken,
                                        @Body List<ServiceEngineerStock> stockIds);

    /**
     * Scoped to the engineer rather than to a complaint; it marks the given stock entries
     * defective and returns the resulting list.
     */
    @PUT("serviceEngineer/{id}/serviceEngineerStock/setDefective")
    Call<ServerResponse<List<ServiceEngineerStock>>> addDefectivePart(@Path("id") String serviceEngineerId,
                                                                  @Header("x-auth-token") String authToken,
                                                                  @Body List<ServiceEngineerStock> serviceEngineerStock);

    /**
     * Removal is sent as a PUT, with the pending reason id in the path and the spare part id as
     * the body.
     */
    @PUT("pendingReasonSparePart/{id}")
    Call<ServerResponse<Void>> deletePendingReasonSparePart(@Path("id") String pendingReasonId,
                                                                 @Header("x-auth-token") String authToken,
                                                                 @Body String sparePartId);


    /**
     * Overloaded with the GET below under the same name and path. Java picks between them by
     * argument count. This one sends a list of spare part ids and returns the updated SparePart
     * list.
     */
    @PUT("complaint/{id}/pendingReasonSparePart/{reasonType}")
    Call<ServerResponse<List<SparePart>>> pendingReasonSparePart(@Path("id") String complaintId,
                                                         @Path("reasonType") PENDING_REASON_TYPE pendingReasonType,
                                                         @Header("x-auth-token") String authToken,
                                                         @Body List<String> sparePartId);

    /**
     * Reads the current reason and its spare parts for the given reason type, without a body.
     */
    @GET("complaint/{id}/pendingReasonSparePart/{reasonType}")
    Call<ServerResponse<PendingReasonWithSparePart>> pendingReasonSparePart(@Path("id") String complaintId,
                                                                          @Path("reasonType") PENDING_REASON_TYPE pendingReasonType,
                                                                          @Header("x-auth-token") String authToken);

    /**
     * The body is the single stock id to drop from the complaint's taken parts; the consumed
     * variant below has the same shape.
     */
    @PUT("complaint/{id}/removeTakenStock")
    Call<ServerResponse<Void>> removeTakenStock(@Path("id") String complaintId,
                                              @Header("x-auth-token") String authToken,
                                              @Body String serviceEngineerStockId);


    @PUT("complaint/{id}/removeConsumedStock")
    Call<ServerResponse<Void>> removeConsumedStock(@Path("id") String complaintId,
                                             @Header("x-auth-token") String authToken,
                                             @Body String serviceEngineerStockId);

    /**
     * Takes the same shape as the stock removals, with the body parameter named
     * serviceEngineerStockId as it stands.
     */
    @PUT("complaint/{id}/removeBTRPreprocess")
    Call<ServerResponse<Void>> removeBTRPreprocess(@Path("id") String complaintId,
                                             @Header("x-auth-token") String authToken,
                                             @Body String serviceEngineerStockId);


    /**
     * Returns the single ConsumedSparePartDetails after the SpareBillableIW change, so the caller
     * can replace that one entry.
     */
    @PUT("complaint/{id}/markBillable")
    Call<ServerResponse<ConsumedSparePartDetails>> markBillable(@Path("id") String complaintId,
                                                   @Header("x-auth-token") String authToken,
                                                   @Body SpareBillableIW spareBillableIW);


    @PUT("complaint/{id}/editAgain")
    Call<ServerResponse<ComplaintData>> editAgain(@Path("id") String complaintId,
                                                      @Header("x-auth-token") String authToken);

    /**
     * Although it is looked up by one id, the payload type is an ArrayList of SparePart.
     */
    @GET("sparePart/{id}")
    Call<ServerResponse<ArrayList<SparePart>>> getSparePart(@Path("id") String sparePart,
                                                                @Header("x-auth-token") String authToken);

    @GET("complaint/{id}/amc")
    Call<ServerResponse<Amc>> getAmc(@Path("id") String complaintId,
                                       @Header("x-auth-token") String authToken);


    /**
     * Sends an Amc object and receives the Amc back in the envelope.
     */
    @PUT("amc/generateAmc")
    Call<ServerResponse<Amc>> generateAmc(@Header("x-auth-token") String authToken,
                                              @Body Amc amc);


    /**
     * A GET with no body whose envelope returns a Complaint.
     */
    @GET("complaint/{id}/markBTRPickUpPending")
    Call<ServerResponse<Complaint>> markBTRPickUpPending(@Path("id") String complaintId,
                                               @Header("x-auth-token") String authToken);


    /**
     * The charges and discount travel together in one ServiceChargeAndDiscount body, and the
     * Complaint comes back in the reply.
     */
    @PUT("complaint/{id}/generateBill")
    Call<ServerResponse<Complaint>> generateBill(@Path("id") String complaintId,
                                             @Header("x-auth-token") String authToken,
                                             @Body ServiceChargeAndDiscount billCharges);

    @GET("faultCode")
    Call<ServerResponse<Content<ArrayList<FaultCode>>>> retrieveFaultCode(@Header("x-auth-token") String authToken,
                                                               @Query("page") int page,
                                                               @Query("size") int size);

    /**
     * The STARTED segment is fixed in the path, so this always asks for AMCs under that status; no
     * page or size is sent.
     */
    @GET("endUserProduct/{id}/amc/STARTED")
    Call<ServerResponse<Content<ArrayList<Amc>>>> endUserAmcData(@Header("x-auth-token") String authToken,
                                                  @Path("id") String endUserProduct);


    @GET("serviceEngineer/{id}/aggregatedServiceEngineerStock")
    Call<ServerResponse<ArrayList<AggregatedServiceEngineerStock>>> retrieveMyStock(@Path("id") String serviceEngineer,
                                                                 @Header("x-auth-token") String authToken);


    @PUT("operation/resetOwnPassword")
    Call<ServerResponse<Void>> resetOwnPassword(@Header("x-auth-token") String authToken,
                                                  @Body ResetOwnPasswordData resetOwnPasswordData);


    /**
     * Both the engineer id and the spare part id are path segments. The USABLE status is fixed,
     * and page and size page through the results.
     */
    @GET("serviceEngineer/{id}/sparePart/{sparePartId}/serviceEngineerStock/USABLE")
    Call<ServerResponse<Content<ArrayList<ServiceEngineerStock>>>> retrievePerSparePartStock(@Header("x-auth-token") String authToken,
                                                                            @Path("id") String serviceEngineer,
                                                                            @Path("sparePartId") String sparePart,
                                                                            @Query("page") int page,
                                                                            @Query("size") int size);



    /**
     * The version setting arrives as a ServerSettings holding a Double.
     */
    @GET("serverSettings/engineerAppVersion")
    Call<ServerResponse<ServerSettings<Double>>> engineerAppVersion(@Header("x-auth-token") String authToken);


    /**
     * The absolute URL overrides the base URL, so this request goes to the public distance matrix
     * service, and no auth token is attached. Retrofit appends origins and destinations after the
     * trailing question mark. The reply is parsed straight into GoogleDistanceUtil, with no
     * ServerResponse envelope.
     */
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json?")
    Call<GoogleDistanceUtil> getTheDistance(@Query("origins") String origin, @Query("destinations") String destination);


    @GET("employee/{id}/notification")
    Call<ServerResponse<Content<ArrayList<Notification>>>> retrieveNotifications(@Path("id") String employeeId,
                                                                                 @Header("x-auth-token") String authToken,
                                                                                 @Query("page") int page,
                                                                                 @Query("size") int size);


    /**
     * Videos are filtered by the PANEL value in the path and paged by the query parameters.
     */
    @GET("videoTutorial/{panel}")
    Call<ServerResponse<Content<ArrayList<VideoTutorial>>>> retrieveVideos(@Header("x-auth-token") String authToken,
                                                                @Path("panel") PANEL panel,
                                                                @Query("page") int page,
                                                                @Query("size") int size);


    /**
     * Paging and sorting are query parameters; as with retrieveHistory, a null sort is omitted
     * while page and size are always sent.
     */
    @GET("receivedPanelNotification/receiverEmployee/{receiverEmployeeId}/aggregatedReceivedPanelNotification")
    Call<ServerResponse<Content<List<AggregatedReceivedPanelNotification>>>> aggregatedReceivedPanelNotification(
            @Path("receiverEmployeeId") String receiverEmployeeId,
            @Header("x-auth-token") String authToken,
            @Query("page") int page,
            @Query("size") int size,
            @Query("sort") String sort);


    /**
     * Although it is a GET, the path says markRead; it identifies both the notification and the
     * receiving employee, and returns the notification.
     */
    @GET("receivedPanelNotification/{id}/markRead/{receiverEmployeeId}")
    Call<ServerResponse<ReceivedPanelNotification>> markRead(@Path("id") String id,
                                                              @Path("receiverEmployeeId") String receiverEmployeeId,
                                                              @Header("x-auth-token") String authToken);


    /**
     * The unread count arrives as a Long inside the envelope.
     */
    @GET("receivedPanelNotification/receiverEmployee/{receiverEmployeeId}/totalUnread")
    Call<ServerResponse<Long>> getByReceiverTotalUnread(
            @Path("receiverEmployeeId") String receiverEmployeeId,
            @Header("x-auth-token") String authToken);


    /**
     * The path parameter is named serviceEngineerId even though it fills the amcMapping id
     * segment.
     */
    @GET("amcMapping/{id}")
    Call<ServerResponse<AmcMapping>> amcMapping(@Path("id") String serviceEngineerId,
                                                         @Header("x-auth-token") String authToken);


    /**
     * No paging arguments are sent, so the client takes whatever single page the server returns in
     * Content.
     */
    @GET("cancelReason")
    Call<ServerResponse<Content<ArrayList<CancelReason>>>> listCancelReasons(@Header("x-auth-token") String authToken);


    @GET("pendingReason")
    Call<ServerResponse<Content<ArrayList<PendingReason>>>> listPendingReasons(@Header("x-auth-token") String authToken);

    /**
     * Another Observable lookup, where the product name is a path segment and page and size are
     * query parameters.
     */
    @GET("product/search/name/{name}")
    Observable<ServerResponse<Content<ArrayList<Product>>>> retrieveProductSuggestions(@Header("x-auth-token") String authToken,
                                                                   @Path("name") String name,
                                                                              @Query("page") int page,
                                                                              @Query("size") int size);

    @GET("sparePart/search/{query}")
    Observable<ServerResponse<ArrayList<SparePart>>> retrieveSparePartsSuggestions(@Header("x-auth-token") String authToken,
                                                                           @Path("query") String query,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    /**
     * Returns every BTRPreProcess record attached to the complaint as a list.
     */
    @GET("complaint/{id}/bTRPreProcess")
    Call<ServerResponse<List<BTRPreProcess>>> bTRPreProcess(@Path("id") String complaintId,
                                                                     @Header("x-auth-token") String authToken);


    /**
     * Sends the whole BTRPreProcess object, such as one whose image ids were set through
     * UtilsForBtrPreprocess, and returns the saved record.
     */
    @PUT("bTRPreProcess")
    Call<ServerResponse<BTRPreProcess>> addBTRPreprocess(@Header("x-auth-token") String authToken,
                                                          @Body BTRPreProcess btrPreProcess);

    /**
     * Sends the full BTRPreProcess but receives a separate warranty status type rather than the
     * record itself.
     */
    @PUT("bTRPreProcess/checkWarrantyViaSerialNumber")
    Call<ServerResponse<BTRPreProcessWarrantyStatus>> checkWarrantyViaSerialNumber(@Header("x-auth-token") String authToken,
                                                                                   @Body BTRPreProcess btrPreProcess);


    /**
     * Accepting sends the whole object and returns the record in its new state; markRejected below
     * has the same shape.
     */
    @PUT("bTRPreProcess/markAccepted")
    Call<ServerResponse<BTRPreProcess>> markAccepted(@Header("x-auth-token") String authToken,
                                                     @Body BTRPreProcess btrPreProcess);


    @PUT("bTRPreProcess/markRejected")
    Call<ServerResponse<BTRPreProcess>> markRejected(@Header("x-auth-token") String authToken,
                                             @Body BTRPreProcess btrPreProcess);


    /**
     * The remaining hours come back as an Integer.
     */
    @GET("complaint/{id}/remainingTatHours")
    Call<ServerResponse<Integer>> remainingTatHours(@Path("id") String complaintId,
                                                    @Header("x-auth-token") String authToken);

    /**
     * Another PUT without a body, so Retrofit sends an empty request body and ignores the Void
     * payload.
     */
    @PUT("complaint/{id}/referToRSMForHappyCode")
    Call<ServerResponse<Void>> referToRSMForHappyCode(@Path("id") String complaintId,
                                                      @Header("x-auth-token") String authToken);


}
