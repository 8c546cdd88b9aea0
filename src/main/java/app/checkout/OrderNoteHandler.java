package app.checkout;

import app.checkout2.CheckoutOrderNote;

import entrypoints.PaymentEntryPoint;

import sheets.BaseSheetFragment;

/**
 * Holds the note, sheet and type for a payment entry point; it carries no behaviour of its own.
 */
public final class OrderNoteHandler implements PaymentEntryPoint {
   public final int type;
   public final CheckoutOrderNote orderNote;
   public final BaseSheetFragment tracker;

   public OrderNoteHandler(CheckoutOrderNote note, BaseSheetFragment sheet, int type) {
      this.type = type;
      orderNote = note;
      tracker = sheet;
   }
}
