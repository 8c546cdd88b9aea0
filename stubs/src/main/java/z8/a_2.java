// Stand-in for the card SDK's obfuscated expiry date z8.a_2 (the card SDK is not served by any
// registry): month (a) and year (b) read from "MM/YY" (or "M/YYYY"); 0 where they can't be read.
package z8;

public final class a_2 {
    public final int a;
    public final int b;

    public a_2(String text) {
        int month = 0;
        int year = 0;
        String[] parts = text == null ? new String[0] : text.trim().split("/");
        if (parts.length == 2) {
            try {
                month = Integer.parseInt(parts[0].trim());
                year = Integer.parseInt(parts[1].trim());
            } catch (NumberFormatException e) {
                month = 0;
                year = 0;
            }
        }
        this.a = month;
        this.b = year;
    }
}
