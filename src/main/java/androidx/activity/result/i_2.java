/*
 * A single class holds an int tag `a` and an untyped payload `b`, and each constructor sets the
 * tag and fills `b` with the object that its group of methods later casts it to. The groups cover
 * several jobs: choosing and loading fonts, starting analytics sessions, writing identifiers and
 * lengths to an OutputStream, applying window insets to a CoordinatorLayout, wrapping a
 * ContentInfo, scheduling menu hover callbacks, sending a one-way binder request, routing
 * connection results and reading an encoded public key. A method only works on an instance whose
 * `b` has the type it casts to, so calling it on an instance built by another constructor throws
 * ClassCastException.
 */
package androidx.activity.result;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.o2_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.common.status.m_2;
import app.common.status.o_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.v9_2;

import app.codes.x0_2;

import e0.q_2;

import e4.a5_2;
import e4.d4_2;
import e4.g3_2;
import e4.r3_2;
import e4.u3_2;
import e4.v5_2;
import e4.x2_2;

import app.checkout.flow.p0_2;
import app.checkout.flow.p_2;
import app.checkout.flow.z0_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableSharedFlow;

import l0.a2_2;
import l0.b2_2;
import l0.c2_2;
import l0.d1_2;
import l0.d2_2;
import l0.l2_2;
import l0.m0_2;
import l0.z_2;

import s5.o0_2;

import app.device.ap;
import app.device.d6_2;
import app.device.i4_2;
import app.device.jc_2;
import app.device.k1_2;
import app.device.kq;
import app.device.lp;
import app.device.vo;
import app.device.yc_2;

import app.callback.k_2;

public class i_2 implements o2_2, z_2, q_2, l0.g_2, j1.d_2, d6_2, d3.d_2, o_2, d3.c_2, j4.d_2 {

    /**
     * Role tag set by every constructor; toString checks it for 7, and i_2(int) uses it to pick
     * the payload.
     */
    public int a;

    /**
     * Payload whose type follows the constructor, for example an OutputStream for the encoding
     * methods, a ConcurrentHashMap for the font cache or a ContentInfo for tag 7.
     */
    public Object b;

    public i_2(int type, Object value) {
        this.a = type;

        this.b = value;
    }

    // Picks the item closest to the requested weight (bit 0) and italic flag (bit 1).
    public static Object z(Object[] items, int ttcIndex, q_2 getter) {
        int bestVal = Integer.MAX_VALUE;
        // Example: ttcIndex 3 gives target weight 700 with italic, and ttcIndex 0 gives 400
        // upright.
        int targetWeight = (ttcIndex & 1) == 0 ? 400 : 700;
        boolean targetItalic = (ttcIndex & 2) != 0;
        Object best = null;
        for (Object item : items) {
            // Doubling the weight gap means any weight mismatch (at least 2) costs more than an
            // italic mismatch (1); with target 700 italic, a 700 upright item scores 1 and a 600
            // italic item scores 200.
            int abs = Math.abs(getter.i(item) - targetWeight) * 2;
            int val = abs + (getter.j(item) == targetItalic ? 0 : 1);
            // The strict comparison keeps the earlier item on ties, and an empty array returns
            // null.
            if (best == null || bestVal > val) {
                best = item;
                bestVal = val;
            }
        }
        return best;
    }

