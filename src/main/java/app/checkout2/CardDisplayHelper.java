/*
 * Picks an icon resource and a text label for a payment card, using its method type and, for
 * cards, its scheme. Both static helpers accept null and fall back to a generic result. They read
 * no instance state; the constructor only null-checks its four arguments and stores three of them.
 */
package app.checkout2;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.cards.Card;

import app.checkin2.TipManager;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.payments.CardScheme;
import kotlin.jvm.internal.Intrinsics;
import app.tenant.TenantConfig;
import app.text.StringConcat;

public final class CardDisplayHelper {

    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    public final TipManager tipManager;

    public CardDisplayHelper(PepperRepository sdkHelper, SessionStore storageHelper, TenantConfig configDataManager, TipManager tipManager) {
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(tipManager, "tipManager");
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.tipManager = tipManager;
    }

    /**
     * For example, "CARD" with a scheme of ordinal 1 maps to 2 and returns the Mastercard logo.
     * "CARD" with a null brand gives -1, and an unmapped scheme gives 0; both fall out of the if
     * and return ic_card. "PAYPAL" returns the PayPal logo, and a null card or any other type
     * returns ic_card.
     */
    public static int getCardIconRes(Card card) {
        CardScheme brand = card != null ? card.getCardBrand() : null;
        String methodType = card != null ? card.getMethodType() : null;
        if (Intrinsics.areEqual(methodType, "CARD")) {
            int i = brand == null ? -1 : CardBrandMap.schemeSwitchMap[brand.ordinal()];
            if (i == 1) return R.drawable.ic_visa_logo;
            if (i == 2) return R.drawable.ic_mastercard_logo;
            if (i == 3) return R.drawable.ic_amex_logo;
        }
        else if (Intrinsics.areEqual(methodType, "PAYPAL")) {
            return R.drawable.ic_paypal_logo_small;
        }
        return R.drawable.ic_card;
    }

    /**
     * Gives "CARD" a masked number ending in the last four digits, "PAYPAL" a fixed name, and
     * anything else, including a null card, "N/A".
     */
    public static String getCardLabel(Card card) {
        String methodType = card != null ? card.getMethodType() : null;
        if (Intrinsics.areEqual(methodType, "CARD")) {
            // The card cannot be null here, because a null card gives a null methodType, which
            // fails the equality test above.
            return StringConcat.concat("∗∗∗∗ ∗∗∗∗ ∗∗∗∗ ", card.getLast4());
        }
        else if (Intrinsics.areEqual(methodType, "PAYPAL")) {
            return "PayPal";
        }
        return "N/A";
    }
}
