/*
 * Rebuilds parcelable objects of many unrelated types through one Parcelable.Creator, where the
 * constructor argument kind picks the type. Each kind from 0 to 28 maps to one type, and any other
 * value maps to ConnectionInfo. createFromParcel and newArray switch on the same kind, so one
 * creator instance yields objects and arrays of a single type, and the two tables must be changed
 * together. Kinds 0 and 2 to 11 pass the parcel straight to a constructor, kinds 1 and 20 read raw
 * values in a fixed order, and the rest run a header-tagged loop bounded by the value from h_2.m0,
 * which dispatches each header to a field read or to h_2.j0 and then calls h_2.D with that bound.
 * Fields absent from the parcel keep the defaults assigned before the loop.
 */
package androidx.activity.result

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.widget.t0_2
import androidx.recyclerview.widget.r2_2
import androidx.recyclerview.widget.s2_2
import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status

import parcel.AccountRequest
import parcel.AccountResponse
import parcel.BootPresenter
import parcel.BootPresenterBatch
import parcel.ConnectionInfo
import app.parcel.ConnectionPayload
import app.parcel.GeofenceRecord
import app.parcel.ListenerRequest

import signin.StatusBundle

import stamp.PhysicalStampFragment

import connection.ErrorResponse
import connection.FeatureInfo
import credential.CredentialProfile
import credential.CredentialRequest
import holder.BinderHolder
import holder.IntentHolder
import record.CredentialRecord
import state.StoredState
import store.StoredEntry
import store.StoredRecord
import store.StoredValue

import kotlin.jvm.internal.h_2

