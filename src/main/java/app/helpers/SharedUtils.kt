/*
 * Groups unrelated helpers in one class that implements many interfaces, most of whose overrides
 * just return fixed values: empty lists, null, true, or their input. The main paths copy a
 * response body and close it, bind an asset module service from an IBinder, and query a location
 * client either through a callback or a direct reply. Three mutually recursive methods decide
 * whether two declarations are equivalent, and a pair of methods reads and writes DataStore
 * preferences as a protobuf map. The companion adds dialog, status-bar and suspending-handler
 * helpers, and holds many separate instances of the class plus one shared empty list.
 */
package app.helpers

import android.content.Context
import android.location.Location
import android.os.IBinder
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.fragment.app.FragmentManager
import app.dialog.DialogType
import app.dialog.CustomDialogFragment as MessageDialog
import gl.r
import java.io.FileInputStream
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import kotlin.NoWhenBranchMatchedException
import qj.l_2
import s5.s1_2
import app.checkout3.c0_2
import app.checkout3.p_2
import ti.z_2
import tj.t0_2
import tj.x0_2
import tj.y_2
import app.location.b0_2
import app.mapping.h_2
import ui.DialogFactory
import v5.u_2
import wj.i0_2
import yl.r0_2
import yl.u0
import yl.v0_2

