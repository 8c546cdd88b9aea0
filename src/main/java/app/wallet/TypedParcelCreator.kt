/*
 * Rebuilds many unrelated parcelable types from a Parcel through one Parcelable.Creator, with the
 * integer kind choosing the type. read switches on kind. Kinds 0, 1 and 11 walk a tagged layout
 * bounded by the value from m0: known tags are read into fields and other tags go to j0. The
 * remaining kinds either read fields in a fixed order that must mirror the writer, or hand the
 * parcel to the type's own constructor or creator. allocate switches on the same kind values to
 * build arrays. The generic overrides cast both results to T, so each creator instance must be
 * declared with the T that matches its kind.
 */
package app.wallet

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutTip
import app.checkout2.FreePaymentMethod
import app.checkout2.GPayPaymentMethod
import app.checkout2.SavedCard
import app.model2.CardType
import app.model2.MessageResult
import app.model2.PaymentItem
import app.model2.ResponseStatus
import app.model2.SuccessResult
import bundles.BundleHolder
import com.google.android.gms.wallet.wobs.CommonWalletObject
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.e0_2
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.perf.metrics.Trace
import com.dorvono.peppersdk.model.menu.ProductDynamicImageConfig
import com.dorvono.peppersdk.model.order.OrderUser
import entries.ParcelableRecordB
import events.ItemEvent
import types.PriceUnit
import product.menu.CustomisableProduct
import product.menu.NutrientValue
import product.menu.NutritionGroup
import records.ParcelableRecordA
import review.ReviewHandle
import sheets.SheetState
import time.TimeRange
import java.io.Serializable
import java.util.ArrayList

// One creator shared by many parcelable types; [kind] selects which type is read.
class TypedParcelCreator<T>(val kind: Int): Parcelable.Creator<T> {

