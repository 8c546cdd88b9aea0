/*
 * Empty marker interface; HiltActivityBindingFragment casts its generated component to it before
 * injecting BarcodeDialogFragment.
 */
package app.payment2;

public interface WalletFragmentEntryPoint {
}