    public void C(k1_2 event) {
        try {
            // A null event is reported as an IOException, rethrown unchecked through sneakyThrow.
            if (event == null) {
                throw new IOException("null object detected");
            }
            event.b().w(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final MutableSharedFlow D(z0_2 loadType) {
        int ordinal = loadType.ordinal();
        MutableSharedFlow flow;
        // Only ordinals 1 and 2 have hint flows: 1 reads the flow of the `a` side of the p_2 and 2
        // reads the `b` side, and any other load type throws.
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalArgumentException("invalid load type for hints");
            }
            flow = ((p0_2) ((p_2) b).b).b;
        } else {
            flow = ((p0_2) ((p_2) b).a).b;
        }
        return flow;
    }

    public final void E(k3.c_2 value) {
        k3.a_2 holder = (k3.a_2) b;
        // The value is stored before the queued listeners run, so each listener sees it in the
        // holder.
        holder.a = value;
        for (k3.j_2 listener : (LinkedList<k3.j_2>) holder.c) {
            k3.c_2 current = ((k3.a_2) b).a;
            listener.a();
        }
        ((k3.a_2) b).c.clear();
        ((k3.a_2) b).b = null;
    }

    public final void F() {
        ((v5_2) b).j();
        r3_2 prefs = ((d4_2) ((v5_2) b).a).h;
        d4_2.i(prefs);
        ((d4_2) ((v5_2) b).a).y.getClass();
        // Continues only when prefs.t reports true for the current wall-clock time.
        if (prefs.t(System.currentTimeMillis())) {
            r3_2 prefs2 = ((d4_2) ((v5_2) b).a).h;
            d4_2.i(prefs2);
            prefs2.k.a(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a session starts right away
            // only when the process is in the foreground.
            if (info.importance == 100) {
                g3_2 log = ((d4_2) ((v5_2) b).a).i;
                d4_2.k(log);
                log.y.b("Detected application was in foreground");
                ((d4_2) ((v5_2) b).a).y.getClass();
                H(System.currentTimeMillis(), false);
            }
        }
    }

    public final void G(long timeMillis, boolean appInBackground) {
        ((v5_2) b).j();
        ((v5_2) b).n();
        r3_2 prefs = ((d4_2) ((v5_2) b).a).h;
        d4_2.i(prefs);
        // When prefs.t accepts the given time, flag k is raised so a session starts below.
        if (prefs.t(timeMillis)) {
            r3_2 prefs2 = ((d4_2) ((v5_2) b).a).h;
            d4_2.i(prefs2);
            prefs2.k.a(true);
            v9_2.c();
            if (((d4_2) ((v5_2) b).a).g.s(null, x2_2.j0)) {
                ((d4_2) ((v5_2) b).a).p().q();
            }
        }
        r3_2 prefs3 = ((d4_2) ((v5_2) b).a).h;
        d4_2.i(prefs3);
        // The timestamp is recorded whether or not prefs.t accepted it.
        prefs3.y.b(timeMillis);
        r3_2 prefs4 = ((d4_2) ((v5_2) b).a).h;
        d4_2.i(prefs4);
        // H clears flag k, so after one start no session begins again until prefs.t sets it once
        // more.
        if (prefs4.k.b()) {
            H(timeMillis, appInBackground);
        }
    }

    public final void H(long timeMillis, boolean appInBackground) {
        ((v5_2) b).j();
        // Nothing is recorded or logged unless the d4_2 g() check passes.
        if (!((d4_2) ((v5_2) b).a).g()) {
            return;
        }
        r3_2 prefs = ((d4_2) ((v5_2) b).a).h;
        d4_2.i(prefs);
        prefs.y.b(timeMillis);
        ((d4_2) ((v5_2) b).a).y.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        g3_2 log = ((d4_2) ((v5_2) b).a).i;
        d4_2.k(log);
        Long elapsed = elapsedRealtime;
        log.y.c(elapsed, "Session started, time");
        // The session id is the start time in whole seconds, so 5,250 ms gives 5.
        Long sessionId = timeMillis / 1000L;
        a5_2 events = ((d4_2) ((v5_2) b).a).Y;
        d4_2.j(events);
        events.z(timeMillis, sessionId, "auto", "_sid");
        r3_2 prefs2 = ((d4_2) ((v5_2) b).a).h;
        d4_2.i(prefs2);
        long longValue = sessionId;
        prefs2.X.b(longValue);
        r3_2 prefs3 = ((d4_2) ((v5_2) b).a).h;
        d4_2.i(prefs3);
        // Clearing the flag stops G from starting the same session twice.
        prefs3.k.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added only when the x2_2.a0 flag is on and the caller reports a background
        // start.
        if (((d4_2) ((v5_2) b).a).g.s(null, x2_2.a0) && appInBackground) {
            bundle.putLong("_aib", 1L);
        }
        a5_2 events2 = ((d4_2) ((v5_2) b).a).Y;
        d4_2.j(events2);
        events2.r(timeMillis, bundle, "auto", "_s");
        ((t7_2) s7_2.b.a.a()).getClass();
        if (((d4_2) ((v5_2) b).a).g.s(null, x2_2.d0)) {
            r3_2 prefs4 = ((d4_2) ((v5_2) b).a).h;
            d4_2.i(prefs4);
            String stored = prefs4.s1.g();
            // The extra "_ssr" event is sent only when a non-empty stored string exists.
            if (!TextUtils.isEmpty(stored)) {
                Bundle storedBundle = new Bundle();
                storedBundle.putString("_ffr", stored);
                a5_2 events3 = ((d4_2) ((v5_2) b).a).Y;
                d4_2.j(events3);
                events3.r(timeMillis, storedBundle, "auto", "_ssr");
            }
        }
    }

    // Writes an identifier; tag numbers of 31 and above use the base-128 long form.
    public final void b(int id, int value) throws IOException {
        if (value < 31) {
            B(id | value);
            return;
        }
        B(id | 31);
        // Tags from 31 to 127 fit in one byte with no continuation bit.
        if (value < 128) {
            B(value);
            return;
        }
        byte[] buf = new byte[5];
        int i = buf.length - 1;
        // Groups of 7 bits are filled from the end of the buffer, and every group except the last
        // carries bit 128. For 200: buf[4]=72, then value becomes 1, buf[3]=129, and the bytes
        // 0x81 0x48 are written after id|31.
        buf[i] = (byte) (value & 127);
        do {
            value >>= 7;
            i--;
            buf[i] = (byte) ((value & 127) | 128);
        } while (value > 127);
        ((OutputStream) this.b).write(buf, i, buf.length - i);
    }

    public i4_2 t() {
        return new i4_2((OutputStream) this.b, 1);
    }

    public i4_2 s() {
        return new i4_2((OutputStream) this.b, 0);
    }

    public void B(int b) throws IOException {
        ((OutputStream) this.b).write(b);
    }

    // Writes a length in short form, or long form with a leading byte count.
    public final void u(int length) throws IOException {
        // Lengths up to 127 take a single byte.
        if (length <= 127) {
            B((byte) length);
            return;
        }
        int count = 1;
        // Counts the bytes needed, so 300 needs 2 because one shift by 8 brings it to 1.
        for (int i = length; i > 255; i >>>= 8) {
            count++;
        }
        // For 300 this writes 0x82, then the loop writes 0x01 and 0x2C, the most significant byte
        // first.
        B((byte) (count | 128));
        int shift = (count - 1) << 3;
        for (int i2 = shift; i2 >= 0; i2 -= 8) {
            B((byte) (length >> i2));
        }
    }

    /**
     * The key must be non-null, with exactly params.d parts of params.b bytes each; it is checked
     * before anything is stored in `b`.
     */
    public i_2(lp params, byte[][] publicKey) {
        this.a = 18;
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        boolean hasNullPart = false;
        for (byte[] part : publicKey) {
            if (part == null) {
                hasNullPart = true;
                break;
            }
        }
        if (hasNullPart) {
            throw new NullPointerException("publicKey byte array == null");
        }
        if (publicKey.length != params.d) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (byte[] part : publicKey) {
            if (part.length != params.b) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.b = vo.g(publicKey);
    }

    /**
     * Tags 1, 6, 9, 13 and 19 each get their own payload (a deque, a concurrent map, an
     * SDK-specific inset builder, a p_2 bound to this instance, or null), and all other tags share
     * c.c_2.a.
     */
    public i_2(int type) {
        this.a = type;

        if (type != 1) {
            if (type != 6) {
                if (type != 9) {
                    if (type != 13) {
                        if (type != 19) {
                            this.b = c.c_2.a;
                        } else {
                            this.b = null;
                        }
                    } else {
                        this.b = new p_2(this);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 30) {
                        this.b = new c2_2();
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        this.b = new b2_2();
                    } else {
                        this.b = new a2_2();
                    }
                }
            } else {
                this.b = new ConcurrentHashMap<>();
            }
        } else {
            this.b = new ArrayDeque<>();
        }
    }

    @Override
    public final l2_2 p(View v, l2_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.b;
        // Work is done only when the insets differ from the ones the layout already holds.
        if (!k0.a_2.a(layout.y_3, insets)) {
            layout.y_3 = insets;
            boolean z = false;
            boolean z2 = insets.e() > 0;
            layout.q1 = z2;
            // The layout skips drawing only when it has no positive inset from e() and no
            // background.
            if (!z2 && layout.getBackground() == null) {
                z = true;
            }
            layout.setWillNotDraw(z);
            if (!insets.a.m()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewMap = d1_2.a;
                    if (m0_2.b(child) && ((y.e_2) child.getLayoutParams()).a != null && insets.a.m()) {
                        break;
                    }
                }
            }
            // Any change to the insets requests a new layout pass.
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public final int e() { return ((ContentInfo) this.b).getSource(); }

    @Override
    public final String toString() {
        int i2 = this.a;
        // Only tag 7 (the ContentInfo wrapper) gets a custom string; other tags use Object's.
        return i2 != 7 ? super.toString() : "ContentInfoCompat{" + this.b + "}";
    }

    public final l2_2 r() {
        return ((d2_2) this.b).b();
    }

    @Override
    public final ClipData f() { return ((ContentInfo) this.b).getClip(); }

    @Override
    public final int l() {
        return ((ContentInfo) this.b).getFlags();
    }

    @Override
    public final ContentInfo n() {
        return (ContentInfo) this.b;
    }

    @Override
    public final void m() {
        hi.d_2.g.m();
    }

    @Override
    public final void o(int resultCode, Object data) {
        // The call is forwarded before the receiver's result code is set.
        hi.d_2.g.o(resultCode, data);
        ((ProfileInstallReceiver) this.b).setResultCode(resultCode);
    }

    @Override
    public final void g(i.n_2 token, i.q_2 item) {
        i.i_2 next = null;
        ((i.j_2) this.b).g.removeCallbacksAndMessages(null);
        int size = ((i.j_2) this.b).i_3.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (token == ((i.i_2) ((i.j_2) this.b).i_3.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            if (nextIndex < ((i.j_2) this.b).i_3.size()) {
                next = (i.i_2) ((i.j_2) this.b).i_3.get(nextIndex);
            }
            ((i.j_2) this.b).g.postAtTime(new i.h_2(this, next, item, token, 0), token, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public final void h(i.n_2 key, MenuItem item) {
        ((i.j_2) this.b).g.removeCallbacksAndMessages(key);
    }

    @Override
    public final void k(d3.j_2 client, Object result) {
        try {
            d3.p_2 request = (d3.p_2) this.b;
            d3.e_2 baseClient = (f3.c_2) client;
            j4.h_2 source = (j4.h_2) result;
            p3.a_2 service = (f3.a_2) baseClient.p();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.d);
            int ignored = q3.a_2.a;
            // A 0 or 1 presence marker comes before the request, so a null request is sent as just
            // 0.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel, and the parcel is
                // recycled even if transact throws.
                service.c.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with null as soon as the one-way call has been sent.
            source.b(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a(a3.b_2 errorResponse) {
        // A zero code goes the success path and calls e on the client with o()'s result; any other
        // code goes to the failure listener, if one is set.
        if ((errorResponse.b == 0)) {
            d3.e_2 client = (d3.e_2) this.b;
            client.e(null, client.o());
            return;
        }
        d3.c_2 listener = ((d3.e_2) this.b).p;
        if (listener != null) {
            listener.c(errorResponse);
        }
    }

    @Override
    public final void c(a3.b_2 errorResponse) {
        ((m_2) this.b).c(errorResponse);
    }

    @Override
    public final void d(Exception exception) {
        k_2 callback = (k_2) this.b;
        // An unsupported API maps to status code 1, and every other exception maps to 3.
        if (exception instanceof UnsupportedApiCallException) {
            callback.z(new Status(1, null));
        } else {
            callback.z(new Status(3, null));
        }
    }

    @Override
    public final ap q(ByteArrayInputStream dataInputStream) throws IOException {
        int read = dataInputStream.read();
        byte[] encoded;
        // The first byte picks the encoding. Codes 2 and 3 read one coordinate, and 4, 6 and 7
        // read two; for example, with n() = 256 the buffers are 33 and 65 bytes.
        if (read == 0) {
            throw new IOException("Sender's public key invalid.");
        } else if (read == 2 || read == 3) {
            // (n()+7)/8 rounds the bit count up to whole bytes, and one byte is added for the
            // prefix, which is kept at index 0.
            encoded = new byte[(((jc_2) this.b).g.n() + 7) / 8 + 1];
            encoded[0] = (byte) read;
            kq.a(dataInputStream, encoded, 1, encoded.length - 1);
        } else if (read != 4 && read != 6 && read != 7) {
            throw new IOException("Sender's public key has invalid point encoding 0x" + Integer.toString(read, 16));
        } else {
            encoded = new byte[(((jc_2) this.b).g.n() + 7) / 8 * 2 + 1];
            encoded[0] = (byte) read;
            kq.a(dataInputStream, encoded, 1, encoded.length - 1);
        }
        return new yc_2(((jc_2) this.b).g.h(encoded), (jc_2) this.b);
    }

    @Override
    public final int i(Object obj) {
        // Weight and italic accessors let z score i0.i_2 fonts.
        return ((i0.i_2) obj).c;
    }

    @Override
    public final boolean j(Object obj) {
        return ((i0.i_2) obj).d;
    }

    public i0.i_2 A(int style, i0.i_2[] fonts) {
        // A tag-5 instance acts as the weight and italic getter for z.
        return (i0.i_2) z(fonts, style, new i_2(5, this));
    }

    public Typeface v(Context context, d0.f_2 family, Resources resources, int style) {
        d0.g_2 bestFont = (d0.g_2) z(family.a, style, new x0_2(this));
        if (bestFont == null) {
            return null;
        }
        // The chosen entry is loaded from resources, and a successful load is cached under a key
        // built from the same file, index and style.
        Typeface typeface = e0.k_2.a.y(context, resources, bestFont.f, bestFont.a, style);
        if (typeface != null) {
            e0.k_2.b.c(e0.k_2.b(resources, bestFont.f, bestFont.a, 0, style), typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            // The native handle is read by reflection; if it cannot be read, it is logged and the
            // family is simply not mapped.
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException ex) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex);
            } catch (NoSuchFieldException ex) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.b).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    public Typeface w(Context context, i0.i_2[] fonts, int style) {
        // An empty font list returns null without opening anything.
        if (fonts.length < 1) {
            return null;
        }
        i0.i_2 bestFont = A(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(bestFont.a);
            return x(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            // Runs on every path, including when openInputStream failed and inputStream is still
            // null.
            tl.z_2.c(inputStream);
        }
    }

    public Typeface y(Context context, Resources resources, int resourceId, String fileName, int style) {
        File tempFile = tl.z_2.y(context);
        // Without a temporary file nothing can be loaded, so null is returned.
        if (tempFile == null) {
            return null;
        }
        try {
            if (tl.z_2.e(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // The temporary file is deleted on every path once it exists, after createFromFile has
            // already read it.
            tempFile.delete();
        }
    }

    public Typeface x(Context context, InputStream inputStream) {
        File tempFile = tl.z_2.y(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (tl.z_2.f(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // As in y, the copy is removed whether or not loading succeeded.
            tempFile.delete();
        }
    }

    public i_2(u3_2 runtime) {
        this.a = 25;
        // The runtime goes to o0_2.k before it is stored.
        o0_2.k(runtime);
        this.b = runtime;
    }

    public i_2(Uri uri, ClipDescription extras, Uri uri2) {
        this.a = 10;
        // API 25 and higher get o0.e_2, and older versions get e.e_2.
        if (Build.VERSION.SDK_INT >= 25) {
            this.b = new o0.e_2(uri, extras, uri2);
        } else {
            this.b = new e.e_2(uri, extras, uri2, 4);
        }
    }

    public i_2(l2_2 insets) {
        this.a = 9;
        int sdk = Build.VERSION.SDK_INT;
        // Same SDK split as the tag-9 branch of i_2(int), but the builder starts from the given
        // insets.
        if (sdk >= 30) {
            this.b = new c2_2(insets);
        } else if (sdk >= 29) {
            this.b = new b2_2(insets);
        } else {
            this.b = new a2_2(insets);
        }
    }

    public i_2(ContentInfo contentInfo) {
        this.a = 7;
        // getClass() throws NullPointerException on null, so a null ContentInfo is rejected up
        // front.
        contentInfo.getClass();
        this.b = contentInfo;
    }

    public i_2(Context context, androidx.recyclerview.widget.m0_2 listener, int flags) {
        this(context, listener);
        // The delegated constructor already set tag 8.
        this.a = 8;
    }

    public i_2(Context context, androidx.recyclerview.widget.m0_2 listener) {
        this.a = 8;
        this.b = new x0_2(context, listener);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape without a throws clause. The
        // RuntimeException return type lets callers write `throw sneakyThrow(t)`, although the
        // method never returns.
        throw (T) thrown;
    }
}
