package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;

import io.reactivex.x_2;

import zm.o_2;

import zm.a_2;

/**
 * Voucher endpoint. Its path starts with "/", unlike most of the others.
 */
public interface VoucherApi {

	/**
	 * Redeeming returns a VouchersResponse, not a single voucher.
	 */
	@NonNull
	@o_2("/vouchers/redemption")
	x_2<VouchersResponse> redeemVoucher(@NonNull @a_2 RedeemVoucherRequest redeemVoucherRequest);

}
