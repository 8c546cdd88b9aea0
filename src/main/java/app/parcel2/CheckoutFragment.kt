/*
 * Rebuilds one of many parcelable value types from a Parcel, with the integer kind fixed at
 * construction choosing both the element type that newArray allocates and the branch that
 * createFromParcel runs. Kinds 0 to 28 each have a branch, kinds 6 and 25 both produce ByteBlob,
 * and every other kind falls back to MutableInt. Each branch follows the same steps: take an end
 * bound from h_2.m0, read int headers until the parcel position reaches that bound, and store each
 * recognised field in a local that starts at a default. It then calls h_2.D with the same bound
 * and passes the locals to the type's constructor. Nested values are decoded through the CREATOR
 * of their own type, so one call can descend through several objects. The only state is the
 * immutable kind, so nothing carries over from one call to the next.
 */
package app.parcel2

import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.internal.h_2

// One creator shared by several parcelable types; [kind] selects the type that is read or allocated.
class CheckoutFragment(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each kind here has to name the same type that createFromParcel builds for that kind, or
     * arrays from this creator would not hold its objects. The size goes straight to arrayOfNulls,
     * so every slot starts null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException. Any kind outside 0 to 28, for example 29 or -1, allocates
     * MutableInt to match the fallback branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The cast is unchecked, but it is sound at runtime: an Array<ActionCard?> can be read
        // through Array<Any?>. Writing a value of another type into it would still throw
        // ArrayStoreException.
        0 -> arrayOfNulls<ActionCard>(size) as Array<Any?>
        1 -> arrayOfNulls<CodeValue>(size) as Array<Any?>
        2 -> arrayOfNulls<Payload>(size) as Array<Any?>
        3 -> arrayOfNulls<Thumbnail>(size) as Array<Any?>
        4 -> arrayOfNulls<Source>(size) as Array<Any?>
        5 -> arrayOfNulls<ExtendedNotice>(size) as Array<Any?>
        6 -> arrayOfNulls<ByteBlob>(size) as Array<Any?>
        7 -> arrayOfNulls<StringPair>(size) as Array<Any?>
        8 -> arrayOfNulls<CompositeState>(size) as Array<Any?>
        9 -> arrayOfNulls<FrameRecord>(size) as Array<Any?>
        10 -> arrayOfNulls<PaymentIntValue>(size) as Array<Any?>
        11 -> arrayOfNulls<PaymentStringArray>(size) as Array<Any?>
        12 -> arrayOfNulls<AccountRecord>(size) as Array<Any?>
        13 -> arrayOfNulls<CardRecordArray>(size) as Array<Any?>
        14 -> arrayOfNulls<PaymentBooleanValue>(size) as Array<Any?>
        15 -> arrayOfNulls<BooleanBytesRecord>(size) as Array<Any?>
        16 -> arrayOfNulls<AccountCredentialRecord>(size) as Array<Any?>
        17 -> arrayOfNulls<LongBytesRecord>(size) as Array<Any?>
        18 -> arrayOfNulls<NamedFlagEntry>(size) as Array<Any?>
        19 -> arrayOfNulls<NotificationRecord>(size) as Array<Any?>
        20 -> arrayOfNulls<NotificationData>(size) as Array<Any?>
        21 -> arrayOfNulls<ListItem>(size) as Array<Any?>
        22 -> arrayOfNulls<TripleRef>(size) as Array<Any?>
        23 -> arrayOfNulls<IntValue>(size) as Array<Any?>
        24 -> arrayOfNulls<PaymentIntHolder>(size) as Array<Any?>
        // Kind 25 allocates ByteBlob just as kind 6 does, matching the two createFromParcel
        // branches that both build ByteBlob from the same single-field layout.
        25 -> arrayOfNulls<ByteBlob>(size) as Array<Any?>
        26 -> arrayOfNulls<BitmapList>(size) as Array<Any?>
        27 -> arrayOfNulls<TimeStamp>(size) as Array<Any?>
        28 -> arrayOfNulls<ActionList>(size) as Array<Any?>
        else -> arrayOfNulls<MutableInt>(size) as Array<Any?>
    }

    /**
     * The branches share no code, so a layout change to one type has to be made in its own branch
     * only. In every branch, fields may arrive in any order. A repeated id overwrites the earlier
     * value because each case assigns unconditionally, and a missing id leaves that local at its
     * initial default. The unchecked-cast warning is suppressed for the array casts, which carry
     * generic element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {

        0 -> {
            // The bound is taken before any header is read and serves as the exclusive limit of
            // the loop below.
            val objectEnd = h_2.m0(parcel)
            // If field 10 never appears, this starting value 14343392 goes into the constructor
            // unchanged; every other field of this type defaults to null.
            var fieldNumber: Int = 14343392
            var fieldValue: CodeValue? = null
            var firstText: String? = null
            var secondText: String? = null
            var thirdText: String? = null
            var firstImage: Bitmap? = null
            var fourthText: String? = null
            var fieldIntent: PendingIntent? = null
            var fifthText: String? = null
            var secondImage: Bitmap? = null

            // The loop ends once dataPosition reaches or passes objectEnd. Each case, including
            // the fallback to h_2.j0, has to move the position forward, or the condition would
            // never turn false.
            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                // Ids 1 to 10 are matched here; any other id goes to h_2.j0 with its header, and
                // the loop then continues from wherever that call leaves the position.
                when (fieldId) {
                    '\u0001' -> {
                        // The result is cast with as CodeValue?, so a null passes through as null,
                        // while a non-null object of another type throws ClassCastException and
                        // ends the whole decode.
                        fieldValue = h_2.t(parcel, objHeader, CodeValue.CREATOR) as CodeValue?
                    }
                    '\u0002' -> {
                        firstText = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        secondText = h_2.u(parcel, objHeader)
                    }
                    '\u0004' -> {
                        thirdText = h_2.u(parcel, objHeader)
                    }
                    '\u0005' -> {
                        // Bitmaps, and the PendingIntents below, are read with the platform's own
                        // CREATORs rather than with this class.
                        firstImage = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    '\u0006' -> {
                        fourthText = h_2.u(parcel, objHeader)
                    }
                    '\u0007' -> {
                        fieldIntent = h_2.t(parcel, objHeader, PendingIntent.CREATOR) as PendingIntent?
                    }
                    '\u0008' -> {
                        fifthText = h_2.u(parcel, objHeader)
                    }
                    '\u0009' -> {
                        secondImage = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    '\u000a' -> {
                        // Ids 1 to 9 go to constructor positions 1 to 9 in order, and id 10 goes
                        // last, so an id added here must also be placed in the constructor call
                        // below.
                        fieldNumber = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            // h_2.D gets the same bound that ended the loop, once the position is at or past
            // objectEnd.
            h_2.D(parcel, objectEnd)
            // The argument order must match ActionCard's constructor; two Bitmaps and five Strings
            // appear here, so swapping two of the same type would still compile.
            ActionCard(fieldValue, firstText, secondText, thirdText, firstImage, fourthText, fieldIntent, fifthText, secondImage, fieldNumber)
        }

        // A single int under id 1, defaulting to 0. The fallback branch reads the same layout but
        // builds MutableInt instead of CodeValue.
        1 -> {
            val objectEnd = h_2.m0(parcel)
            var intValue = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        intValue = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            CodeValue(intValue)
        }

        // Five fields whose ids 1 to 5 match the constructor order. With no fields present, the
        // result has null strings and data, false for the flag and 0 for the int.
        2 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldPayload: String? = null
            var fieldPayloadMeta: String? = null
            var fieldFlag: Boolean = false
            var fieldData: ByteArray? = null
            var fieldInfo: Int = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldPayload = h_2.u(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldPayloadMeta = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        // The Boolean local starts false, so an absent id 3 and a written false
                        // give the same result.
                        fieldFlag = h_2.S(parcel, objHeader)
                    }
                    '\u0004' -> {
                        fieldData = h_2.q(parcel, objHeader)
                    }
                    '\u0005' -> {
                        fieldInfo = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            Payload(fieldPayload, fieldPayloadMeta, fieldFlag, fieldData, fieldInfo)
        }

        // Id 1 holds the Source and id 2 the Bitmap; the Source comes first in the constructor
        // even though its local is declared second.
        3 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldImage: Bitmap? = null
            var fieldCard: Source? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        // The nested Source is decoded through Source.CREATOR, so its own
                        // two-field layout is read inside this loop before id 2 is reached.
                        fieldCard = h_2.t(parcel, objHeader, Source.CREATOR) as Source?
                    }
                    '\u0002' -> {
                        fieldImage = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            Thumbnail(fieldCard, fieldImage)
        }

        // Source takes the int from id 1 and then the String from id 2; the locals are declared in
        // the opposite order, so the constructor call, not the declarations, fixes the mapping.
        4 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldInfo: String? = null
            var fieldMeta: Int = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldMeta = h_2.X(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldInfo = h_2.u(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            Source(fieldMeta, fieldInfo)
        }

        // Nine fields where the constructor order differs from the id order: positions 1 to 5 take
        // ids 1, 2, 3, 4 and 5, then position 6 takes id 8, position 7 takes id 6, position 8
        // takes id 7, and position 9 takes id 9.
        5 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldType: Int = 0
            var fieldCount: Int = 0
            var fieldInfo: String? = null
            var fieldImg: Bitmap? = null
            var secondText: String? = null
            var thirdText: String? = null
            var fourthText: String? = null
            var fieldImg2: Bitmap? = null
            var fieldIntent: PendingIntent? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldType = h_2.X(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldInfo = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        fieldImg = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    '\u0004' -> {
                        secondText = h_2.u(parcel, objHeader)
                    }
                    '\u0005' -> {
                        thirdText = h_2.u(parcel, objHeader)
                    }
                    '\u0006' -> {
                        fieldImg2 = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    '\u0007' -> {
                        fieldIntent = h_2.t(parcel, objHeader, PendingIntent.CREATOR) as PendingIntent?
                    }
                    '\u0008' -> {
                        // Although this String arrives under id 8, it is the sixth constructor
                        // argument, between thirdText (id 5) and fieldImg2 (id 6).
                        fourthText = h_2.u(parcel, objHeader)
                    }
                    '\u0009' -> {
                        fieldCount = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            // Both ints default to 0 and all the other arguments default to null when their ids
            // are absent.
            ExtendedNotice(fieldType, fieldInfo, fieldImg, secondText, thirdText, fourthText, fieldImg2, fieldIntent, fieldCount)
        }

        // A single byte array under id 1 gives a ByteBlob holding null if that id is absent; kind
        // 25 repeats this layout exactly.
        6 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldData: ByteArray? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldData = h_2.q(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            ByteBlob(fieldData)
        }

        // Ids 1 and 2 go to the first and second constructor arguments; either may stay null.
        7 -> {
            val objectEnd = h_2.m0(parcel)
            var first: String? = null
            var second: String? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        first = h_2.u(parcel, objHeader)
                    }
                    '\u0002' -> {
                        second = h_2.u(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            StringPair(first, second)
        }

        // The int comes from id 1, and ids 2 and 3 hold nested objects decoded through
        // StringPair.CREATOR and FrameRecord.CREATOR, so one CompositeState may contain several
        // levels of parcel data.
        8 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldCode: Int = 0
            var fieldBinding: StringPair? = null
            var fieldFrame: FrameRecord? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldCode = h_2.X(parcel, objHeader)
                    }
                    '\u0002' -> {
                        // The cast to StringPair? throws ClassCastException if the creator yields
                        // another type; a null is kept as null.
                        fieldBinding = h_2.t(parcel, objHeader, StringPair.CREATOR) as StringPair?
                    }
                    '\u0003' -> {
                        fieldFrame = h_2.t(parcel, objHeader, FrameRecord.CREATOR) as FrameRecord?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            CompositeState(fieldCode, fieldBinding, fieldFrame)
        }

        // Id 1 holds a nested PaymentIntValue, and ids 2 and 3 hold Strings, passed to the
        // constructor in id order.
        9 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldInfo: PaymentIntValue? = null
            var entry: String? = null
            var summary: String? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldInfo = h_2.t(parcel, objHeader, PaymentIntValue.CREATOR) as PaymentIntValue?
                    }
                    '\u0002' -> {
                        entry = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        summary = h_2.u(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            FrameRecord(fieldInfo, entry, summary)
        }

        // This one-int layout under id 1 is shared by kinds 1, 23, 24 and the fallback; only the
        // constructed type tells them apart.
        10 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldData: Int = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldData = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            PaymentIntValue(fieldData)
        }

        // A String array under id 1, left null if the id is absent; the result of h_2.v is stored
        // without a cast.
        11 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldValues: Array<String>? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldValues = h_2.v(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            PaymentStringArray(fieldValues)
        }

        // AccountRecord takes the Long from id 2 first, then the Strings from ids 1 and 3, so the
        // constructor order is 2, 1, 3 rather than the id order.
        12 -> {
            val objectEnd = h_2.m0(parcel)
            var name: String? = null
            var extra: String? = null
            var sequence: Long = 0L

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        name = h_2.u(parcel, objHeader)
                    }
                    '\u0002' -> {
                        // The Long defaults to 0L, so an absent id 2 gives a record with sequence
                        // 0.
                        sequence = h_2.Y(parcel, objHeader)
                    }
                    '\u0003' -> {
                        extra = h_2.u(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            AccountRecord(sequence, name, extra)
        }

        // Id 1 gives an int and id 2 an array of AccountRecord. The int is stored as read and is
        // not compared with the array's length in this branch.
        13 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldEntries: Array<AccountRecord?>? = null
            var fieldCurrentIndex: Int = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldCurrentIndex = h_2.X(parcel, objHeader)
                    }
                    '\u0002' -> {
                        // Kotlin checks an Array cast against the array's runtime element type, so
                        // the returned array must itself be an AccountRecord array, not merely one
                        // that holds AccountRecords.
                        fieldEntries = h_2.x(parcel, objHeader, AccountRecord.CREATOR) as Array<AccountRecord?>?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            CardRecordArray(fieldCurrentIndex, fieldEntries)
        }

        // One Boolean under id 1, false when absent.
        14 -> {
            val objectEnd = h_2.m0(parcel)
            var value: Boolean = false

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        value = h_2.S(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            PaymentBooleanValue(value)
        }

        // The flag from id 1 and the bytes from id 2 are passed in id order; the flag defaults to
        // false and the bytes to null.
        15 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldFlag: Boolean = false
            var fieldData: ByteArray? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldFlag = h_2.S(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldData = h_2.q(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            BooleanBytesRecord(fieldFlag, fieldData)
        }

        // Two CredentialRecords under ids 1 and 4, around two Strings under ids 2 and 3, with a
        // PendingIntent under id 5; the constructor takes all five in id order.
        16 -> {
            val objectEnd = h_2.m0(parcel)
            var firstPayload: CredentialRecord? = null
            var firstText: String? = null
            var secondText: String? = null
            var secondPayload: CredentialRecord? = null
            var fieldIntent: PendingIntent? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        firstPayload = h_2.t(parcel, objHeader, CredentialRecord.CREATOR) as CredentialRecord?
                    }
                    '\u0002' -> {
                        firstText = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        secondText = h_2.u(parcel, objHeader)
                    }
                    '\u0004' -> {
                        secondPayload = h_2.t(parcel, objHeader, CredentialRecord.CREATOR) as CredentialRecord?
                    }
                    '\u0005' -> {
                        fieldIntent = h_2.t(parcel, objHeader, PendingIntent.CREATOR) as PendingIntent?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            AccountCredentialRecord(firstPayload, firstText, secondText, secondPayload, fieldIntent)
        }

        // LongBytesRecord takes the Long from id 2 before the bytes from id 1, so for this type
        // the constructor order is the reverse of the id order.
        17 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldBytes: ByteArray? = null
            var fieldVal: Long = 0L

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldBytes = h_2.q(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldVal = h_2.Y(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            LongBytesRecord(fieldVal, fieldBytes)
        }

        // NamedFlagEntry takes the String from id 2 first, then the int from id 1, the Boolean
        // from id 3 and the String from id 4.
        18 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldCount: Int = 0
            var fieldTag: Boolean = false
            var fieldData: String? = null
            var fieldMsg: String? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldCount = h_2.X(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldData = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        fieldTag = h_2.S(parcel, objHeader)
                    }
                    '\u0004' -> {
                        fieldMsg = h_2.u(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            NamedFlagEntry(fieldData, fieldCount, fieldTag, fieldMsg)
        }

        // Eight fields whose ids 1 to 8 match the constructor order; the last is a
        // NotificationData decoded through its own CREATOR.
        19 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldCode: Int = 0
            var fieldName: String? = null
            var fieldStatus: Bitmap? = null
            var fieldResult: Bitmap? = null
            var fieldKey: String? = null
            var fieldValue: String? = null
            var fieldCheckout: PendingIntent? = null
            var fieldData: NotificationData? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldCode = h_2.X(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldName = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        fieldStatus = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    '\u0004' -> {
                        fieldResult = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    '\u0005' -> {
                        fieldKey = h_2.u(parcel, objHeader)
                    }
                    '\u0006' -> {
                        fieldValue = h_2.u(parcel, objHeader)
                    }
                    '\u0007' -> {
                        fieldCheckout = h_2.t(parcel, objHeader, PendingIntent.CREATOR) as PendingIntent?
                    }
                    '\u0008' -> {
                        // The nested NotificationData brings its own nested values, so this branch
                        // can end up decoding Bitmaps, PendingIntents and a NamedFlagEntry at a
                        // deeper level.
                        fieldData = h_2.t(parcel, objHeader, NotificationData.CREATOR) as NotificationData?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            NotificationRecord(fieldCode, fieldName, fieldStatus, fieldResult, fieldKey, fieldValue, fieldCheckout, fieldData)
        }

        // Nine fields whose ids 1 to 9 follow the constructor order: four Strings, two
        // PendingIntents, one Bitmap, a Bitmap array and a nested NamedFlagEntry.
        20 -> {
            val objectEnd = h_2.m0(parcel)
            var firstText: String? = null
            var secondText: String? = null
            var thirdText: String? = null
            var firstIntent: PendingIntent? = null
            var fourthText: String? = null
            var secondIntent: PendingIntent? = null
            var fieldImage: Bitmap? = null
            var fieldImages: Array<Bitmap?>? = null
            var fieldMetadata: NamedFlagEntry? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        firstText = h_2.u(parcel, objHeader)
                    }
                    '\u0002' -> {
                        secondText = h_2.u(parcel, objHeader)
                    }
                    '\u0003' -> {
                        thirdText = h_2.u(parcel, objHeader)
                    }
                    '\u0004' -> {
                        firstIntent = h_2.t(parcel, objHeader, PendingIntent.CREATOR) as PendingIntent?
                    }
                    '\u0005' -> {
                        fourthText = h_2.u(parcel, objHeader)
                    }
                    '\u0006' -> {
                        secondIntent = h_2.t(parcel, objHeader, PendingIntent.CREATOR) as PendingIntent?
                    }
                    '\u0007' -> {
                        fieldImage = h_2.t(parcel, objHeader, Bitmap.CREATOR) as Bitmap?
                    }
                    '\u0008' -> {
                        // As with other array casts, the runtime element type of the returned
                        // array must be Bitmap for the cast to pass.
                        fieldImages = h_2.x(parcel, objHeader, Bitmap.CREATOR) as Array<Bitmap?>?
                    }
                    '\u0009' -> {
                        fieldMetadata = h_2.t(parcel, objHeader, NamedFlagEntry.CREATOR) as NamedFlagEntry?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            NotificationData(firstText, secondText, thirdText, firstIntent, fourthText, secondIntent, fieldImage, fieldImages, fieldMetadata)
        }

        // Six fields in id order: an int page, a Boolean, two Strings and two nested objects read
        // through AccountCredentialRecord.CREATOR and RecordEntry.CREATOR.
        21 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldPage: Int = 0
            var fieldEOF: Boolean = false
            var fieldError: String? = null
            var fieldStatus: String? = null
            var fieldState: AccountCredentialRecord? = null
            var fieldSource: RecordEntry? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldPage = h_2.X(parcel, objHeader)
                    }
                    '\u0002' -> {
                        fieldEOF = h_2.S(parcel, objHeader)
                    }
                    '\u0003' -> {
                        fieldError = h_2.u(parcel, objHeader)
                    }
                    '\u0004' -> {
                        fieldStatus = h_2.u(parcel, objHeader)
                    }
                    '\u0005' -> {
                        fieldState = h_2.t(parcel, objHeader, AccountCredentialRecord.CREATOR) as AccountCredentialRecord?
                    }
                    '\u0006' -> {
                        fieldSource = h_2.t(parcel, objHeader, RecordEntry.CREATOR) as RecordEntry?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            ListItem(fieldPage, fieldEOF, fieldError, fieldStatus, fieldState, fieldSource)
        }

        // Three nested objects under ids 1 to 3, each decoded by its own type's CREATOR and passed
        // in id order; an absent id leaves that argument null.
        22 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldUpdate: IntValue? = null
            var fieldInput: PaymentStringArray? = null
            var fieldHolder: CompositeState? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldUpdate = h_2.t(parcel, objHeader, IntValue.CREATOR) as IntValue?
                    }
                    '\u0002' -> {
                        fieldInput = h_2.t(parcel, objHeader, PaymentStringArray.CREATOR) as PaymentStringArray?
                    }
                    '\u0003' -> {
                        fieldHolder = h_2.t(parcel, objHeader, CompositeState.CREATOR) as CompositeState?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            TripleRef(fieldUpdate, fieldInput, fieldHolder)
        }

        // One int under id 1 with a default of 0, the same layout as kinds 1, 10, 24 and the
        // fallback.
        23 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldStatus: Int = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldStatus = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            IntValue(fieldStatus)
        }

        // One int under id 1 with a default of 0, building PaymentIntHolder.
        24 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldCode: Int = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldCode = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            PaymentIntHolder(fieldCode)
        }

        // The same layout as kind 6, building ByteBlob from the bytes under id 1.
        25 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldData: ByteArray? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        fieldData = h_2.q(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            ByteBlob(fieldData)
        }

        // Only id 2 is matched here; a field with id 1 goes to h_2.j0 like any unknown id, and the
        // array stays null unless id 2 appears.
        26 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldBitmaps: Array<Bitmap?>? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0002' -> {
                        fieldBitmaps = h_2.x(parcel, objHeader, Bitmap.CREATOR) as Array<Bitmap?>?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            BitmapList(fieldBitmaps)
        }

        // One Long under id 1; when that id is absent the TimeStamp gets 0L.
        27 -> {
            val objectEnd = h_2.m0(parcel)
            var sequence: Long = 0L

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        sequence = h_2.Y(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            TimeStamp(sequence)
        }

        // One field under id 1 holding an ActionCard array, which becomes null if that id is
        // absent; the cast needs the returned array's element type to be ActionCard.
        28 -> {
            val objectEnd = h_2.m0(parcel)
            var fieldItems: Array<ActionCard?>? = null

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        // Each element is read through kind 0's layout, so a change to ActionCard's
                        // fields affects every ActionList element.
                        fieldItems = h_2.x(parcel, objHeader, ActionCard.CREATOR) as Array<ActionCard?>?
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            ActionList(fieldItems)
        }

        else -> {
            // Reached for every kind outside 0 to 28, including negative values, and it builds
            // MutableInt from the int under id 1, defaulting to 0.
            val objectEnd = h_2.m0(parcel)
            var intValue = 0

            while (parcel.dataPosition() < objectEnd) {
                val objHeader = parcel.readInt()
                val fieldId = objHeader.toChar()
                when (fieldId) {
                    '\u0001' -> {
                        intValue = h_2.X(parcel, objHeader)
                    }
                    else -> h_2.j0(parcel, objHeader)
                }
            }
            h_2.D(parcel, objectEnd)
            MutableInt(intValue)
        }
    }
}