class SharedUtils() : s5.o_2, a6.b_2, v5.i_2, tj.w0_2, wi.i_2, t0.a_2, u3.b_2, j4.a_2, c3.o_2, vj.a_2, vj.c_2,
    vj.e_2, t0.j_2, wm.i_2, hk.a_2, yl.b_2 {

    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    constructor(i: Int) : this()

    override fun a(name: rk.f_2, classDescriptor: gl.i_2): Collection<Any> = emptyList()

    override fun b(code: Int): Int = code

    override fun c(route: v0_2?, response: r0_2): t6.b_2? = null

    override fun d(exception: Exception) {
        // The exception's string form is formatted into the message before it is passed to
        // s1_2.e.f.
        s1_2.e.f(String.format("Could not sync active asset packs. %s", exception))
    }

    /**
     * Casts the argument to u0, hands a fresh mm.f_2 buffer to body.g().j, and returns a yl.t0_2
     * built from e(), d() and that buffer; the finally block closes the body on success and on
     * failure alike.
     */
    override fun e(p0: Any): Any {
        val body = p0 as u0
        try {
            val buf = mm.f_2()
            body.g().j(buf)
            return yl.t0_2(body.e(), body.d(), buf)
        } finally {
            body.close()
        }
    }

    override fun f(classDescriptor: gl.i_2): Collection<Any> = emptyList()

    override fun g(classDescriptor: gl.i_2): Collection<Any> = emptyList()

    override fun h(g: j4.g_2): Any? = null

    override fun i(classDescriptor: gl.i_2, function: r): Boolean = true

    /**
     * A null binder yields null. queryLocalInterface returns the in-process implementation when
     * the service runs in the same process; only a u_2 result is used directly, and any other
     * result is replaced by wrapping the binder in v5.s_2.
     */
    override fun j(iBinder: IBinder?): Any? {
        if (iBinder == null) return null
        val `object` = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
        return if (`object` is u_2) (`object` as u_2) else v5.s_2(iBinder)
    }

    /**
     * The path is chosen by locationClient.z(hi.d_2.p). When it is true, a request built with
     * Long.MAX_VALUE and 0 is written to a parcel together with a callback binder that wraps the
     * listener, then sent with code 82, so the listener is reached through that callback.
     * Otherwise a parcel is sent with code 7, and the reply is read synchronously as a Location
     * and handed straight to the listener.
     */
    override fun k(client: d3.j_2, result: Any) {
        val locationClient = client as u3.l_2
        val listener = result as j4.h_2
        val build = z3.a_2(Long.MAX_VALUE, 0, false, null, null)

        if (locationClient.z(hi.d_2.p)) {
            val service = locationClient.p() as b0_2
            val callback = u3.g_2(listener)
            val parcel = service.D()
            u3.e_2.c(parcel, build)
            parcel.writeStrongBinder(callback)
            service.G(parcel, 82)
        } else {
            val service = locationClient.p() as b0_2
            val data = service.D()
            val reply = service.E(data, 7)
            val location = u3.e_2.a(reply, Location.CREATOR) as Location
            // The reply is recycled only after the Location has been read out of it.
            reply.recycle()
            listener.b(location)
        }
    }

    override fun l(i: gl.i_2): Collection<Any> = emptyList()

    /**
     * Dispatches on the kind of both arguments: g_2 pairs compare f(), x0_2 pairs go to
     * areEquivalentCallables, b_2 pairs run the checks below, and f0_2 pairs compare the e field
     * of i0_2. Mixed kinds or other types fall to equals. z1 controls whether unwrapped fake
     * overrides are compared, and z2 enables the T() check for y_2 pairs.
     */
    fun isEquivalentType(a: tj.l_2?, b: tj.l_2?, z1: Boolean, z2: Boolean): Boolean {
        if (a is tj.g_2 && b is tj.g_2) {
            return a.f() == b.f()
        } else if (a is x0_2 && b is x0_2) {
            return areEquivalentCallables(a, b, z1, uk.c_2.i)
        } else if (a is tj.b_2 && b is tj.b_2) {
            // The same b_2 object counts as equivalent without any further checks.
            if (a != b) {
                // Any one of these rejects the pair: different names; with z2 set, y_2 pairs whose
                // T() differs; the same l_4() combined with either z1 being off or different
                // unwrapped originals; uk.e_2.o on either side; or l_4() values that are not
                // equivalent.
                if (a.getName() != b.getName()
                    || z2 && a is y_2 && b is y_2 && a.T() != b.T()
                    || a.l_4() == b.l_4() && (!z1 || unwrapFakeOverride(a) != unwrapFakeOverride(b))
                    || uk.e_2.o(a) || uk.e_2.o(b)
                    || !areTypesEquivalent(a, b, uk.b_2.i, z1)
                ) {
                    return false
                }
                // m is called with null and true in each argument order, so a match that holds
                // only one way is rejected.
                val overridingChecker = uk.m_2(e1.b_2(a, b, z1))
                // Both directions have to report the same result code
                if (overridingChecker.m(a, b, null, true).c() != 1 || overridingChecker.m(b, a, null, true).c() != 1) {
                    return false
                }
            }
            return true
        } else if (a is tj.f0_2 && b is tj.f0_2) {
            return (a as i0_2).e == (b as i0_2).e
        } else {
            return a == b
        }
    }

    /**
     * The same object gives true at once, while distinct objects sharing one l_4() give false.
     * Otherwise their l_4() values must be equivalent and N() must match.
     */
    fun areEquivalentCallables(
        a: x0_2,
        b: x0_2,
        z: Boolean,
        equivalentCallables: (tj.l_2?, tj.l_2?) -> Boolean
    ): Boolean {
        if (a == b) return true
        if (a.l_4() == b.l_4()) return false
        if (!areTypesEquivalent(a, b, equivalentCallables, z)) return false
        return a.N() == b.N()
    }

    /**
     * When either l_4() value is a tj.d_2, the supplied comparator decides. Otherwise
     * isEquivalentType is called again with z2 forced to true, so the comparison recurses outward
     * through l_4() on both sides.
     */
    fun areTypesEquivalent(
        a: tj.l_2,
        b: tj.l_2,
        equivalentCallables: (tj.l_2?, tj.l_2?) -> Boolean,
        z: Boolean
    ): Boolean {
        val a2 = a.l_4()
        val b2 = b.l_4()
        return if (a2 is tj.d_2 || b2 is tj.d_2) {
            equivalentCallables(a2, b2)
        } else isEquivalentType(a2, b2, z, true)
    }

    /**
     * A protobuf parse failure is rethrown as DataStore's CorruptionException. For each entry, the
     * value case from z() selects a branch that stores the typed value under w0.e_2(name). The
     * result is a new w0.a_2 built with true over a copy of the collected map.
     */
    fun readPreferences(stream: FileInputStream): w0.a_2 {
        val preferencesProto = try {
            v0.f_2.n(stream)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", exception)
        }
        val pairs = arrayOfNulls<w0.f_2>(0)
        val mutablePreferences = w0.a_2(false)
        val prefsArray = Arrays.copyOf(pairs, 0)

        mutablePreferences.a()
        if (prefsArray.isNotEmpty()) {
            throw NullPointerException()
        } else {
            val preferencesMap = preferencesProto.l()

            for ((name, value) in preferencesMap) {
                val propName = name as String
                val propValue = value as v0.j_2

                val v = propValue.z()
                // A z() of 0 maps to -1 without reading the table; every other case is first
                // converted by q.h_2.c and then looked up.
                when (if (v == 0) -1 else w0.i_2.a[q.h_2.c(v)]) {
                    -1 -> throw CorruptionException("Value case is null.")
                    1 -> mutablePreferences.c(w0.e_2(propName), propValue.r())
                    2 -> mutablePreferences.c(w0.e_2(propName), propValue.u())
                    3 -> mutablePreferences.c(w0.e_2(propName), propValue.t())
                    4 -> mutablePreferences.c(w0.e_2(propName), propValue.v())
                    5 -> mutablePreferences.c(w0.e_2(propName), propValue.w())
                    6 -> {
                        val stringValue = propValue.x()
                        mutablePreferences.c(w0.e_2(propName), stringValue)
                    }
                    7 -> {
                        val stringSet = propValue.y()
                        val stringsList = stringSet.m()
                        // The string list is passed through ti.q_2.Q0 before it is stored.
                        mutablePreferences.c(w0.e_2(propName), ti.q_2.Q0(stringsList))
                    }
                    // A missing or unset value case aborts the whole read, so a single bad entry
                    // rejects the file.
                    8 -> throw CorruptionException("Value not set.")
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The collected map is wrapped read-only and then copied by z_2.a0 into the returned
            // instance.
            val propertiesMap = Collections.unmodifiableMap(mutablePreferences.a)
            val mutableMap = z_2.a0(propertiesMap)
            return w0.a_2(mutableMap, true)
        }
    }

    /**
     * Builds one v0.j_2 per entry, chosen by the runtime type of its value and checked in the
     * order Boolean, Float, Double, Int, Long, String, Set. Any other type throws
     * IllegalStateException, and a null value throws through the !! operator. In both cases the
     * throw happens before anything is written to p.
     */
    @Throws(IOException::class)
    fun writePreferences(o: Any, p: p_2) {
        val map = Collections.unmodifiableMap((o as w0.a_2).a)
        val fBuilder = v0.f_2.m()

        for ((key, value1) in map) {
            val name = (key as w0.e_2<*>).a
            val builder = v0.j_2.A()
            val entryValue = when (value1) {
                is Boolean -> {
                    // Every branch calls builder.c() before setting the field on builder.b, and
                    // builder.a() then yields the finished message.
                    builder.c()
                    v0.j_2.o(builder.b as v0.j_2, value1)
                    builder.a() as v0.j_2
                }
                is Float -> {
                    builder.c()
                    v0.j_2.p(builder.b as v0.j_2, value1)
                    builder.a() as v0.j_2
                }
                is Double -> {
                    builder.c()
                    v0.j_2.m(builder.b as v0.j_2, value1)
                    builder.a() as v0.j_2
                }
                is Int -> {
                    builder.c()
                    v0.j_2.q(builder.b as v0.j_2, value1)
                    builder.a() as v0.j_2
                }
                is Long -> {
                    builder.c()
                    v0.j_2.j(builder.b as v0.j_2, value1)
                    builder.a() as v0.j_2
                }
                is String -> {
                    builder.c()
                    v0.j_2.k(builder.b as v0.j_2, value1)
                    builder.a() as v0.j_2
                }
                is Set<*> -> {
                    // Sets are nested: their elements go into a v0.h_2 builder first, and that
                    // builder is then set on the value.
                    val stringsBuilder = v0.h_2.n()
                    stringsBuilder.c()
                    v0.h_2.k(stringsBuilder.b as v0.h_2, value1 as Iterable<String>)
                    builder.c()
                    v0.j_2.l(builder.b as v0.j_2, stringsBuilder)
                    builder.a() as v0.j_2
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${value1!!::class.java.name}"
                )
            }

            fBuilder.c()
            // Each finished value is put into the outer builder's map under the preference's name.
            v0.f_2.k(fBuilder.b as v0.f_2).put(name, entryValue)
        }

        val preferences = fBuilder.a() as v0.f_2
        val byteArray = preferences.a()
        // The second argument is byteArray capped at 4096, so 10000 becomes 4096 while 300 stays
        // 300.
        val output = androidx.datastore.preferences.protobuf.n_2(p, if (byteArray > 4096) 4096 else byteArray)
        preferences.c(output)
        // R0() runs only when output.h is still positive after c has written.
        if (output.h > 0) {
            output.R0()
        }
    }

    fun wrapJavaElement(javaElement: ik.j_2): yj.g_2 {
        // Any ik.j_2 that is not a zj.t_2 fails the cast with ClassCastException.
        return yj.g_2(javaElement as zj.t_2)
    }

    companion object {
        suspend fun runAllSuspending(scope: SharedUtils, listener: List<Any?>, calltype: c0_2) {
            val listenerList = mutableListOf<suspend () -> Unit>()
            // calltype.a receives a t0.f_2 holding the listener list and the still-empty handler
            // list; the handlers run only after that call returns, in list order.
            calltype.a(t0.f_2(listener, listenerList, null))

            var cause: Throwable? = null

            // Every handler runs; the first failure is rethrown with later ones suppressed
            for (handler in listenerList) {
                try {
                    handler()
                } catch (e: Throwable) {
                    // Example: if handlers throw A and then B, every handler still runs, and
                    // afterwards A is rethrown with B among its suppressed exceptions.
                    if (cause == null) {
                        cause = e
                    } else {
                        cause.addSuppressed(e)
                    }
                }
            }

            cause?.let { throw it }
        }

        fun toMutableType(readOnly: tj.g_2): tj.g_2 {
            // A read-only class with no entry in sj.d_2.k has no mutable counterpart and is
            // rejected. A found name is resolved through yk.c_2.e(readOnly).j.
            val fqName = uk.e_2.g(readOnly)
            val mutableFqName = sj.d_2.k.get(fqName) as rk.c_2?
                ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            return yk.c_2.e(readOnly).j(mutableFqName)
        }

        fun wrapListView(xs: List<Any?>): h_2 {
            // An empty list returns the shared emptyListInstance instead of a new wrapper.
            return if (xs.isEmpty()) emptyListInstance else uj.i_2(xs, 0)
        }

        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            // getIdentifier returns 0 when the platform has no such dimen, so the height then
            // stays 0 pixels.
            val resourceId: Int = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId)
            }
            return result
        }

        fun findBuiltInClass(scope: SharedUtils, fqName: rk.c_2, builtIns: l_2): tj.g_2? {
            val classId = sj.d_2.f(fqName)
            // Returns null when sj.d_2.f finds no class id for fqName; otherwise it calls
            // builtIns.j with classId.b().
            return if (classId != null) builtIns.j(classId.b()) else null
        }

        fun showDialogWithListener(text: String, supportFragmentManager: FragmentManager, onClickListener: View.OnClickListener?) {
            // Both dialog helpers use the tag "dialog". show throws IllegalStateException once the
            // fragment manager has saved its state; that exception is caught, and the call returns
            // with no dialog shown.
            val dialog: MessageDialog = DialogFactory.create(DialogType.MESSAGE, null, text)
            dialog.primaryClickListener = onClickListener
            try {
                dialog.show(supportFragmentManager, "dialog")
            } catch (err: IllegalStateException) {}
        }

        fun showDialog(title: String, text: String, supportFragmentManager: FragmentManager) {
            // Same as showDialogWithListener, but with a title and no click listener.
            val dialog: MessageDialog = DialogFactory.create(DialogType.MESSAGE, title, text)
            dialog.primaryClickListener = null
            try {
                dialog.show(supportFragmentManager, "dialog")
            } catch (err: IllegalStateException) {}
        }

        /**
         * Each FAKE_OVERRIDE d_2 is replaced by ti.q_2.D0 of its m(), and the method returns null
         * when that yields null. It returns e() of the first declaration that is not a fake
         * override. Example: a fake override of a fake override of a declared member takes two
         * steps.
         */
        fun unwrapFakeOverride(descriptor: tj.b_2): t0_2? {
            var current = descriptor
            while (current is tj.d_2 && current.E() == tj.c_2.FAKE_OVERRIDE) {
                current = ti.q_2.D0(current.m()) as tj.d_2? ?: return null
            }
            return current.e()
        }

        /**
         * Each field holds a separate instance; the class keeps no state of its own, so the
         * instances differ only in identity.
         */
        val assetPackSync = SharedUtils()
        val sessionCallback = SharedUtils()
        val responseMapper = SharedUtils()
        val errorReporter = SharedUtils()
        val serializerInstance = SharedUtils()
        val fileMigrator = SharedUtils()
        val locationHandler = SharedUtils()
        val descriptorResolver = SharedUtils()
        val dialogPresenter = SharedUtils()
        val preferencesReader = SharedUtils()
        val keyResolver = SharedUtils()
        val typeResolver = SharedUtils()
        /**
         * The single empty result that wrapListView returns for empty input.
         */
        val emptyListInstance = uj.g_2()
        val javaElementWrapper = SharedUtils()
        val sessionAccessor = SharedUtils()
        val viewBinder = SharedUtils()
        val clickHandler = SharedUtils()
        val fallbackHandler = SharedUtils()
        val metadataReader = SharedUtils()
        val logSink = SharedUtils()
        val stringResolver = SharedUtils()

        /** The instance whose k() asks the location service for the last location. */
        @JvmField val LAST_LOCATION = locationHandler
    }
}
