/*
 * Holds a type code, a CheckoutOrderNote and a BaseFragment3 as a PaymentEntryPoint; the
 * constructor only stores them.
 */
package app.checkout;

import app.checkout2.CheckoutOrderNote;

import entrypoints.PaymentEntryPoint;

import app.sheet.BaseFragment3;

public final class OrderNoteHandler implements PaymentEntryPoint {
   public final int type;
   public final CheckoutOrderNote orderNote;
   public final BaseFragment3 tracker;

   public OrderNoteHandler(CheckoutOrderNote note, BaseFragment3 sheet, int type) {
      this.type = type;
      orderNote = note;
      tracker = sheet;
   }
}
