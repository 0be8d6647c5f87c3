/*
 * Declares Retrofit suspend calls covering an order's life: listing, fetching one order, reading
 * its waiting-payment status, creating an order or a payment, changing its payment details and
 * cancelling it. Calls that act on a single order or create one take a guestToken query parameter
 * next to the device parameters, and Retrofit omits it when it is null. Request bodies are Maps,
 * so the JSON sent is an object whose caller-chosen keys wrap the request model rather than the
 * bare model. The two PUT updates share one path and differ only in body type. createOrder and
 * createPayment take the same PostOrderRequest shape but post to different paths.
 */
package app.api;

import com.dev.pimmer.models.CancelOrderResponse;
import com.dev.pimmer.models.CreatePaymentResponse;
import com.dev.pimmer.models.OrderModel;
import com.dev.pimmer.models.OuterModel;
import com.dev.pimmer.models.PaymentStatusResponse;
import com.dev.pimmer.models.PostOrderRequest;
import com.dev.pimmer.models.PostOrderResponse;
import com.dev.pimmer.models.PostOrderResponseOrder;
import com.dev.pimmer.models.PutOrderPaymentRequest;
import com.dev.pimmer.models.PutOrderPaymentTypeRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * Unlike the other calls here, it sends neither os nor guestToken. offset and limit are ints
     * and are always sent.
     */
    @GET("orders")
    Object listOrders(@Query("storeId") String storeId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("offset") int offset, @Query("limit") int limit, @Query("deviceId") String deviceId, Continuation<? super OuterModel<OrderModel>> continuation);

    /**
     * Returns PostOrderResponseOrder, the same type the two PUT updates return, so a fetched order
     * and an updated one share one model.
     */
    @GET("orders/{orderId}")
    Object getOrder(@Path("orderId") String orderId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("guestToken") String guestToken, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super PostOrderResponseOrder> continuation);

    /**
     * Each invocation sends one GET and nothing here repeats it, so any polling of the payment
     * status is up to the caller.
     */
    @GET("orders/{orderId}/waitingPayment")
    Object getWaitingPaymentStatus(@Path("orderId") String orderId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("guestToken") String guestToken, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super PaymentStatusResponse> continuation);

    @POST("orders/payment")
    Object createPayment(@Query("lang") String lang, @Query("versionApp") String versionApp, @Query("guestToken") String guestToken, @Query("os") String os, @Body Map<String, PostOrderRequest> request, @Query("deviceId") String deviceId, Continuation<? super CreatePaymentResponse> continuation);

    /**
     * Shares method and path with updateOrderPaymentType. Which one a caller picks decides only
     * the JSON body model sent.
     */
    @PUT("orders/{orderId}")
    Object updateOrderPayment(@Path("orderId") String orderId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("guestToken") String guestToken, @Query("os") String os, @Body Map<String, PutOrderPaymentRequest> request, @Query("deviceId") String deviceId, Continuation<? super PostOrderResponseOrder> continuation);

    /**
     * Retrofit builds each interface method independently, so two methods can declare the same
     * verb and path without conflict.
     */
    @PUT("orders/{orderId}")
    Object updateOrderPaymentType(@Path("orderId") String orderId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("guestToken") String guestToken, @Query("os") String os, @Body Map<String, PutOrderPaymentTypeRequest> request, @Query("deviceId") String deviceId, Continuation<? super PostOrderResponseOrder> continuation);

    /**
     * Posts the same wrapped PostOrderRequest body as createPayment, but to the orders collection,
     * and returns PostOrderResponse.
     */
    @POST("orders")
    Object createOrder(@Query("lang") String lang, @Query("versionApp") String versionApp, @Query("guestToken") String guestToken, @Query("os") String os, @Body Map<String, PostOrderRequest> request, @Query("deviceId") String deviceId, Continuation<? super PostOrderResponse> continuation);

    @PUT("orders/{orderId}/cancel")
    Object cancelOrder(@Path("orderId") String orderId, @Query("lang") String lang, @Query("versionApp") String versionApp, @Query("guestToken") String guestToken, @Query("os") String os, @Query("deviceId") String deviceId, Continuation<? super CancelOrderResponse> continuation);
}