/**
 * Parcelable creator shared by several types. [kind] selects the type that
 * [createFromParcel] reads and the element type of the array made by [newArray].
 */
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Returns one new object of the type chosen by kind, read from the parcel's current position.
     * Each nested object obtained through h_2.t is cast with as. An object of another class
     * therefore fails with ClassCastException at that cast, while a null result passes through as
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any {
        // Every branch returns from inside itself. Values outside 0..28, negatives included, do
        // not throw here: they reach the else branch and read the parcel with ConnectionInfo's
        // field layout.
        when (kind) {
            0 -> return b_2(parcel)
            1 -> {
                // Kind 1 reads four values back to back with no headers, so the writer must emit
                // sender, intent, flagsMask and flagsValues in exactly this order. The !! makes a
                // null sender throw NullPointerException, while a null intent is passed on as
                // null.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The two Ints are read positionally, so swapping these lines would swap mask and
                // values without any error.
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                return IntentSenderRequest(sender, intent, flagsMask, flagsValues)
            }
            2 -> return t0_2(parcel)
            3 -> return StoredState(parcel)
            // This is fully qualified because the import binds the simple name t0_2 to the
            // androidx.appcompat.widget class. Kind 4 builds the recyclerview class of the same
            // simple name, and dropping the qualifier would silently make kind 4 build the kind 2
            // type.
            4 -> return androidx.recyclerview.widget.t0_2(parcel)
            5 -> return r2_2(parcel)
            6 -> return s2_2(parcel)
            7 -> return PhysicalStampFragment(parcel)
            8 -> return ParcelImpl(parcel)
            9 -> return StoredEntry(parcel)
            10 -> return StoredRecord(parcel)
            11 -> return StoredValue(parcel)
            12 -> {
                // Fields are read until the end of the object; unknown field ids are skipped.
                val end = h_2.m0(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var thirdText: String? = null
                var fourthText: String? = null
                var flag = false
                var number = 0
                // Ids may arrive in any order. If an id repeats, the later value overwrites the
                // earlier one. An id that never appears leaves its variable at the default above,
                // so for example flag stays false and number stays 0.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstText = h_2.u(parcel, header)
                        '\u0002' -> secondText = h_2.u(parcel, header)
                        '\u0003' -> thirdText = h_2.u(parcel, header)
                        '\u0004' -> fourthText = h_2.u(parcel, header)
                        '\u0005' -> flag = h_2.S(parcel, header)
                        '\u0006' -> number = h_2.X(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                // h_2.D gets the same end once the loop stops. It must stay after the loop and
                // before the return, as it does in every header-tagged kind.
                h_2.D(parcel, end)
                // Arguments follow field-id order 1 to 6.
                return CredentialRequest(firstText, secondText, thirdText, fourthText, flag, number)
            }
            13 -> {
                val end = h_2.m0(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var thirdText: String? = null
                var fourthText: String? = null
                var uri: Uri? = null
                var fifthText: String? = null
                var sixthText: String? = null
                var seventhText: String? = null
                // Ids 5 and 9 carry nested objects read with their own CREATOR. The strings take
                // ids 1 to 4 and 6 to 8, so uri also sits between the fourth and fifth strings in
                // the constructor call.
                var record: CredentialRecord? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstText = h_2.u(parcel, header)
                        '\u0002' -> secondText = h_2.u(parcel, header)
                        '\u0003' -> thirdText = h_2.u(parcel, header)
                        '\u0004' -> fourthText = h_2.u(parcel, header)
                        '\u0005' -> uri = h_2.t(parcel, header, Uri.CREATOR) as Uri?
                        '\u0006' -> fifthText = h_2.u(parcel, header)
                        '\u0007' -> sixthText = h_2.u(parcel, header)
                        '\b' -> seventhText = h_2.u(parcel, header)
                        '\t' -> record = h_2.t(parcel, header, CredentialRecord.CREATOR) as CredentialRecord?
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return CredentialProfile(firstText, secondText, thirdText, fourthText, uri, fifthText, sixthText, seventhText, record)
            }
            // Ids 1 and 2 are Int reads and id 3 is the Bundle. StatusBundle is also the element
            // type of the extensions list read in kind 17.
            14 -> {
                val end = h_2.m0(parcel)
                var firstNumber = 0
                var secondNumber = 0
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstNumber = h_2.X(parcel, header)
                        '\u0002' -> secondNumber = h_2.X(parcel, header)
                        '\u0003' -> bundle = h_2.p(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return StatusBundle(firstNumber, secondNumber, bundle)
            }
            // Only ids 2 and 5 are matched. Ids 1, 3, 4 and any others go to h_2.j0, and a missing
            // id 5 leaves options null.
            15 -> {
                val end = h_2.m0(parcel)
                var packageName: String? = null
                var options: GoogleSignInOptions? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> packageName = h_2.u(parcel, header)
                        '\u0005' -> options = h_2.t(parcel, header, GoogleSignInOptions.CREATOR) as GoogleSignInOptions?
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return SignInConfiguration(packageName, options)
            }
            // Ids 1 to 12 map one-to-one onto the constructor arguments in the same order.
            16 -> {
                val end = h_2.m0(parcel)
                var versionCode = 0
                var id: String? = null
                var idToken: String? = null
                var email: String? = null
                var displayName: String? = null
                var photoUrl: Uri? = null
                var serverAuthCode: String? = null
                // Id 8 is the only Long in this layout, so it goes through h_2.Y rather than the
                // Int read h_2.X.
                var expirationTime: Long = 0
                var obfuscatedIdentifier: String? = null
                // Id 10 is a list built with Scope.CREATOR, the same type kind 21 reads on its
                // own.
                var grantedScopes: ArrayList<Scope>? = null
                var givenName: String? = null
                var familyName: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = h_2.X(parcel, header)
                        '\u0002' -> id = h_2.u(parcel, header)
                        '\u0003' -> idToken = h_2.u(parcel, header)
                        '\u0004' -> email = h_2.u(parcel, header)
                        '\u0005' -> displayName = h_2.u(parcel, header)
                        '\u0006' -> photoUrl = h_2.t(parcel, header, Uri.CREATOR) as Uri?
                        '\u0007' -> serverAuthCode = h_2.u(parcel, header)
                        '\b' -> expirationTime = h_2.Y(parcel, header)
                        '\t' -> obfuscatedIdentifier = h_2.u(parcel, header)
                        '\n' -> grantedScopes = h_2.y(parcel, header, Scope.CREATOR)
                        '\u000b' -> givenName = h_2.u(parcel, header)
                        '\u000c' -> familyName = h_2.u(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName)
            }
            // The three Boolean ids 4 to 6 all default to false when absent.
            17 -> {
                val end = h_2.m0(parcel)
                var versionCode = 0
                var scopes: ArrayList<Scope>? = null
                var account: Account? = null
                var idTokenRequested = false
                var serverAuthCodeRequested = false
                var forceCodeForRefreshToken = false
                var serverClientId: String? = null
                var hostedDomain: String? = null
                // The list element type is StatusBundle, so the layout in kind 14 also governs
                // each element here.
                var extensions: ArrayList<StatusBundle>? = null
                var logSessionId: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = h_2.X(parcel, header)
                        '\u0002' -> scopes = h_2.y(parcel, header, Scope.CREATOR)
                        '\u0003' -> account = h_2.t(parcel, header, Account.CREATOR) as Account?
                        '\u0004' -> idTokenRequested = h_2.S(parcel, header)
                        '\u0005' -> serverAuthCodeRequested = h_2.S(parcel, header)
                        '\u0006' -> forceCodeForRefreshToken = h_2.S(parcel, header)
                        '\u0007' -> serverClientId = h_2.u(parcel, header)
                        '\b' -> hostedDomain = h_2.u(parcel, header)
                        '\t' -> extensions = h_2.y(parcel, header, StatusBundle.CREATOR)
                        '\n' -> logSessionId = h_2.u(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                // extensions is not passed as read: it goes through GoogleSignInOptions.J first.
                // All other arguments keep id order, with logSessionId last.
                return GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.J(extensions), logSessionId)
            }
            18 -> {
                val end = h_2.m0(parcel)
                var account: GoogleSignInAccount? = null
                // email and userId start as empty strings rather than null, unlike the string
                // defaults elsewhere, so an object with no id 4 or 8 still gets a non-null value
                // for them.
                var email: String? = ""
                var userId: String? = ""
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0004' -> email = h_2.u(parcel, header)
                        '\u0007' -> account = h_2.t(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        '\b' -> userId = h_2.u(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return SignInAccount(email, account, userId)
            }
            // Only id 1 is recognized. Any other id goes to h_2.j0, and intent stays null if id 1
            // is absent.
            19 -> {
                val end = h_2.m0(parcel)
                var intent: Intent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intent = h_2.t(parcel, header, Intent.CREATOR) as Intent?
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return IntentHolder(intent)
            }
            // Kind 20 has no header framing: it reads exactly one strong binder, so the writer
            // must write only that, with writeStrongBinder.
            20 -> return BinderHolder(parcel.readStrongBinder())
            21 -> {
                val end = h_2.m0(parcel)
                var versionCode = 0
                var scopeUri: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = h_2.X(parcel, header)
                        '\u0002' -> scopeUri = h_2.u(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return Scope(versionCode, scopeUri)
            }
            22 -> {
                val end = h_2.m0(parcel)
                var versionCode = 0
                var statusCode = 0
                var statusMessage: String? = null
                var pendingIntent: PendingIntent? = null
                var errorResponse: ErrorResponse? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> statusCode = h_2.X(parcel, header)
                        '\u0002' -> statusMessage = h_2.u(parcel, header)
                        '\u0003' -> pendingIntent = h_2.t(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> errorResponse = h_2.t(parcel, header, ErrorResponse.CREATOR) as ErrorResponse?
                        '\u03e8' -> versionCode = h_2.X(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return Status(versionCode, statusCode, statusMessage, pendingIntent, errorResponse)
            }
            // There are two fields, ids 1 and 2, and the constructor keeps that order.
            23 -> {
                val end = h_2.m0(parcel)
                var number = 0
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> number = h_2.X(parcel, header)
                        '\u0002' -> text = h_2.u(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return GeofenceRecord(number, text)
            }
            // The field ids put number first, but the constructor takes items first.
            // BootPresenterBatch(items, number) must therefore not be reordered to match the ids.
            // Each list element is read with BootPresenter.CREATOR, the type kind 25 builds.
            24 -> {
                val end = h_2.m0(parcel)
                var number = 0
                var items: ArrayList<BootPresenter>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> number = h_2.X(parcel, header)
                        '\u0002' -> items = h_2.y(parcel, header, BootPresenter.CREATOR)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return BootPresenterBatch(items, number)
            }
            25 -> {
                val end = h_2.m0(parcel)
                var firstNumber = 0
                var secondNumber = 0
                var thirdNumber = 0
                var firstLong: Long = 0
                var secondLong: Long = 0
                var firstText: String? = null
                var secondText: String? = null
                var fourthNumber = 0
                // fifthNumber defaults to -1, not 0, so an object without id 9 receives -1, while
                // one that carried id 9 receives the value written.
                var fifthNumber = -1
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstNumber = h_2.X(parcel, header)
                        '\u0002' -> secondNumber = h_2.X(parcel, header)
                        '\u0003' -> thirdNumber = h_2.X(parcel, header)
                        '\u0004' -> firstLong = h_2.Y(parcel, header)
                        '\u0005' -> secondLong = h_2.Y(parcel, header)
                        '\u0006' -> firstText = h_2.u(parcel, header)
                        '\u0007' -> secondText = h_2.u(parcel, header)
                        '\b' -> fourthNumber = h_2.X(parcel, header)
                        '\t' -> fifthNumber = h_2.X(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return BootPresenter(firstNumber, secondNumber, thirdNumber, firstLong, secondLong, firstText, secondText, fourthNumber, fifthNumber)
            }
            // Ids 1 to 4 follow constructor order, and both nested objects stay null when their
            // ids are absent.
            26 -> {
                val end = h_2.m0(parcel)
                var firstNumber = 0
                var account: Account? = null
                var secondNumber = 0
                var signInAccount: GoogleSignInAccount? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstNumber = h_2.X(parcel, header)
                        '\u0002' -> account = h_2.t(parcel, header, Account.CREATOR) as Account?
                        '\u0003' -> secondNumber = h_2.X(parcel, header)
                        '\u0004' -> signInAccount = h_2.t(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return AccountRequest(firstNumber, account, secondNumber, signInAccount)
            }
            27 -> {
                val end = h_2.m0(parcel)
                var number = 0
                // Id 2 is read through h_2.W rather than h_2.t, so no CREATOR and no cast are
                // involved for the binder.
                var binder: IBinder? = null
                var errorResponse: ErrorResponse? = null
                var firstFlag = false
                var secondFlag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> number = h_2.X(parcel, header)
                        '\u0002' -> binder = h_2.W(parcel, header)
                        '\u0003' -> errorResponse = h_2.t(parcel, header, ErrorResponse.CREATOR) as ErrorResponse?
                        '\u0004' -> firstFlag = h_2.S(parcel, header)
                        '\u0005' -> secondFlag = h_2.S(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return AccountResponse(number, binder, errorResponse, firstFlag, secondFlag)
            }
            // Ids 1 to 5 alternate Int and Boolean reads, and the constructor order matches id
            // order.
            28 -> {
                val end = h_2.m0(parcel)
                var firstNumber = 0
                var firstFlag = false
                var secondFlag = false
                var secondNumber = 0
                var thirdNumber = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstNumber = h_2.X(parcel, header)
                        '\u0002' -> firstFlag = h_2.S(parcel, header)
                        '\u0003' -> secondFlag = h_2.S(parcel, header)
                        '\u0004' -> secondNumber = h_2.X(parcel, header)
                        '\u0005' -> thirdNumber = h_2.X(parcel, header)
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                return ConnectionPayload(firstNumber, firstFlag, secondFlag, secondNumber, thirdNumber)
            }
            else -> {
                // This branch is reached for every kind outside 0..28.
                val end = h_2.m0(parcel)
                var bundle: Bundle? = null
                // Id 2 is read with FeatureInfo.CREATOR and cast to Array<FeatureInfo>?, so a null
                // result stays null and leaves features unset.
                var features: Array<FeatureInfo>? = null
                var number = 0
                var listenerRequest: ListenerRequest? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> bundle = h_2.p(parcel, header)
                        '\u0002' -> features = h_2.x(parcel, header, FeatureInfo.CREATOR) as Array<FeatureInfo>?
                        '\u0003' -> number = h_2.X(parcel, header)
                        '\u0004' -> listenerRequest = h_2.t(parcel, header, ListenerRequest.CREATOR) as ListenerRequest?
                        else -> h_2.j0(parcel, header)
                    }
                }
                h_2.D(parcel, end)
                // Constructor order matches id order 1 to 4.
                return ConnectionInfo(bundle, features, number, listenerRequest)
            }
        }
    }

    /**
     * Returns a null-filled array of the type for kind, mirroring createFromParcel case by case.
     * The when yields arrays of different element types, which the unchecked cast widens to
     * Array<Any?>. The runtime array keeps its real element type, so storing an object of another
     * class in it throws ArrayStoreException. size goes straight to arrayOfNulls, so a negative
     * size throws NegativeArraySizeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<b_2>(size)
        1 -> arrayOfNulls<IntentSenderRequest>(size)
        2 -> arrayOfNulls<t0_2>(size)
        3 -> arrayOfNulls<StoredState>(size)
        // This is qualified for the same reason as in createFromParcel: the unqualified t0_2 two
        // lines above is the appcompat class.
        4 -> arrayOfNulls<androidx.recyclerview.widget.t0_2>(size)
        5 -> arrayOfNulls<r2_2>(size)
        6 -> arrayOfNulls<s2_2>(size)
        7 -> arrayOfNulls<PhysicalStampFragment>(size)
        8 -> arrayOfNulls<ParcelImpl>(size)
        9 -> arrayOfNulls<StoredEntry>(size)
        10 -> arrayOfNulls<StoredRecord>(size)
        11 -> arrayOfNulls<StoredValue>(size)
        12 -> arrayOfNulls<CredentialRequest>(size)
        13 -> arrayOfNulls<CredentialProfile>(size)
        14 -> arrayOfNulls<StatusBundle>(size)
        15 -> arrayOfNulls<SignInConfiguration>(size)
        16 -> arrayOfNulls<GoogleSignInAccount>(size)
        17 -> arrayOfNulls<GoogleSignInOptions>(size)
        18 -> arrayOfNulls<SignInAccount>(size)
        19 -> arrayOfNulls<IntentHolder>(size)
        20 -> arrayOfNulls<BinderHolder>(size)
        21 -> arrayOfNulls<Scope>(size)
        22 -> arrayOfNulls<Status>(size)
        23 -> arrayOfNulls<GeofenceRecord>(size)
        // Kind 24 is the batch and kind 25 is its element type, matching the order in
        // createFromParcel.
        24 -> arrayOfNulls<BootPresenterBatch>(size)
        25 -> arrayOfNulls<BootPresenter>(size)
        26 -> arrayOfNulls<AccountRequest>(size)
        27 -> arrayOfNulls<AccountResponse>(size)
        // The else arm must stay paired with ConnectionInfo, which createFromParcel also builds
        // for every kind not listed.
        28 -> arrayOfNulls<ConnectionPayload>(size)
        else -> arrayOfNulls<ConnectionInfo>(size)
    } as Array<Any?>
}
