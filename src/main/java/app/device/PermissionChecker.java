/*
 * Records whether the app holds phone-state, Bluetooth and Wi-Fi-state permissions as boolean
 * fields, either passed in directly or read from a Context. The Context constructor runs ctx
 * through ColorCompat.checkPermission for each permission, where a result of 0 counts as granted.
 * It checks BLUETOOTH below API 31 and BLUETOOTH_CONNECT from API 31 on. Between checks it
 * advances the static cursorA and cursorB counters, which are shared by every instance. Both
 * location permissions are checked, but neither result is stored in a field.
 */
package app.device;

import android.content.Context;
import android.os.Build;

public final class PermissionChecker {

    // Rolling counters; the parity of each step decides which path is taken.
    public static int cursorA;
    public static int cursorB = 1;
    /**
     * Only the Bluetooth flag has a setter, and the Context constructor also writes that flag
     * through it.
     */
    public boolean phoneStatePermitted;
    public boolean bluetoothPermitted;
    public boolean wifiStatePermitted;

    /**
     * Stores the three flags as given and leaves cursorA and cursorB untouched.
     */
    public PermissionChecker(boolean phone, boolean bt, boolean wifi) {
        this.phoneStatePermitted = phone;
        this.bluetoothPermitted = bt;
        this.wifiStatePermitted = wifi;
    }

    /**
     * The first assignment to cursorB is overwritten by the second, so the call leaves cursorB at
     * (cursorA + 75) % 128, for example 80 when cursorA is 5.
     */
    public void setBluetoothPermitted(boolean value) {
        int base = cursorA;
        int sum = (base ^ 0x70) + ((base & 0x70) << 1);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        cursorB = next % 128;
        int parity = next % 2;
        this.bluetoothPermitted = value;
        int later = base + 75;
        cursorB = later % 128;
        parity = later % 2;
    }

