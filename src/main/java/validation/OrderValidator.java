package validation;

import com.dorvono.peppersdk.model.order.OrderUser;
import com.dorvono.peppersdk.model.order.OrderV4;

import app.model2.PaymentItem;

import java.util.List;

/** Checks on orders kept for the current user. */
public final class OrderValidator {
    private OrderValidator() {
    }

    /** True when the order is there, still open, and the user is one of its users and has not left it. */
    public static boolean isValidForUser(OrderV4 order, String userId) {
        if (order == null || userId == null || !order.isOpen()) {
            return false;
        }
        List users = order.getUsers();
        if (users == null) {
            return false;
        }
        for (Object user : users) {
            OrderUser orderUser = (OrderUser) user;
            if (userId.equals(orderUser.getUserId()) && !orderUser.hasLeft()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The line total of a bill item: its price plus the prices of its modifiers (themselves
     * payment items), times its count.
     */
    public static double calculatePrice(PaymentItem item) {
        double unitPrice = item.price;
        List modifiers = item.modifiers;
        if (modifiers != null) {
            for (Object modifier : modifiers) {
                unitPrice += ((PaymentItem) modifier).price;
            }
        }
        return unitPrice * item.count;
    }

    /** Whether the order still holds the user (the account screen's name for isValidForUser). */
    public static boolean matches(OrderV4 order, String userId) {
        return isValidForUser(order, userId);
    }

    /** Whether the user has an active order (the user details screen's name for isValidForUser). */
    public static boolean hasActiveOrder(OrderV4 order, String userId) {
        return isValidForUser(order, userId);
    }
}
