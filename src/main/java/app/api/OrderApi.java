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

import zm.b_2;

import zm.o_2;

import zm.j_2;

import zm.a_2;

import zm.p_2;

import zm.s_2;

import zm.f_2;

import zm.t_2;

/**
 * Order endpoints. Calls that take a NonceHeaderProvider attach its headers to the request.
 */
public interface OrderApi {

	@NonNull
	@f_2("orders/{orderId}")
	x_2<OrderV4> getOrder(@NonNull @s_2("orderId") String orderId);

	/**
	 * createOrder shares the "orders" path with openTab. Only the body type and the nonce headers
	 * tell them apart.
	 */
	@NonNull
	@o_2("orders")
	x_2<OperationResult> createOrder(@NonNull @j_2 NonceHeaderProvider nonceHeaderProvider, @NonNull @a_2 CreateOrderOC2Request request);

	/**
	 * Checkout returns the updated order itself, not an operation result.
	 */
	@NonNull
	@o_2("orders/{orderId}/checkout")
	x_2<OrderV4> checkoutOrder(@NonNull @s_2("orderId") String orderId, @NonNull @a_2 GetOrderCheckoutInfo checkoutInfo);

	/**
	 * The sort order is fixed in the path, newest id first. The other filters are optional.
	 */
	@NonNull
	@f_2("orders?sort=-id")
	x_2<ItemsListResponse<OrderV4>> getOpenOrders(
		@Nullable @t_2("isOpen") Boolean open,
		@Nullable @t_2("scenario") String scenario,
		@Nullable @t_2("locationId") String locationId,
		@Nullable @t_2("limit") Integer limit
	);

	/**
	 * tenantId and locationId carry no nullability mark. The basket is calculated from the request
	 * body.
	 */
	@NonNull
	@o_2("baskets")
	x_2<OrderV4> calculateBasket(
		@t_2("tenantId") String tenantId,
		@t_2("locationId") String locationId,
		@NonNull @a_2 OrderCalculationRequest request
	);

	/**
	 * A claim is sent to the users/claims path under the order.
	 */
	@NonNull
	@p_2("orders/{orderId}/users/claims")
	x_2<OrderV4> claimOrderItems(@NonNull @s_2("orderId") String orderId, @NonNull @a_2 ClaimItemsRequest request);

	/**
	 * payForOrder and updateOrder share the order's path. Only payment sends the nonce headers,
	 * and here the provider is not marked non-null.
	 */
	@NonNull
	@p_2("orders/{orderId}")
	x_2<OperationResult> payForOrder(
		@j_2 NonceHeaderProvider nonceHeaderProvider,
		@NonNull @s_2("orderId") String orderId,
		@NonNull @a_2 PayForOrderRequest request
	);

	/**
	 * Same path as payForOrder, but no nonce headers are sent.
	 */
	@NonNull
	@p_2("orders/{orderId}")
	x_2<OperationResult> updateOrder(
		@NonNull @s_2("orderId") String orderId,
		@NonNull @a_2 UpdateOrderRequest request
	);

	/**
	 * Joining uses the order users path, with nonce headers.
	 */
	@NonNull
	@o_2("orders/users")
	x_2<OperationResult> joinOrder(
		@j_2 NonceHeaderProvider nonceHeaderProvider,
		@NonNull @a_2 JoinOrderRequest request
	);

	/**
	 * Leaving removes the current user from the order's users path.
	 */
	@NonNull
	@b_2("orders/{orderId}/users")
	x_2<OperationResult> leaveOrder(@NonNull @s_2("orderId") String orderId);

	/**
	 * The gift card id is required. The provider and location filters are optional.
	 */
	@NonNull
	@f_2("giftcards/{giftCardId}")
	x_2<GiftCardDataResponse> getGiftCard(
		@NonNull @s_2("giftCardId") String id,
		@Nullable @t_2("provider") String provider,
		@Nullable @t_2("locationId") String locationId
	);

	/**
	 * Same path as createOrder, but no nonce headers are sent.
	 */
	@NonNull
	@o_2("orders")
	x_2<OperationResult> openTab(@NonNull @a_2 OpenTabRequest openTabRequest);

	/**
	 * OperationResult values returned above can be polled again through this path by their id.
	 */
	@NonNull
	@f_2("operations/{operationId}")
	x_2<OperationResult> getOperation(@NonNull @s_2("operationId") String operationId);

	/**
	 * Adding items needs the nonce headers as well as the order id.
	 */
	@NonNull
	@o_2("orders/{orderId}/items")
	x_2<OperationResult> addItemsToOrder(
		@NonNull @s_2("orderId") String orderId,
		@NonNull @j_2 NonceHeaderProvider nonceHeaderProvider,
		@NonNull @a_2 AddItemsToOrderRequestBody request
	);

	/**
	 * This call takes no body or arguments.
	 */
	@NonNull
	@o_2("Torbetix/devicedata")
	x_2<TorbetixDeviceDataCollectionInfo> getTorbetixDeviceData();
}