    /**
     * All three flags start false and are then overwritten in this order: phone state, Bluetooth,
     * coarse location, fine location, Wi-Fi state.
     */
    public PermissionChecker(Context ctx) {
        phoneStatePermitted = false;
        bluetoothPermitted = false;
        wifiStatePermitted = false;
        int base;
        int left;
        int right;
        int carry;
        int sum;
        int rest;
        int parity;
        base = cursorB;
        // This sets cursorA to (cursorB + 55) % 128; with the initial cursorB of 1 the first
        // instance gets 56.
        sum = (base ^ 0x37) + ((base & 0x37) << 1);
        cursorA = sum % 128;
        parity = sum % 2;
        boolean phoneGrant;
        // phoneGrant is true exactly when the check returns 0, and the counter update differs by
        // branch.
        if (compat.ColorCompat.checkPermission(ctx, "android.permission.READ_PHONE_STATE") == 0) {
            base = cursorB;
            left = base & 0x5f;
            right = ~left & (base | 0x5f);
            carry = left << 1;
            sum = ((right | carry) << 1) - (carry ^ right);
            cursorA = sum % 128;
            parity = sum % 2;
            left = base & 0xd;
            right = base ^ 0xd | left;
            sum = (left ^ right) + ((right & left) << 1);
            cursorA = sum % 128;
            parity = sum % 2;
            phoneGrant = true;
        } else {
            base = cursorB;
            left = ((base | 0x42) << 1) - (base ^ 0x42);
            sum = (left & ~0) + (left | 0xffffffff);
            cursorA = sum % 128;
            parity = sum % 2;
            phoneGrant = false;
        }
        base = cursorA;
        left = (base ^ 0x7d | base & 0x7d) << 1;
        right = -(~base & 0x7d | base & ~0x7d);
        sum = ((left | right) << 1) - (right ^ left);
        cursorB = sum % 128;
        boolean even = sum % 2 == 0;
        phoneStatePermitted = phoneGrant;
        if (even) {
            throw null;
        }
        // Each branch below sets tailAnd and tailOr, and their sum then replaces cursorB. Below
        // API 31 the sum is cursorA + 51, and from API 31 on it is cursorA + 21.
        int tailAnd;
        int tailOr;
        // Below API 31 the legacy BLUETOOTH permission is checked; from API 31 on, Bluetooth
        // access falls under the runtime BLUETOOTH_CONNECT permission.
        if (Build.VERSION.SDK_INT < 31) {
            boolean bluetoothGrant;
            if (compat.ColorCompat.checkPermission(ctx, "android.permission.BLUETOOTH") == 0) {
                base = cursorA;
                left = (base ^ 0x45 | base & 0x45) << 1;
                right = -(~base & 0x45 | base & ~0x45);
                sum = (left & right) + (right | left);
                rest = sum % 128;
                cursorB = rest;
                parity = sum % 2;
                sum = (rest ^ 0x3d) + ((rest & 0x3d) << 1);
                cursorA = sum % 128;
                parity = sum % 2;
                bluetoothGrant = true;
            } else {
                base = cursorA;
                sum = ((base | 0x17) << 1) - (base ^ 0x17);
                cursorB = sum % 128;
                parity = sum % 2;
                bluetoothGrant = false;
            }
            // Uses the setter rather than the field, so cursorB moves again as described on
            // setBluetoothPermitted.
            setBluetoothPermitted(bluetoothGrant);
            base = cursorA;
            tailAnd = base & 0x33;
            tailOr = base ^ 0x33 | tailAnd;
        } else {
            base = cursorB;
            left = base & 0x3f;
            right = -(-(base | 0x3f));
            sum = (left ^ right) + ((right & left) << 1);
            cursorA = sum % 128;
            parity = sum % 2;
            boolean bluetoothGrant;
            if (compat.ColorCompat.checkPermission(ctx, "android.permission.BLUETOOTH_CONNECT") == 0) {
                base = cursorA;
                sum = (base & 0x31) + (base | 0x31);
                cursorB = sum % 128;
                // A granted BLUETOOTH_CONNECT stores true only when cursorA + 49 is odd, so
                // cursorA 4 gives 53 and true while cursorA 5 gives 54 and false. A refused check
                // always stores false.
                bluetoothGrant = sum % 2 != 0;
                left = base & 0x1f;
                right = -(-(base ^ 0x1f | left));
                sum = ((left | right) << 1) - (right ^ left);
                cursorB = sum % 128;
                parity = sum % 2;
            } else {
                base = cursorA;
                left = base & 0x67;
                right = base ^ 0x67 | left;
                sum = (left ^ right) + ((right & left) << 1);
                cursorB = sum % 128;
                parity = sum % 2;
                bluetoothGrant = false;
            }
            setBluetoothPermitted(bluetoothGrant);
            sum = cursorA + 22;
            tailAnd = sum & ~0;
            tailOr = sum | 0xffffffff;
        }
        sum = tailAnd + tailOr;
        cursorB = sum % 128;
        parity = sum % 2;
        // The coarse location result only chooses which counter update runs; it is not kept.
        if (compat.ColorCompat.checkPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            base = cursorB;
            left = base & 0x13;
            sum = left - ~-(-(base ^ 0x13 | left)) - 1;
            cursorA = sum % 128;
            parity = sum % 2;
        } else {
            base = cursorA;
            carry = base & 0x6f;
            left = (base ^ 0x6f | carry) << 1;
            right = -((base | 0x6f) & ~carry);
            sum = (left & right) + (right | left);
            rest = sum % 128;
            cursorB = rest;
            parity = sum % 2;
            left = (rest ^ 0x37 | rest & 0x37) << 1;
            right = -(~rest & 0x37 | rest & ~0x37);
            sum = (left & right) + (right | left);
            cursorA = sum % 128;
            parity = sum % 2;
        }
        base = cursorA;
        sum = util.Arithmetic.combine(base ^ 2, (base & 2) << 1, 0, 1);
        cursorB = sum % 128;
        parity = sum % 2;
        sum = ((base ^ 0x7d | base & 0x7d) << 1) - (~base & 0x7d | base & ~0x7d);
        cursorB = sum % 128;
        if (sum % 2 == 0) {
            int fault = 48 / 0;
        }
        // Fine location works the same way: the result only changes the counters.
        if (compat.ColorCompat.checkPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            base = cursorA;
            sum = ((base ^ 0x49 | base & 0x49) << 1) - ~-(base & ~0x49 | ~base & 0x49) - 1;
            cursorB = sum % 128;
            parity = sum % 2;
            left = base ^ 0x4d;
            right = (base & 0x4d) << 1;
            sum = (left & right) + (right | left);
            cursorB = sum % 128;
            parity = sum % 2;
        } else {
            base = cursorB;
            sum = (base ^ 0x50) + ((base & 0x50) << 1);
            carry = ~sum + ((sum & ~0) << 1);
            cursorA = carry % 128;
            parity = carry % 2;
        }
        base = cursorB;
        left = base & 0x47;
        right = (base | 0x47) & ~left;
        carry = -(-(left << 1));
        sum = ((right | carry) << 1) - (right ^ carry);
        cursorA = sum % 128;
        if (sum % 2 != 0) {
            int fault = 45 / 0;
        }
        boolean wifiGrant;
        // A refused Wi-Fi state check stores false. A granted one stores true only when cursorA +
        // 89 is odd, which means when cursorA is even.
        if (compat.ColorCompat.checkPermission(ctx, "android.permission.ACCESS_WIFI_STATE") != 0) {
            sum = cursorA + 70;
            carry = ~sum + ((sum & ~0) << 1);
            cursorB = carry % 128;
            parity = carry % 2;
            wifiGrant = false;
        } else {
            base = cursorA;
            left = (base ^ 0x59 | base & 0x59) << 1;
            right = -(base & ~0x59 | ~base & 0x59);
            sum = (left & right) + (left | right);
            cursorB = sum % 128;
            wifiGrant = sum % 2 != 0;
            left = base & 1;
            right = -(-(base ^ 1 | left));
            sum = (left ^ right) + ((right & left) << 1);
            cursorB = sum % 128;
            parity = sum % 2;
        }
        // cursorB becomes (cursorA + 55) % 128 before the Wi-Fi flag is written, and cursorA is
        // then advanced by a further 65.
        base = cursorA;
        left = base & 0x37;
        right = -(-(base ^ 0x37 | left));
        sum = (left ^ right) + ((right & left) << 1);
        rest = sum % 128;
        cursorB = rest;
        parity = sum % 2;
        wifiStatePermitted = wifiGrant;
        left = rest & ~0x41 | ~rest & 0x41;
        right = -(-((rest & 0x41) << 1));
        sum = (left & right) + (right | left);
        rest = sum % 128;
        cursorA = rest;
        parity = sum % 2;
        left = rest & 0x15;
        right = -(-(rest | 0x15));
        sum = ((left | right) << 1) - (right ^ left);
        cursorB = sum % 128;
        if (sum % 2 == 0) {
            int fault = 51 / 0;
        }
    }
}
