package app.orderdetails;

/**
 * A row of the order details list: full item, payment or title.
 */
public interface OrderItem {
}
