/*
 * Rebuilds objects from Parcel records for twenty-nine numbered layouts plus a fallback, and the
 * integer passed at construction fixes the layout for the creator's whole life. newArray builds
 * typed arrays of the same class. Every branch but 17 runs one loop: m0 yields an end position,
 * and each field starts with an int header whose low 16 bits pick a local to fill. Unmatched
 * numbers go to j0, and D is called with that end before the object is built from the locals.
 * Branch 17 reads one bare int and maps it to an ErrorCode. The companion write emits the field
 * numbers branch 1 reads, so the two must change together.
 */
package app.parcel

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.widget.RemoteViews
import app.common.AuthRequest
import app.common.ErrorDetail
import app.common.ErrorResponse
import app.common.FeatureInfo
import app.common.TokenResponse
import app.credential.Attestation
import app.credential.Blob
import app.credential.BoolResult
import app.credential.CredentialData
import app.credential.CredentialRecord
import app.credential.ErrorCode
import app.credential.ErrorInfo
import app.credential.KeyBundle
import app.credential.ResultList
import app.credential.SignedPayload
import app.credential.VersionInfo
import app.location.AccessRequest
import app.location.AddressInfo
import app.location.LocationRequestParams
import app.location.PendingRequest
import app.location.RequestDefaults
import app.location.RequestOptions
import app.location.StatusResult
import app.payload.ByteBlob
import app.payload.ByteMessage
import app.payload.BytePayload
import app.payload.IntentHolder
import app.payload.NotificationData
import app.result.CallResult
import app.result.FeatureFlags
import app.writer.ParcelWriter
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.fido.fido2.api.common.`ErrorCode$UnsupportedErrorCodeException`
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.location.LocationRequest

