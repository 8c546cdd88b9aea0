// Stand-in for the card SDK's obfuscated expiry date sanitiser nh.b_2 (the card SDK is not served
// by any registry): turns what was typed into "MM/YY" as far as it goes ("7" -> "07/",
// "0727" -> "07/27").
package nh;

public final class b_2 {
    public String a(String text) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return "";
        }
        if (digits.length() == 1) {
            return digits.charAt(0) > '1' ? "0" + digits + "/" : digits;
        }
        String month = digits.substring(0, 2);
        String year = digits.length() > 4 ? digits.substring(2, 4) : digits.substring(2);
        if (year.isEmpty()) {
            return text.contains("/") ? month + "/" : month;
        }
        return month + "/" + year;
    }
}
