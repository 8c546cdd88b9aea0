package app.formatting;

import awards.AwardStampsKt;

import com.dorvono.peppersdk.model.awards.Award;

/**
 * Counts the stamp screens show for an award.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    // The full cards the user can redeem: the available points in whole redemptions (the stamp
    // screens hold the selected award untyped)
    public static int redeemableCount(Object award) {
        return AwardStampsKt.pointsOf((Award) award);
    }

    // The same count under the name the points view model uses (BURN needs at least one)
    public static int availableCount(Award award) {
        return redeemableCount(award);
    }
}