// One creator for many parcelable classes; [type] selects which class is read and built.
public class ParcelCreatorSwitch(val type: Int): Parcelable.Creator<Any> {
    /**
     * Reads from the parcel's current position and returns the object built by the branch for
     * type. Any type outside 0 to 28, negatives included, takes the else branch and is read with
     * the CallResult layout. In each branch a field that appears twice keeps its last value, and a
     * field that never appears keeps the starting value of its local.
     */
    public override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
        // BasketItem layout, fields 1 to 6. With no fields present the result holds a null
        // CheckoutFragment, two null arrays, false flags and number 0.
        0 -> {
            // end bounds the loop below: fields are read only while dataPosition is less than it,
            // and the same value is passed to D afterwards.
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var firstFlag = false
            var secondFlag = false
            var number = 0
            var checkout: CheckoutFragment? = null
            var firstValues: IntArray? = null
            var secondValues: IntArray? = null
            // A record with no fields ends this loop at once, leaving every local at its starting
            // value.
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only the low 16 bits of header choose the field, while the full header, upper
                // bits included, is passed on to the reader. For example, 0x00080003 masks to 3
                // and selects field 3.
                when (header and 0xFFFF) {
                // The value from t is cast to the nullable class; a non-null value of another
                // class would make the cast throw ClassCastException.
                1 -> checkout = kotlin.jvm.internal.h_2.t(parcel, header, CheckoutFragment.CREATOR) as CheckoutFragment?
                2 -> firstFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                3 -> secondFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                4 -> firstValues = kotlin.jvm.internal.h_2.r(parcel, header)
                5 -> number = kotlin.jvm.internal.h_2.X(parcel, header)
                6 -> secondValues = kotlin.jvm.internal.h_2.r(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            // D runs after the loop has exited, with the same end, and before the constructor;
            // every branch except 17 keeps this order.
            kotlin.jvm.internal.h_2.D(parcel, end)
            // Arguments follow field numbers 1 to 6, so number (field 5) sits between firstValues
            // (field 4) and secondValues (field 6).
            BasketItem(checkout, firstFlag, secondFlag, firstValues, number, secondValues)
        }
        // BaseBottomSheetDialog layout, the one the companion write produces; fields 1 to 8 and 10
        // to 15.
        1 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            // scopes, extras and features start non-null, so a record lacking field 6, 7 or 10
            // yields DEFAULT_SCOPES, an empty Bundle or DEFAULT_FEATURES instead of null.
            var scopes: Array<Scope>? = BaseBottomSheetDialog.DEFAULT_SCOPES
            var extras: Bundle? = Bundle()
            var features: Array<FeatureInfo>? = BaseBottomSheetDialog.DEFAULT_FEATURES
            // apiFeatures takes the default array here, before any field is read. Reading field 10
            // later changes only features, so apiFeatures stays at the default unless field 11 is
            // present.
            var apiFeatures = features
            var version = 0
            var requestId = 0
            var clientVersion = 0
            var enabled = false
            var code = 0
            var supported = false
            var packageName: String? = null
            var binder: IBinder? = null
            var account: Account? = null
            var tag: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 9 has no branch and goes to j0 along with any other unknown number; write
                // also emits no field 9.
                when (header and 0xFFFF) {
                1 -> version = kotlin.jvm.internal.h_2.X(parcel, header)
                2 -> requestId = kotlin.jvm.internal.h_2.X(parcel, header)
                3 -> clientVersion = kotlin.jvm.internal.h_2.X(parcel, header)
                4 -> packageName = kotlin.jvm.internal.h_2.u(parcel, header)
                5 -> binder = kotlin.jvm.internal.h_2.W(parcel, header)
                // The nullable cast lets whatever x returns, null included, replace the default
                // array.
                6 -> scopes = kotlin.jvm.internal.h_2.x(parcel, header, Scope.CREATOR) as Array<Scope>?
                7 -> extras = kotlin.jvm.internal.h_2.p(parcel, header)
                8 -> account = kotlin.jvm.internal.h_2.t(parcel, header, Account.CREATOR) as Account?
                10 -> features = kotlin.jvm.internal.h_2.x(parcel, header, FeatureInfo.CREATOR) as Array<FeatureInfo>?
                11 -> apiFeatures = kotlin.jvm.internal.h_2.x(parcel, header, FeatureInfo.CREATOR) as Array<FeatureInfo>?
                12 -> enabled = kotlin.jvm.internal.h_2.S(parcel, header)
                13 -> code = kotlin.jvm.internal.h_2.X(parcel, header)
                14 -> supported = kotlin.jvm.internal.h_2.S(parcel, header)
                15 -> tag = kotlin.jvm.internal.h_2.u(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            // Fourteen values are passed in field-number order, the same order in which write
            // emits them.
            BaseBottomSheetDialog(version, requestId, clientVersion, packageName, binder, scopes, extras, account, features, apiFeatures, enabled, code, supported, tag)
        }
        // ErrorResponse layout: two ints, a PendingIntent and a message, passed to the constructor
        // in field order; absent ints stay 0.
        2 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var code = 0
            var subCode = 0
            var intent: PendingIntent? = null
            var message: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> code = kotlin.jvm.internal.h_2.X(parcel, header)
                2 -> subCode = kotlin.jvm.internal.h_2.X(parcel, header)
                3 -> intent = kotlin.jvm.internal.h_2.t(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                4 -> message = kotlin.jvm.internal.h_2.u(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            ErrorResponse(code, subCode, intent, message)
        }
        // FeatureInfo layout. value starts at -1, so a record without field 3 gives -1 rather than
        // 0, while number still defaults to 0.
        3 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var value = -1L
            var name: String? = null
            var number = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> name = kotlin.jvm.internal.h_2.u(parcel, header)
                2 -> number = kotlin.jvm.internal.h_2.X(parcel, header)
                3 -> value = kotlin.jvm.internal.h_2.Y(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            FeatureInfo(name, number, value)
        }
        // AuthRequest layout. The binder (field 4) sits between the second and third flags, both
        // in the record and in the constructor call.
        4 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var firstFlag = false
            var secondFlag = false
            var thirdFlag = false
            var fourthFlag = false
            var text: String? = null
            var binder: IBinder? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> text = kotlin.jvm.internal.h_2.u(parcel, header)
                2 -> firstFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                3 -> secondFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                4 -> binder = kotlin.jvm.internal.h_2.W(parcel, header)
                5 -> thirdFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                6 -> fourthFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            AuthRequest(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag)
        }
        // ErrorDetail layout whose field order differs from the constructor's: the record holds
        // flag, text, code and detail as fields 1 to 4, while ErrorDetail receives code, detail,
        // text, flag.
        5 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var code = 0
            var text: String? = null
            var detail = 0
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> flag = kotlin.jvm.internal.h_2.S(parcel, header)
                2 -> text = kotlin.jvm.internal.h_2.u(parcel, header)
                3 -> code = kotlin.jvm.internal.h_2.X(parcel, header)
                4 -> detail = kotlin.jvm.internal.h_2.X(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            ErrorDetail(code, detail, text, flag)
        }
        // TokenResponse layout: text, binder and two flags as fields 1 to 4, in constructor order.
        6 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var text: String? = null
            var binder: IBinder? = null
            var firstFlag = false
            var secondFlag = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> text = kotlin.jvm.internal.h_2.u(parcel, header)
                2 -> binder = kotlin.jvm.internal.h_2.W(parcel, header)
                3 -> firstFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                4 -> secondFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            TokenResponse(text, binder, firstFlag, secondFlag)
        }
        // CredentialRecord layout. Fields 4 to 7 are nested objects, and this switch also has
        // branches that build CredentialData (15), KeyBundle (14), ErrorInfo (16) and Attestation
        // (10).
        7 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var firstText: String? = null
            var secondText: String? = null
            var bytes: ByteArray? = null
            var credentialData: CredentialData? = null
            var keyBundle: KeyBundle? = null
            var errorInfo: ErrorInfo? = null
            var attestation: Attestation? = null
            var thirdText: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> firstText = kotlin.jvm.internal.h_2.u(parcel, header)
                2 -> secondText = kotlin.jvm.internal.h_2.u(parcel, header)
                3 -> bytes = kotlin.jvm.internal.h_2.q(parcel, header)
                4 -> credentialData = kotlin.jvm.internal.h_2.t(parcel, header, CredentialData.CREATOR) as CredentialData?
                5 -> keyBundle = kotlin.jvm.internal.h_2.t(parcel, header, KeyBundle.CREATOR) as KeyBundle?
                6 -> errorInfo = kotlin.jvm.internal.h_2.t(parcel, header, ErrorInfo.CREATOR) as ErrorInfo?
                7 -> attestation = kotlin.jvm.internal.h_2.t(parcel, header, Attestation.CREATOR) as Attestation?
                8 -> thirdText = kotlin.jvm.internal.h_2.u(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            // Arguments match field numbers 1 to 8 in order.
            CredentialRecord(firstText, secondText, bytes, credentialData, keyBundle, errorInfo, attestation, thirdText)
        }
        // ResultList layout: one list of VersionInfo in field 1. Without that field the list
        // passed on is null, not empty.
        8 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var versions: ArrayList<VersionInfo>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> versions = kotlin.jvm.internal.h_2.y(parcel, header, VersionInfo.CREATOR)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            ResultList(versions)
        }
        // VersionInfo layout: an int and two shorts, with the int first in both the record and the
        // constructor.
        9 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var first: Short = 0
            var second: Short = 0
            var number = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> number = kotlin.jvm.internal.h_2.X(parcel, header)
                2 -> {
                    // Fields 2 and 3 are read directly with readInt after p0 is called with the
                    // header and 4, rather than through X as the int field is.
                    kotlin.jvm.internal.h_2.p0(parcel, header, 4)
                    // toShort keeps the low 16 bits as a signed value: 70000 becomes 4464 and
                    // 40000 becomes -25536.
                    first = parcel.readInt().toShort()
                }
                3 -> {
                    kotlin.jvm.internal.h_2.p0(parcel, header, 4)
                    second = parcel.readInt().toShort()
                }
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            VersionInfo(number, first, second)
        }
        // Attestation layout of four nested objects. Branches 8, 12, 11 and 13 of this switch
        // build the same four classes.
        10 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var resultList: ResultList? = null
            var signedPayload: SignedPayload? = null
            var boolResult: BoolResult? = null
            var blob: Blob? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> resultList = kotlin.jvm.internal.h_2.t(parcel, header, ResultList.CREATOR) as ResultList?
                2 -> signedPayload = kotlin.jvm.internal.h_2.t(parcel, header, SignedPayload.CREATOR) as SignedPayload?
                3 -> boolResult = kotlin.jvm.internal.h_2.t(parcel, header, BoolResult.CREATOR) as BoolResult?
                4 -> blob = kotlin.jvm.internal.h_2.t(parcel, header, Blob.CREATOR) as Blob?
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            Attestation(resultList, signedPayload, boolResult, blob)
        }
        // BoolResult layout: one flag in field 1, false when absent.
        11 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> flag = kotlin.jvm.internal.h_2.S(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            BoolResult(flag)
        }
        // SignedPayload layout: two byte arrays at fields 1 and 2, each null when absent.
        12 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var first: ByteArray? = null
            var second: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> first = kotlin.jvm.internal.h_2.q(parcel, header)
                2 -> second = kotlin.jvm.internal.h_2.q(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            SignedPayload(first, second)
        }
        // Blob layout: a flag then bytes, in constructor order.
        13 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var flag = false
            var bytes: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> flag = kotlin.jvm.internal.h_2.S(parcel, header)
                2 -> bytes = kotlin.jvm.internal.h_2.q(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            Blob(flag, bytes)
        }
        // KeyBundle layout: five byte arrays numbered 2 to 6; a field 1 in the record goes to j0.
        14 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var first: ByteArray? = null
            var second: ByteArray? = null
            var third: ByteArray? = null
            var fourth: ByteArray? = null
            var fifth: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                2 -> first = kotlin.jvm.internal.h_2.q(parcel, header)
                3 -> second = kotlin.jvm.internal.h_2.q(parcel, header)
                4 -> third = kotlin.jvm.internal.h_2.q(parcel, header)
                5 -> fourth = kotlin.jvm.internal.h_2.q(parcel, header)
                6 -> fifth = kotlin.jvm.internal.h_2.q(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            KeyBundle(first, second, third, fourth, fifth)
        }
        // CredentialData layout: three byte arrays at fields 2 to 4 and a string array from v at
        // field 5; field 1 goes to j0.
        15 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var first: ByteArray? = null
            var second: ByteArray? = null
            var third: ByteArray? = null
            var texts: Array<String>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                2 -> first = kotlin.jvm.internal.h_2.q(parcel, header)
                3 -> second = kotlin.jvm.internal.h_2.q(parcel, header)
                4 -> third = kotlin.jvm.internal.h_2.q(parcel, header)
                5 -> texts = kotlin.jvm.internal.h_2.v(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            CredentialData(first, second, third, texts)
        }
        // ErrorInfo layout. The record holds first, text and second as fields 2 to 4, while the
        // constructor takes text before both ints.
        16 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var text: String? = null
            var second = 0
            var first = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                2 -> first = kotlin.jvm.internal.h_2.X(parcel, header)
                3 -> text = kotlin.jvm.internal.h_2.u(parcel, header)
                4 -> second = kotlin.jvm.internal.h_2.X(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            ErrorInfo(text, first, second)
        }
        // ErrorCode branch: unlike the others it calls neither m0 nor D, and it consumes exactly
        // one int.
        17 -> {
            // The enum is stored as its bare code, without an object header.
            val code = parcel.readInt()
            try {
                // values() is scanned in declaration order, and the first constant whose code
                // equals the int is returned at once from createFromParcel.
                for (errorCode in ErrorCode.values()) {
                    if (code == errorCode.code) {
                        return errorCode
                    }
                }
                // Reaching this line means no constant carries the code that was read.
                throw `ErrorCode$UnsupportedErrorCodeException`(code)
            } catch (e: `ErrorCode$UnsupportedErrorCodeException`) {
                // The exception is rethrown wrapped in IllegalArgumentException, so a caller sees
                // only that type for an unknown code.
                throw IllegalArgumentException(e)
            }
        }
        // UserAddress layout: strings at fields 2 to 13, 15 and 16 with the flag at 14; field 1
        // has no branch.
        18 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var flag = false
            var field2: String? = null
            var field3: String? = null
            var field4: String? = null
            var field5: String? = null
            var field6: String? = null
            var field7: String? = null
            var field8: String? = null
            var field9: String? = null
            var field10: String? = null
            var field11: String? = null
            var field12: String? = null
            var field13: String? = null
            var field15: String? = null
            var field16: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                2 -> field2 = kotlin.jvm.internal.h_2.u(parcel, header)
                3 -> field3 = kotlin.jvm.internal.h_2.u(parcel, header)
                4 -> field4 = kotlin.jvm.internal.h_2.u(parcel, header)
                5 -> field5 = kotlin.jvm.internal.h_2.u(parcel, header)
                6 -> field6 = kotlin.jvm.internal.h_2.u(parcel, header)
                7 -> field7 = kotlin.jvm.internal.h_2.u(parcel, header)
                8 -> field8 = kotlin.jvm.internal.h_2.u(parcel, header)
                9 -> field9 = kotlin.jvm.internal.h_2.u(parcel, header)
                10 -> field10 = kotlin.jvm.internal.h_2.u(parcel, header)
                11 -> field11 = kotlin.jvm.internal.h_2.u(parcel, header)
                12 -> field12 = kotlin.jvm.internal.h_2.u(parcel, header)
                13 -> field13 = kotlin.jvm.internal.h_2.u(parcel, header)
                14 -> flag = kotlin.jvm.internal.h_2.S(parcel, header)
                15 -> field15 = kotlin.jvm.internal.h_2.u(parcel, header)
                16 -> field16 = kotlin.jvm.internal.h_2.u(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            // The flag, field 14, is passed thirteenth, between field13 and field15, matching its
            // field position.
            UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, flag, field15, field16)
        }
        // PendingRequest layout: a code, two binders, a PendingIntent and two strings as fields 1
        // to 6, in constructor order.
        19 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var code = 0
            var firstBinder: IBinder? = null
            var secondBinder: IBinder? = null
            var intent: PendingIntent? = null
            var firstText: String? = null
            var secondText: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> code = kotlin.jvm.internal.h_2.X(parcel, header)
                2 -> firstBinder = kotlin.jvm.internal.h_2.W(parcel, header)
                3 -> secondBinder = kotlin.jvm.internal.h_2.W(parcel, header)
                4 -> intent = kotlin.jvm.internal.h_2.t(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                5 -> firstText = kotlin.jvm.internal.h_2.u(parcel, header)
                6 -> secondText = kotlin.jvm.internal.h_2.u(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            PendingRequest(code, firstBinder, secondBinder, intent, firstText, secondText)
        }
        // LocationRequestParams layout with gaps: fields 2 to 4, 6 and 7 have no branch and go to
        // j0.
        20 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            // limit starts at Long.MAX_VALUE, so a record without field 14 yields that value
            // instead of 0.
            var limit: Long = Long.MAX_VALUE
            var firstFlag = false
            var secondFlag = false
            var thirdFlag = false
            var fourthFlag = false
            var request: LocationRequest? = null
            var holders: ArrayList<ScopeHolder>? = null
            var firstText: String? = null
            var secondText: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> request = kotlin.jvm.internal.h_2.t(parcel, header, LocationRequest.CREATOR) as LocationRequest?
                5 -> holders = kotlin.jvm.internal.h_2.y(parcel, header, ScopeHolder.CREATOR)
                8 -> firstFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                9 -> secondFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                10 -> firstText = kotlin.jvm.internal.h_2.u(parcel, header)
                11 -> thirdFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                12 -> fourthFlag = kotlin.jvm.internal.h_2.S(parcel, header)
                13 -> secondText = kotlin.jvm.internal.h_2.u(parcel, header)
                14 -> limit = kotlin.jvm.internal.h_2.Y(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            // Constructor order follows field numbers, which puts firstText (10) between
            // secondFlag (9) and thirdFlag (11).
            LocationRequestParams(request, holders, firstFlag, secondFlag, firstText, thirdFlag, fourthFlag, secondText, limit)
        }
        // AccessRequest layout. code starts at 1, not 0, and field 7 has no branch.
        21 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var code = 1
            var params: LocationRequestParams? = null
            var firstBinder: IBinder? = null
            var intent: PendingIntent? = null
            var secondBinder: IBinder? = null
            var thirdBinder: IBinder? = null
            var text: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> code = kotlin.jvm.internal.h_2.X(parcel, header)
                2 -> params = kotlin.jvm.internal.h_2.t(parcel, header, LocationRequestParams.CREATOR) as LocationRequestParams?
                3 -> firstBinder = kotlin.jvm.internal.h_2.W(parcel, header)
                4 -> intent = kotlin.jvm.internal.h_2.t(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                5 -> secondBinder = kotlin.jvm.internal.h_2.W(parcel, header)
                6 -> thirdBinder = kotlin.jvm.internal.h_2.W(parcel, header)
                8 -> text = kotlin.jvm.internal.h_2.u(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            // Constructor order differs from field numbers: intent (field 4) is passed after
            // secondBinder (field 5).
            AccessRequest(code, params, firstBinder, secondBinder, intent, thirdBinder, text)
        }
        // AddressInfo layout. Field 7 is itself an AddressInfo read through AddressInfo.CREATOR,
        // so records can nest inside one another.
        22 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            val defaults = RequestDefaults.defaultValue
            // features starts as RequestOptions.defaultFeatures and is replaced only when field 8
            // is present.
            var features: List<FeatureInfo>? = RequestOptions.defaultFeatures
            var first = 0
            var second = 0
            var firstText: String? = null
            var secondText: String? = null
            var thirdText: String? = null
            var third = 0
            var address: AddressInfo? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> first = kotlin.jvm.internal.h_2.X(parcel, header)
                2 -> second = kotlin.jvm.internal.h_2.X(parcel, header)
                3 -> firstText = kotlin.jvm.internal.h_2.u(parcel, header)
                4 -> secondText = kotlin.jvm.internal.h_2.u(parcel, header)
                5 -> third = kotlin.jvm.internal.h_2.X(parcel, header)
                6 -> thirdText = kotlin.jvm.internal.h_2.u(parcel, header)
                7 -> address = kotlin.jvm.internal.h_2.t(parcel, header, AddressInfo.CREATOR) as AddressInfo?
                8 -> features = kotlin.jvm.internal.h_2.y(parcel, header, FeatureInfo.CREATOR)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            // In constructor order, third (field 5) comes after thirdText (field 6), and features
            // (8) comes before address (7).
            AddressInfo(first, second, firstText, secondText, thirdText, third, features, address)
        }
        // StatusResult layout: one Status at field 1, null when absent.
        23 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var status: Status? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> status = kotlin.jvm.internal.h_2.t(parcel, header, Status.CREATOR) as Status?
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            StatusResult(status)
        }
        // BytePayload shares this layout with ByteBlob in branch 25: a single byte array at field
        // 2, with field 1 going to j0.
        24 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var bytes: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                2 -> bytes = kotlin.jvm.internal.h_2.q(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            BytePayload(bytes)
        }
        25 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var bytes: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                2 -> bytes = kotlin.jvm.internal.h_2.q(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            ByteBlob(bytes)
        }
        // ByteMessage layout: unlike branches 24 and 25, its byte array is field 1.
        26 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var bytes: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> bytes = kotlin.jvm.internal.h_2.q(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            ByteMessage(bytes)
        }
        // IntentHolder layout: one PendingIntent at field 1.
        27 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var intent: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> intent = kotlin.jvm.internal.h_2.t(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            IntentHolder(intent)
        }
        // NotificationData layout: strings, ints, RemoteViews and bytes as fields 1 to 4, in
        // constructor order.
        28 -> {
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var texts: Array<String>? = null
            var numbers: IntArray? = null
            var views: RemoteViews? = null
            var bytes: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> texts = kotlin.jvm.internal.h_2.v(parcel, header)
                2 -> numbers = kotlin.jvm.internal.h_2.r(parcel, header)
                3 -> views = kotlin.jvm.internal.h_2.t(parcel, header, RemoteViews.CREATOR) as RemoteViews?
                4 -> bytes = kotlin.jvm.internal.h_2.q(parcel, header)
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            NotificationData(texts, numbers, views, bytes)
        }
    else -> {
            // Fallback for every type outside 0 to 28: a CallResult holding a Status at field 1
            // and FeatureFlags at field 2.
            val end = kotlin.jvm.internal.h_2.m0(parcel)
            var status: Status? = null
            var flags: FeatureFlags? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                1 -> status = kotlin.jvm.internal.h_2.t(parcel, header, Status.CREATOR) as Status?
                2 -> flags = kotlin.jvm.internal.h_2.t(parcel, header, FeatureFlags.CREATOR) as FeatureFlags?
                else -> kotlin.jvm.internal.h_2.j0(parcel, header)
                }
            }
            kotlin.jvm.internal.h_2.D(parcel, end)
            CallResult(status, flags)
        }
        }
    }
    /**
     * Returns a null-filled array whose element class matches the class createFromParcel builds
     * for the same type, so the two tables must stay aligned. A negative size makes arrayOfNulls
     * throw NegativeArraySizeException.
     */
    public override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
        0 -> arrayOfNulls<BasketItem>(size)
        1 -> arrayOfNulls<BaseBottomSheetDialog>(size)
        2 -> arrayOfNulls<ErrorResponse>(size)
        3 -> arrayOfNulls<FeatureInfo>(size)
        4 -> arrayOfNulls<AuthRequest>(size)
        5 -> arrayOfNulls<ErrorDetail>(size)
        6 -> arrayOfNulls<TokenResponse>(size)
        7 -> arrayOfNulls<CredentialRecord>(size)
        8 -> arrayOfNulls<ResultList>(size)
        9 -> arrayOfNulls<VersionInfo>(size)
        10 -> arrayOfNulls<Attestation>(size)
        11 -> arrayOfNulls<BoolResult>(size)
        12 -> arrayOfNulls<SignedPayload>(size)
        13 -> arrayOfNulls<Blob>(size)
        14 -> arrayOfNulls<KeyBundle>(size)
        15 -> arrayOfNulls<CredentialData>(size)
        16 -> arrayOfNulls<ErrorInfo>(size)
        // ErrorCode arrays are built like the others, even though branch 17 reads no object
        // header.
        17 -> arrayOfNulls<ErrorCode>(size)
        18 -> arrayOfNulls<UserAddress>(size)
        19 -> arrayOfNulls<PendingRequest>(size)
        20 -> arrayOfNulls<LocationRequestParams>(size)
        21 -> arrayOfNulls<AccessRequest>(size)
        22 -> arrayOfNulls<AddressInfo>(size)
        23 -> arrayOfNulls<StatusResult>(size)
        24 -> arrayOfNulls<BytePayload>(size)
        25 -> arrayOfNulls<ByteBlob>(size)
        26 -> arrayOfNulls<ByteMessage>(size)
        27 -> arrayOfNulls<IntentHolder>(size)
        28 -> arrayOfNulls<NotificationData>(size)
    else -> arrayOfNulls<CallResult>(size)
        }
    }

    public companion object {
        /**
         * Writes dialog in the layout branch 1 reads: ints at fields 1 to 3, then packageName,
         * binder, scopes, extras and account, then fields 10 to 15. flags is forwarded to the
         * typed-array and parcelable writers for nested values.
         */
        @JvmStatic
        public fun write(dialog: BaseBottomSheetDialog, parcel: Parcel, flags: Int) {
            // The value returned here must be kept and handed to finishObjectHeader after the last
            // field is written.
            val start = ParcelWriter.beginObjectHeader(parcel, 20293)
            ParcelWriter.writeInt(parcel, 1, dialog.version)
            ParcelWriter.writeInt(parcel, 2, dialog.requestId)
            ParcelWriter.writeInt(parcel, 3, dialog.clientVersion)
            ParcelWriter.writeString(parcel, 4, dialog.packageName)
            ParcelWriter.writeIBinder(parcel, 5, dialog.binder)
            ParcelWriter.writeTypedArray(parcel, 6, dialog.scopes, flags)
            ParcelWriter.writeBundle(parcel, 7, dialog.extras)
            ParcelWriter.writeParcelable(parcel, 8, dialog.account, flags)
            // Field 9 is skipped, matching branch 1, where it has no reader.
            ParcelWriter.writeTypedArray(parcel, 10, dialog.features, flags)
            ParcelWriter.writeTypedArray(parcel, 11, dialog.apiFeatures, flags)
            ParcelWriter.writeBoolean(parcel, 12, dialog.enabled)
            ParcelWriter.writeInt(parcel, 13, dialog.code)
            ParcelWriter.writeBoolean(parcel, 14, dialog.supported)
            ParcelWriter.writeString(parcel, 15, dialog.tag)
            ParcelWriter.finishObjectHeader(parcel, start)
        }
    }
}
