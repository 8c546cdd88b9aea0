/*
 * Declares four operations: two getters, a Single from a map payload, and an operator from a
 * Google Pay result.
 */
package app.data;

import app.gpay.GooglePayPaymentResult;
import app.tenant.MerchantInfo;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.b_2;

import java.util.Map;

public interface DataComponent {
    Single getScheduler();
    MerchantInfo getEncoder();
    Single createSingle(Map payload);
    b_2 createSingleOperator(GooglePayPaymentResult token);
}
