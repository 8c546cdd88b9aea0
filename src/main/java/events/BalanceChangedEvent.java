package events;

/** Posted when the user's balance changed; carries the new balance. */
public final class BalanceChangedEvent {
    public final double balance;

    public BalanceChangedEvent(double balance) {
        this.balance = balance;
    }
}
