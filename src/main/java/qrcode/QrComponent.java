/*
 * Abstract base that makes each subclass implement its own toString.
 */
package qrcode;

public abstract class QrComponent {
   @Override
   public abstract String toString();
}
