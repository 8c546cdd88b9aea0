/*
 * Redeems a voucher with one POST. The leading slash resolves the path from the host root rather
 * than under the base URL's path.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;

import io.reactivex.x_2;

import retrofit2.http.POST;

import retrofit2.http.Body;

public interface VoucherApi {

	@NonNull
	@POST("/vouchers/redemption")
	x_2<VouchersResponse> redeemVoucher(@NonNull @Body RedeemVoucherRequest redeemVoucherRequest);

}