    /**
     * Nothing here checks T against kind; because T is erased, a mismatch fails with
     * ClassCastException where the caller uses the result, not in this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = read(parcel) as T

    /**
     * Each branch must read exactly the bytes its type wrote, in the same order, because every
     * later read from the same parcel starts wherever this one stops.
     */
    fun read(parcel: Parcel): Any {
        when(kind) {
            0 -> {
                // The value from m0 is the bound that the loop compares dataPosition against, so
                // fields are read until the position reaches it.
                val valueOfIntField=kotlin.jvm.internal.h_2.m0(parcel)
                var num1=0
                var string2=null as String?
                var string3=null as String?
                var parcelable0=null as CommonWalletObject?
                while(parcel.dataPosition()<valueOfIntField) {
                    val num=parcel.readInt()
                    when(num.toChar()) {
                        '\u0001' -> {
                            // Fields that never appear keep these defaults: 0 and nulls. If a tag
                            // repeats, the last value read wins.
                            num1=kotlin.jvm.internal.h_2.X(parcel, num)
                        }
                        '\u0002' -> {
                            string2=kotlin.jvm.internal.h_2.u(parcel, num)
                        }
                        '\u0003' -> {
                            string3=kotlin.jvm.internal.h_2.u(parcel, num)
                        }
                        '\u0004' -> {
                            parcelable0=kotlin.jvm.internal.h_2.t(
                                parcel,
                                num,
                                CommonWalletObject.CREATOR
                            ) as CommonWalletObject?
                        }
                        else -> {
                            // Tags not listed go to j0 with the full header int, and the loop then
                            // continues from wherever the parcel position is left.
                            kotlin.jvm.internal.h_2.j0(parcel, num)
                        }
                    }
                }
                // D is called with the same bound after the loop and before the record is built.
                kotlin.jvm.internal.h_2.D(parcel, valueOfIntField)
                return WalletObjectRecord(num1, string2, string3, parcelable0)
            }
            1 -> {
                val valueOfIntField1=kotlin.jvm.internal.h_2.m0(parcel)
                var parcelable=null as PendingIntent?
                while(parcel.dataPosition()<valueOfIntField1) {
                    val num2 = parcel.readInt()
                    // Only tag 1 carries the PendingIntent, so a parcel with no tag 1 gives a
                    // holder holding null.
                    if(num2.toChar()!='\u0001') {
                        kotlin.jvm.internal.h_2.j0(parcel, num2)
                    }
                    else {
                        parcelable=kotlin.jvm.internal.h_2.t(parcel, num2, PendingIntent.CREATOR) as PendingIntent?
                    }
                }
                kotlin.jvm.internal.h_2.D(parcel, valueOfIntField1)
                return PendingIntentHolder(parcelable)
            }
            // Kinds 2, 3, 12 and 15 pass the parcel to the type's own constructor, which does its
            // own reading.
            2 -> return ParcelableRecordA(parcel)
            3 -> return ParcelableRecordB(parcel)
            // The calendar bounds and their month type are the date picker's own: its creators read them.
            4 -> return CalendarConstraints.CREATOR.createFromParcel(parcel)
            // Kinds 5 and 6 each rebuild their object from a single long.
            5 -> return com.google.android.material.datepicker.g_2(parcel.readLong())
            6 -> return com.google.android.material.datepicker.h_2(parcel.readLong())
            // Month is read through the creator that the companion object finds by reflection.
            7 -> return MONTH_CREATOR.createFromParcel(parcel)
            8 -> {
                val pair = e0_2()
                // readValue reads the type-tagged value that writeValue wrote, so a null written
                // there comes back as a null Long.
                pair.a = parcel.readValue(Long::class.java.classLoader) as Long?
                return pair
            }
            9 -> return com.google.android.material.timepicker.g_2(parcel)
            10 -> {
                // The PendingIntent is resolved with ReviewInfo's class loader, and the int that
                // follows is treated as true when nonzero.
                val pendingIntent = parcel.readParcelable<PendingIntent>(ReviewInfo::class.java.classLoader) as PendingIntent?
                return ReviewHandle(pendingIntent, parcel.readInt() != 0)
            }
            11 -> {
                val valueOfIntField3=kotlin.jvm.internal.h_2.m0(parcel)
                var bundle=null as Bundle?

                while(parcel.dataPosition()<valueOfIntField3) {
                    val num3=parcel.readInt()
                    if(num3.toChar()!='\u0002') {
                        kotlin.jvm.internal.h_2.j0(parcel, num3)
                    }
                    else {
                        // Kind 11 keeps only tag 2, which p reads into a Bundle; every other tag
                        // goes to j0.
                        bundle=kotlin.jvm.internal.h_2.p(parcel, num3)
                    }
                }
                kotlin.jvm.internal.h_2.D(parcel, valueOfIntField3)
                return BundleHolder(bundle)
            }
            12 -> return SheetState(parcel)
            13 -> {
                val trace: Trace
                when(kind) {
                    13 -> trace=Trace(parcel, false)
                    else -> trace=Trace(parcel, true)
                }
                return trace
            }
            15 -> return ItemEvent(parcel)
            // Kotlin evaluates arguments left to right, so the first long written becomes the
            // first constructor argument.
            16 -> return TimeRange(parcel.readLong(), parcel.readLong())
            17 -> {
                // The writer's order is: a string, a nullable string, a double, an int, a nested
                // ResponseStatus, an optional list, a nullable string and the user. The cast to
                // String throws if the first string came back null.
                val string: String = parcel.readString() as String
                val str2: String? = parcel.readString()
                val double = parcel.readDouble()
                val num = parcel.readInt()
                val responseStatus=ResponseStatus.CREATOR.createFromParcel(parcel)
                // A leading int of 0 means a null list. Otherwise a count follows and that many
                // nested PaymentItems are read in place, so a list of 2 uses the marker, the count
                // 2 and then two items.
                val items0 =
                    if (parcel.readInt() == 0) null
                    else {
                        // A negative count makes the ArrayList constructor throw
                        // IllegalArgumentException before any item is read.
                        val nums = parcel.readInt()
                        val itemList=ArrayList<PaymentItem?>(nums)
                        for (i in 0 until nums) itemList.add(PaymentItem.CREATOR.createFromParcel(parcel))
                        itemList
                    }
                val str3: String? = parcel.readString()
                // The user must have been written with writeSerializable; the nullable cast lets a
                // null pass through.
                val user = parcel.readSerializable() as OrderUser?
                return PaymentItem(
                    string,
                    str2,
                    double,
                    num,
                    responseStatus as ResponseStatus,
                    items0 as ArrayList<PaymentItem>?,
                    str3 as String?,
                    user
                )
            }
            // Enums travel by name, and valueOf throws IllegalArgumentException for a name that
            // matches no constant.
            18 -> return ResponseStatus.valueOf(parcel.readString() as String)
            19 -> return CardType.valueOf(parcel.readString() as String)
            20 -> return MessageResult(parcel.readString() as String)
            21 -> {
                // The int is read only to consume it, and the shared instance is returned whatever
                // its value. Kinds 24 and 25 do the same.
                return parcel.readInt().let { SuccessResult.INSTANCE }
            }
            // The three strings must not be null, and the int and three doubles follow in
            // constructor order.
            22 -> return CheckoutAward(
                parcel.readString() as String, parcel.readString() as String, parcel.readString() as String,
                parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble()
            )
            23 -> {
                // The int is read before the string even though it is the second argument, so the
                // written order is int, string, then flag.
                var int = parcel.readInt()
                return SavedCard(
                    parcel.readString() as String, int,
                    parcel.readInt() != 0
                )
            }
            24 -> return parcel.readInt().let { FreePaymentMethod.INSTANCE }
            25 -> return parcel.readInt().let { GPayPaymentMethod.INSTANCE }
            // The unit enum is stored by name, between the amount and the final string.
            26 -> return CheckoutTip(
                parcel.readDouble(), PriceUnit.valueOf(
                    parcel.readString() as String
                ),
                parcel.readString() as String
            )
            27 -> {
                // Every nullable value is preceded by an int presence marker. A marker of 0 means
                // null and nothing more is read; otherwise the value follows. The optional double
                // therefore takes 4 bytes when null and 12 bytes when present.
                return CustomisableProduct(
                    parcel.readString() as String, parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else {
                        // Optional lists use a marker, then a count, then that many items, and the
                        // nutrition groups are read with NutritionGroup's CREATOR.
                        var int = parcel.readInt()
                        val arrayList=ArrayList<NutritionGroup>(int)
                        for (i in 0 until int) {
                            arrayList.add(NutritionGroup.CREATOR.createFromParcel(parcel))
                        }
                        arrayList as ArrayList<NutritionGroup>?
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        var int = parcel.readInt()

                        val arrayList1=ArrayList<Serializable?>(int)
                        for (i in 0 until int) {
                            // Each element is read with readSerializable, so any element can come
                            // back as null.
                            arrayList1.add(parcel.readSerializable())
                        }
                        arrayList1
                    } as ArrayList<Serializable?>?
                    ,
                    if (parcel.readInt() == 0) null
                    else {
                        var int = parcel.readInt()

                        val arrayList2=ArrayList<Serializable?>(int)
                        for (i in 0 until int) {
                            arrayList2.add(parcel.readSerializable())
                        }
                        arrayList2
                    } as ArrayList<Serializable?>?
                    , parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else {
                        var int = parcel.readInt()

                        var arrayList3 = ArrayList<Serializable?>(int)
                        for (i in 0 until int) arrayList3.add(parcel.readSerializable())
                        arrayList3
                    } as ArrayList<Serializable?>?
                    ,
                    if (parcel.readInt() == 0) null
                    else {
                        var int = parcel.readInt()
                        var arrayList=ArrayList<CustomisableProduct>(int)
                        // Child products are read by recursing through CustomisableProduct's
                        // CREATOR, so every level of nesting adds to the call depth.
                        for (i in 0 until int) arrayList.add(CustomisableProduct.CREATOR.createFromParcel(parcel))
                        arrayList as ArrayList<CustomisableProduct>?
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        var int = parcel.readInt()
                        var arrayList=ArrayList<Serializable?>(int)
                        for (i in 0 until int) arrayList.add(parcel.readSerializable())
                        arrayList as ArrayList<Serializable?>?
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(), parcel.readInt()
                    , parcel.readSerializable() as ProductDynamicImageConfig?
                )
            }
            28 -> {
                // The count read first sets both the list capacity and how many NutrientValues are
                // read. A count of 0 gives an empty list, never null.
                return NutritionGroup(parcel.readString(), parcel.readInt().let { count ->
                    ArrayList<NutrientValue?>(count).apply {
                        repeat(count) {
                            add(NutrientValue.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
            }
            else -> {
                // Any kind not matched above reads a NutrientValue: two strings, then a presence
                // int, and when that int is nonzero a value int that is true when nonzero.
                val str4: String = parcel.readString() as String
                var str5: String? = parcel.readString()
                val readInt = parcel.readInt()
                return NutrientValue(
                    str4, str5,
                    if (readInt == 0) null else parcel.readInt() != 0
                )
            }
        }
    }

    /**
     * This is the same unchecked cast as in createFromParcel; the runtime element type comes from
     * allocate, not from T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = allocate(size) as Array<T?>

    /**
     * Switches on the same kind values as read and returns an array holding size nulls.
     */
    fun allocate(size: Int): Array<Any?> {
        when(kind) {
            0 -> return arrayOfNulls<WalletObjectRecord>(size) as Array<Any?>
            1 -> return arrayOfNulls<PendingIntentHolder>(size) as Array<Any?>
            2 -> return arrayOfNulls<ParcelableRecordA>(size) as Array<Any?>
            3 -> return arrayOfNulls<ParcelableRecordB>(size) as Array<Any?>
            4 -> return arrayOfNulls<CalendarConstraints>(size) as Array<Any?>
            5 -> return arrayOfNulls<com.google.android.material.datepicker.g_2>(size) as Array<Any?>
            6 -> return arrayOfNulls<com.google.android.material.datepicker.h_2>(size) as Array<Any?>
            // Month's array comes from its reflected creator, because the type cannot be named
            // here.
            7 -> return MONTH_CREATOR.newArray(size) as Array<Any?>
            8 -> return arrayOfNulls<e0_2>(size) as Array<Any?>
            9 -> return arrayOfNulls<com.google.android.material.timepicker.g_2>(size) as Array<Any?>
            10 -> return arrayOfNulls<ReviewInfo>(size) as Array<Any?>
            11 -> return arrayOfNulls<BundleHolder>(size) as Array<Any?>
            12 -> return arrayOfNulls<SheetState>(size) as Array<Any?>
            13 -> {
                val traces: Array<Trace?>
                when(kind) {
                    13 -> traces=arrayOfNulls<Trace>(size)
                    else -> traces=arrayOfNulls<Trace>(size)
                }
                return traces as Array<Any?>
            }
            15 -> return arrayOfNulls<ItemEvent>(size) as Array<Any?>
            16 -> return arrayOfNulls<TimeRange>(size) as Array<Any?>
            17 -> return arrayOfNulls<PaymentItem>(size) as Array<Any?>
            18 -> return arrayOfNulls<ResponseStatus>(size) as Array<Any?>
            19 -> return arrayOfNulls<CardType>(size) as Array<Any?>
            20 -> return arrayOfNulls<MessageResult>(size) as Array<Any?>
            21 -> return arrayOfNulls<SuccessResult>(size) as Array<Any?>
            22 -> return arrayOfNulls<CheckoutAward>(size) as Array<Any?>
            23 -> return arrayOfNulls<SavedCard>(size) as Array<Any?>
            24 -> return arrayOfNulls<FreePaymentMethod>(size) as Array<Any?>
            25 -> return arrayOfNulls<GPayPaymentMethod>(size) as Array<Any?>
            26 -> return arrayOfNulls<CheckoutTip>(size) as Array<Any?>
            27 -> return arrayOfNulls<CustomisableProduct>(size) as Array<Any?>
            28 -> return arrayOfNulls<NutritionGroup>(size) as Array<Any?>
            else -> return arrayOfNulls<NutrientValue>(size) as Array<Any?>
        }
    }

    companion object {
        /** The date picker's month type is package-private; its creator is reached by name. */
        private val MONTH_CREATOR: Parcelable.Creator<*> by lazy {
            // The lookup runs once, on the first use of kind 7 by read or allocate. get(null)
            // reads the static field, and a missing class or field throws at that moment rather
            // than when the creator is built.
            Class.forName("com.google.android.material.datepicker.Month").getField("CREATOR").get(null) as Parcelable.Creator<*>
        }
    }
}
