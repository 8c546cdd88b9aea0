/*
 * Order calls, most scoped by an order id in the path. Several writes decode an OperationResult
 * rather than the order itself, and getOperation reads such an operation by its id. Four calls
 * take a NonceHeaderProvider through @Tag. Retrofit attaches it to the OkHttp request as a tag,
 * not to the URL, headers or body, where code handling that request can look it up by type.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.AddItemsToOrderRequestBody;
import com.dorvono.peppersdk.model.order.ClaimItemsRequest;
import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.GetOrderCheckoutInfo;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;
import com.dorvono.peppersdk.model.order.OpenTabRequest;
import com.dorvono.peppersdk.model.order.OrderCalculationRequest;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.PayForOrderRequest;
import com.dorvono.peppersdk.model.order.UpdateOrderRequest;
import com.dorvono.peppersdk.model.order.TorbetixDeviceDataCollectionInfo;
import com.dorvono.peppersdk.utils.NonceHeaderProvider;

import io.reactivex.x_2;

import retrofit2.http.DELETE;

import retrofit2.http.POST;

import retrofit2.http.Tag;

import retrofit2.http.Body;

import retrofit2.http.PUT;

import retrofit2.http.Path;

import retrofit2.http.GET;

import retrofit2.http.Query;

public interface OrderApi {

	@NonNull
	@GET("orders/{orderId}")
	x_2<OrderV4> getOrder(@NonNull @Path("orderId") String orderId);

	/**
	 * The nonce provider travels only as a request tag, so the body alone describes the order;
	 * openTab posts to this same path with a different body.
	 */
	@NonNull
	@POST("orders")
	x_2<OperationResult> createOrder(@NonNull @Tag NonceHeaderProvider nonceHeaderProvider, @NonNull @Body CreateOrderOC2Request request);

	@NonNull
	@POST("orders/{orderId}/checkout")
	x_2<OrderV4> checkoutOrder(@NonNull @Path("orderId") String orderId, @NonNull @Body GetOrderCheckoutInfo checkoutInfo);

	@NonNull
	@GET("orders?sort=-id")
	x_2<ItemsListResponse<OrderV4>> getOpenOrders(
		@Nullable @Query("isOpen") Boolean open,
		@Nullable @Query("scenario") String scenario,
		@Nullable @Query("locationId") String locationId,
		@Nullable @Query("limit") Integer limit
	);

	/**
	 * A null tenantId or locationId is left out of the query; only the body is required.
	 */
	@NonNull
	@POST("baskets")
	x_2<OrderV4> calculateBasket(
		@Query("tenantId") String tenantId,
		@Query("locationId") String locationId,
		@NonNull @Body OrderCalculationRequest request
	);

	@NonNull
	@PUT("orders/{orderId}/users/claims")
	x_2<OrderV4> claimOrderItems(@NonNull @Path("orderId") String orderId, @NonNull @Body ClaimItemsRequest request);

	/**
	 * payForOrder and updateOrder use the same PUT orders/{orderId}. They differ in body type, and
	 * in payForOrder attaching a nonce provider tag.
	 */
	@NonNull
	@PUT("orders/{orderId}")
	x_2<OperationResult> payForOrder(
		@Tag NonceHeaderProvider nonceHeaderProvider,
		@NonNull @Path("orderId") String orderId,
		@NonNull @Body PayForOrderRequest request
	);

	@NonNull
	@PUT("orders/{orderId}")
	x_2<OperationResult> updateOrder(
		@NonNull @Path("orderId") String orderId,
		@NonNull @Body UpdateOrderRequest request
	);

	/**
	 * The order to join is named only in the body, since the path has no order id; leaveOrder
	 * instead names the order in its path.
	 */
	@NonNull
	@POST("orders/users")
	x_2<OperationResult> joinOrder(
		@Tag NonceHeaderProvider nonceHeaderProvider,
		@NonNull @Body JoinOrderRequest request
	);

	@NonNull
	@DELETE("orders/{orderId}/users")
	x_2<OperationResult> leaveOrder(@NonNull @Path("orderId") String orderId);

	/**
	 * Both queries are optional and dropped when null, so only the gift card id is required.
	 */
	@NonNull
	@GET("giftcards/{giftCardId}")
	x_2<GiftCardDataResponse> getGiftCard(
		@NonNull @Path("giftCardId") String id,
		@Nullable @Query("provider") String provider,
		@Nullable @Query("locationId") String locationId
	);

	@NonNull
	@POST("orders")
	x_2<OperationResult> openTab(@NonNull @Body OpenTabRequest openTabRequest);

	@NonNull
	@GET("operations/{operationId}")
	x_2<OperationResult> getOperation(@NonNull @Path("operationId") String operationId);

	/**
	 * Retrofit binds each argument by its annotation, so the tag can sit between the path id and
	 * the body without changing the request.
	 */
	@NonNull
	@POST("orders/{orderId}/items")
	x_2<OperationResult> addItemsToOrder(
		@NonNull @Path("orderId") String orderId,
		@NonNull @Tag NonceHeaderProvider nonceHeaderProvider,
		@NonNull @Body AddItemsToOrderRequestBody request
	);

	/**
	 * Takes no arguments and sends no body; the POST returns the device data collection details.
	 */
	@NonNull
	@POST("Torbetix/devicedata")
	x_2<TorbetixDeviceDataCollectionInfo> getTorbetixDeviceData();
}
