// Stand-in for the card SDK's obfuscated card number formatter lh.a_2 (the card SDK is not served
// by any registry): when formatting is on, groups the digits as they are typed (4-6-5 for the
// brand with 15-digit numbers, else groups of 4); when off, leaves the digits as they are.
package lh;

public final class a_2 {
    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }

    public String b(String digits, String brand) {
        if (!a) {
            return digits;
        }
        int[] groups = "amex".equals(brand) ? new int[] {4, 6, 5} : new int[] {4, 4, 4, 4, 3};
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (int g = 0; g < groups.length && pos < digits.length(); g++) {
            int end = Math.min(digits.length(), pos + groups[g]);
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(digits, pos, end);
            pos = end;
        }
        if (pos < digits.length()) {
            out.append(digits.substring(pos));
        }
        return out.toString();
    }
}
