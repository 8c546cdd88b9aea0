/*
 * Rebuilds wallet, card and result objects from a Parcel and allocates arrays of them, with the
 * integer kind given at construction choosing one of thirty types. The two Parcelable.Creator
 * entry points only delegate, createFromParcel to read and newArray to allocate, and both branch
 * on kind so that kinds 0 to 28 each name one type and every other value falls through to
 * MaskedWallet. Each branch of read walks one parcel section field by field: it reads an int
 * header, routes the value into a local by field id, and after the loop passes those locals to the
 * type's constructor. Several types nest others, such as CardAmount and CardItem inside the larger
 * card objects, by reading them through their own CREATOR. Apart from kind, which never changes,
 * the creator keeps no state between calls.
 */
package wallet.parcel

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.card.CardAmount
import app.card.CardBundle
import app.card.CardDetails
import app.card.CardItem
import app.card.CardLink
import app.card.CardOwner
import app.card.CardReference
import app.card.CardSelection
import app.error.ErrorStatus
import parcel.AccountResponse as PaymentCard
import parcel.AccountRequest as PaymentMethod
import com.google.android.gms.common.ConnectionResult as ErrorResponse
import app.wallet.BillingInfo
import app.wallet.CardNetworkFilter
import app.wallet.ErrorDetail
import app.wallet.ExtraData
import app.wallet.FullWalletData
import app.wallet.ItemList
import app.wallet.LoyaltyInfo
import app.wallet.MaskedWalletData
import app.wallet.PaymentDataRequest
import app.wallet.ResultInfo
import app.wallet.ShippingMethod
import app.wallet.TransactionInfo
import app.wallet.WalletContact
import app.wallet.WalletDetails
import app.wallet.WalletRequest
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.FullWallet
import com.google.android.gms.wallet.MaskedWallet
import com.google.android.gms.wallet.wobs.CommonWalletObject
import kotlin.jvm.internal.h_2

/** Parcelable creator shared by the wallet types; [kind] selects which type is read or allocated. */
class WalletParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * The cast is unchecked, so T is only assumed to match kind: a
     * WalletParcelCreator<CardItem>(0) still returns an ActivityResult here, and the mismatch
     * surfaces as a ClassCastException where the caller uses the value, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = read(parcel) as T

    /**
     * Returns Any because the branches produce unrelated types; createFromParcel narrows the
     * result to T. Each branch consumes the parcel from its current position up to the bound it
     * takes first, so the parcel must already be positioned at the start of the object's section
     * when this is called.
     */
    fun read(parcel: Parcel): Any {
        // A new kind needs both a branch here and a matching arrayOfNulls entry in allocate;
        // adding only one leaves newArray and createFromParcel disagreeing on the type for that
        // kind.
        when (kind) {
            // Kind 0 yields an ActivityResult from two ints at ids 1 and 2 and an optional Intent
            // at id 3; missing ints stay 0 and a missing Intent stays null.
            0 -> {
                var code = 0
                var response = 0
                var data: Intent? = null
                // end is taken before any header is read because it is both the loop bound and the
                // argument passed to h_2.D after the loop; every branch below follows the same
                // order.
                var end = h_2.m0(parcel)

                // If the section holds no fields the body never runs, and the constructor receives
                // only the initial values, here 0, 0 and null.
                while (parcel.dataPosition() < end) {
                    // id keeps the whole header int and is passed unchanged to each h_2 call, so
                    // those calls see the same value the branch was chosen from.
                    val id = parcel.readInt()

                    // Int.toChar keeps only the low 16 bits, so the upper half of the header never
                    // affects the branch: a header of 0x00040002 selects case 2. A field id seen
                    // twice overwrites the earlier value, so the last occurrence wins, and any id
                    // without a case goes to h_2.j0 along with the full header.
                    when (id.toChar()) {
                        '\u0001' -> code = h_2.X(parcel, id)
                        '\u0002' -> response = h_2.X(parcel, id)
                        '\u0003' -> data = h_2.t(parcel, id, Intent.CREATOR)
                        else -> h_2.j0(parcel, id)
                    }
                }

                // This call comes after the loop and before the constructor in every branch,
                // always with the same end value that bounded the loop.
                h_2.D(parcel, end)
                // Arguments are passed in field-id order 1, 2, 3.
                return ActivityResult(code, response, data)
            }

            // Kind 1 yields a CardList from a string list at id 1 and a string at id 2; either
            // stays null when its id never appears.
            1 -> {
                var end = h_2.m0(parcel)
                var cards: List<String>? = null
                var receiver: String? = null

                while (parcel.dataPosition() < end) {
                    val id = parcel.readInt()

                    when (id.toChar()) {
                        '\u0001' -> cards = h_2.w(parcel, id)
                        '\u0002' -> receiver = h_2.u(parcel, id)
                        else -> h_2.j0(parcel, id)
                    }
                }

                h_2.D(parcel, end)
                // Both values may be null here, since neither local has a non-null default.
                return CardList(cards, receiver)
            }

            // Kind 2 yields a ProviderResult from an int code at id 1 and a PaymentMethod at id 2;
            // PaymentMethod is the import alias for parcel.AccountRequest, so its CREATOR is that
            // class's.
            2 -> {
                var code = 0
                var card: PaymentMethod? = null
                var end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> code = h_2.X(parcel, response)
                        '\u0002' -> card = h_2.t(parcel, response, PaymentMethod.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                // card is null when the section lacks id 2, and code is 0 when it lacks id 1.
                return ProviderResult(code, card)
            }

            // Kind 3 yields a ProviderSession; id 2 is read with ErrorResponse.CREATOR, the alias
            // for the Play services ConnectionResult, and id 3 with PaymentCard.CREATOR, the alias
            // for parcel.AccountResponse.
            3 -> {
                var code = 0
                var error: ErrorResponse? = null
                var card: PaymentCard? = null
                var end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> code = h_2.X(parcel, response)
                        '\u0002' -> error = h_2.t(parcel, response, ErrorResponse.CREATOR)
                        '\u0003' -> card = h_2.t(parcel, response, PaymentCard.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return ProviderSession(code, error, card)
            }

            // Kind 4 yields an ErrorStatus with name at id 1, code at id 2 and status at id 3,
            // passed to the constructor in that order; status is false and code 0 when absent.
            4 -> {
                var status = false
                var code = 0
                var name: String? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> name = h_2.u(parcel, response)
                        '\u0002' -> code = h_2.X(parcel, response)
                        '\u0003' -> status = h_2.S(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return ErrorStatus(name, code, status)
            }

            // Kind 5 yields a CommonWalletObject from nineteen fields at ids 2 to 20; id 1 has no
            // case, so a header with id 1 goes to h_2.j0 like any unknown id.
            5 -> {
                var is_selected: String? = null
                var name: String? = null
                var account: String? = null
                var workspace: String? = null
                var timezone: String? = null
                var extra: String? = null
                var class_id: String? = null
                var id: String? = null
                // This local named kind shadows the class property inside this branch and holds a
                // CardAmount; dispatch on the property has already happened, but any code added to
                // this block that means the property must qualify it with this.
                var kind: CardAmount? = null
                var issued_at: String? = null
                var expiration_at: String? = null
                var code = 0
                // The six list locals start as empty ArrayLists rather than null, so a section
                // missing ids 11, 13, 16, 18, 19 or 20 still passes empty lists to the
                // constructor.
                var cards = ArrayList<CardBundle>()
                var locations = ArrayList<LatLng>()
                var selections = ArrayList<CardSelection>()
                var flag = false
                var items_1 = ArrayList<CardItem>()
                var owners = ArrayList<CardOwner>()
                var items_2 = ArrayList<CardItem>()
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    // Some case labels are written as standard char escapes: '\b' is 8, '\t' 9,
                    // '\n' 10 and '\r' 13, so id 13 fills locations while id 12 fills the
                    // CardAmount local.
                    when (response.toChar()) {
                        '\u0002' -> class_id = h_2.u(parcel, response)
                        '\u0003' -> id = h_2.u(parcel, response)
                        '\u0004' -> account = h_2.u(parcel, response)
                        '\u0005' -> workspace = h_2.u(parcel, response)
                        '\u0006' -> timezone = h_2.u(parcel, response)
                        '\u0007' -> is_selected = h_2.u(parcel, response)
                        '\b' -> name = h_2.u(parcel, response)
                        '\t' -> extra = h_2.u(parcel, response)
                        '\n' -> code = h_2.X(parcel, response)
                        '\u000b' -> cards = h_2.y(parcel, response, CardBundle.CREATOR)
                        '\u000c' -> kind = h_2.t(parcel, response, CardAmount.CREATOR)
                        '\r' -> locations = h_2.y(parcel, response, LatLng.CREATOR)
                        '\u000e' -> issued_at = h_2.u(parcel, response)
                        '\u000f' -> expiration_at = h_2.u(parcel, response)
                        '\u0010' -> selections = h_2.y(parcel, response, CardSelection.CREATOR)
                        '\u0011' -> flag = h_2.S(parcel, response)
                        '\u0012' -> items_1 = h_2.y(parcel, response, CardItem.CREATOR)
                        '\u0013' -> owners = h_2.y(parcel, response, CardOwner.CREATOR)
                        '\u0014' -> items_2 = h_2.y(parcel, response, CardItem.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                // Reached once dataPosition is no longer below end, whatever subset of the
                // nineteen ids appeared.
                h_2.D(parcel, end)
                // Arguments follow field-id order 2 through 20, not the order the locals were
                // declared in: class_id from id 2 comes first and is_selected from id 7 sixth.
                // Keep that alignment when adding a field.
                return CommonWalletObject(
                    class_id, id, account, workspace, timezone, is_selected,
                    name, extra, code, cards, kind, locations, issued_at, expiration_at,
                    selections, flag, items_1, owners, items_2
                )
            }

            // Kind 6 yields a CardReference from strings at ids 2 and 3; this type is also read as
            // list elements at id 4 of kind 7 through CardReference.CREATOR.
            6 -> {
                var id: String? = null
                var account: String? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> id = h_2.u(parcel, response)
                        '\u0003' -> account = h_2.u(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardReference(id, account)
            }

            // Kind 7 yields a CardSelection from two strings and a CardReference list at id 4; the
            // list stays empty when id 4 is absent. Kinds 5 and 28 read lists of this type through
            // CardSelection.CREATOR.
            7 -> {
                var id: String? = null
                var account: String? = null
                var cards = ArrayList<CardReference>()
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> id = h_2.u(parcel, response)
                        '\u0003' -> account = h_2.u(parcel, response)
                        '\u0004' -> cards = h_2.y(parcel, response, CardReference.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardSelection(id, account, cards)
            }

            // Kind 8 yields a CardDetails. expiration_at starts at -1 rather than 0, so a section
            // without id 7 hands the constructor -1, while the other numbers default to 0 or 0.0.
            8 -> {
                var issuer_code = 0
                var pan: String? = null
                var sub_type: Double = 0.0
                var account: String? = null
                var issued_at: Long = 0
                var expiration_at = -1
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> issuer_code = h_2.X(parcel, response)
                        '\u0003' -> pan = h_2.u(parcel, response)
                        '\u0004' -> {
                            // The double at id 4 is read with Parcel.readDouble directly, which
                            // consumes eight bytes; the literal 8 passed to h_2.p0 with the header
                            // equals that width and should stay in step with the read that
                            // follows.
                            h_2.p0(parcel, response, 8)
                            sub_type = parcel.readDouble()
                        }
                        '\u0005' -> account = h_2.u(parcel, response)
                        '\u0006' -> issued_at = h_2.Y(parcel, response)
                        '\u0007' -> expiration_at = h_2.X(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                // Arguments follow field-id order 2 through 7; this type is also read nested at id
                // 3 of kind 9 through CardDetails.CREATOR.
                return CardDetails(issuer_code, pan, sub_type, account, issued_at, expiration_at)
            }

            // Kind 9 yields a CardLink from ids 2, 3 and 5; id 4 has no case, so a header with id
            // 4 goes to h_2.j0 like any unknown id. Kind 28 reads this type at id 23.
            9 -> {
                var state: String? = null
                var details: CardDetails? = null
                var amount: CardAmount? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> state = h_2.u(parcel, response)
                        '\u0003' -> details = h_2.t(parcel, response, CardDetails.CREATOR)
                        '\u0005' -> amount = h_2.t(parcel, response, CardAmount.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardLink(state, details, amount)
            }

            // Kind 10 yields a CardOwner from strings at ids 2 and 3, both null when absent; kinds
            // 5 and 28 read lists of it through CardOwner.CREATOR.
            10 -> {
                var id: String? = null
                var name: String? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> id = h_2.u(parcel, response)
                        '\u0003' -> name = h_2.u(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardOwner(id, name)
            }

            // Kind 11 yields a CardAmount from two Longs at ids 2 and 3, each 0 when absent. This
            // type is also read nested at id 12 of kind 5, id 5 of kind 9, id 4 of kind 13 and id
            // 14 of kind 28.
            11 -> {
                var amount_final: Long = 0
                var amount_deposit: Long = 0
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> amount_final = h_2.Y(parcel, response)
                        '\u0003' -> amount_deposit = h_2.Y(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardAmount(amount_final, amount_deposit)
            }

            // Kind 12 yields a CardItem from strings at ids 2 and 3. CardItem.CREATOR reads this
            // type for both item lists of kinds 5 and 28 and for the two single fields of kind 13.
            12 -> {
                var desc: String? = null
                var flag: String? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> desc = h_2.u(parcel, response)
                        '\u0003' -> flag = h_2.u(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardItem(desc, flag)
            }

            // Kind 13 yields a CardBundle; left and right use the same CREATOR, so which one is
            // filled depends only on whether the header id is 5 or 6, and either stays null when
            // its id is missing.
            13 -> {
                var sub: String? = null
                var category: String? = null
                var amount: CardAmount? = null
                var left: CardItem? = null
                var right: CardItem? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> sub = h_2.u(parcel, response)
                        '\u0003' -> category = h_2.u(parcel, response)
                        '\u0004' -> amount = h_2.t(parcel, response, CardAmount.CREATOR)
                        '\u0005' -> left = h_2.t(parcel, response, CardItem.CREATOR)
                        '\u0006' -> right = h_2.t(parcel, response, CardItem.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardBundle(sub, category, amount, left, right)
            }

            // Kind 14 yields a FullWalletData from ids 1 to 8, passed in id order; ids 6 and 8
            // both fill Bundle locals through h_2.p, and ids 2 and 4 nest the kind-23 and kind-16
            // types.
            14 -> {
                var mobile_phone: String? = null
                var iban: BillingInfo? = null
                var card: UserAddress? = null
                var e_mail: ErrorDetail? = null
                var first_name: String? = null
                var validation_token: Bundle? = null
                var last_name: String? = null
                var disbursement_methods: Bundle? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> mobile_phone = h_2.u(parcel, response)
                        '\u0002' -> iban = h_2.t(parcel, response, BillingInfo.CREATOR)
                        '\u0003' -> card = h_2.t(parcel, response, UserAddress.CREATOR)
                        '\u0004' -> e_mail = h_2.t(parcel, response, ErrorDetail.CREATOR)
                        '\u0005' -> first_name = h_2.u(parcel, response)
                        '\u0006' -> validation_token = h_2.p(parcel, response)
                        '\u0007' -> last_name = h_2.u(parcel, response)
                        '\b' -> disbursement_methods = h_2.p(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return FullWalletData(mobile_phone, iban, card, e_mail, first_name, validation_token, last_name, disbursement_methods)
            }

            // Kind 15 yields a PaymentDataRequest. Its Booleans default to false except iban,
            // which starts true, so a section without id 9 passes true in that position.
            15 -> {
                var issued_at = false
                var status = false
                var mobile_phone = false
                var iban = true
                var shipping_address_body: CardNetworkFilter? = null
                var name: ItemList? = null
                var e_mail: ArrayList<String>? = null
                var validation_token: ResultInfo? = null
                var billing_address_body: TransactionInfo? = null
                var description: String? = null
                var client_email: ByteArray? = null
                var callback_url: Bundle? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> issued_at = h_2.S(parcel, response)
                        '\u0002' -> status = h_2.S(parcel, response)
                        '\u0003' -> shipping_address_body = h_2.t(parcel, response, CardNetworkFilter.CREATOR)
                        '\u0004' -> mobile_phone = h_2.S(parcel, response)
                        '\u0005' -> name = h_2.t(parcel, response, ItemList.CREATOR)
                        '\u0006' -> e_mail = h_2.s(parcel, response)
                        '\u0007' -> validation_token = h_2.t(parcel, response, ResultInfo.CREATOR)
                        '\b' -> billing_address_body = h_2.t(parcel, response, TransactionInfo.CREATOR)
                        '\t' -> iban = h_2.S(parcel, response)
                        '\n' -> description = h_2.u(parcel, response)
                        '\u000b' -> callback_url = h_2.p(parcel, response)
                        '\u000c' -> client_email = h_2.q(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                // The last two arguments are client_email from id 12 and then callback_url from id
                // 11, the one place in this branch where argument order departs from id order;
                // every earlier argument follows ids 1 to 10.
                return PaymentDataRequest(issued_at, status, shipping_address_body, mobile_phone, name, e_mail, validation_token, billing_address_body, iban, description, client_email, callback_url)
            }

            // Kind 16 yields an ErrorDetail with the int code at id 2 and the message at id 3,
            // code first in the constructor. It is read nested at id 4 of kind 14 and id 12 of
            // kind 25.
            16 -> {
                var message: String? = null
                var code = 0
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> code = h_2.X(parcel, response)
                        '\u0003' -> message = h_2.u(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return ErrorDetail(code, message)
            }

            // Kind 17 yields a ResultInfo from an int at id 2 and a Bundle at id 3; kind 15 reads
            // it at id 7.
            17 -> {
                var code = 0
                var data: Bundle? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> code = h_2.X(parcel, response)
                        '\u0003' -> data = h_2.p(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return ResultInfo(code, data)
            }

            // Kind 18 yields a LoyaltyInfo. The constructor takes number (id 4) and class_id (id
            // 5) before description (id 2) and account (id 3), so the ints come first despite
            // their higher ids. Kind 25 reads it at id 4.
            18 -> {
                var number = 0
                var description: String? = null
                var account: String? = null
                var class_id = 0
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> description = h_2.u(parcel, response)
                        '\u0003' -> account = h_2.u(parcel, response)
                        '\u0004' -> number = h_2.X(parcel, response)
                        '\u0005' -> class_id = h_2.X(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return LoyaltyInfo(number, class_id, description, account)
            }

            // Kind 19 yields an ItemList with one string list at id 1, null when absent; kind 15
            // reads it at id 5.
            19 -> {
                var types: ArrayList<String>? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    // With a single known id, an if replaces the when: id 1 is read and every
                    // other header goes to h_2.j0.
                    if (response.toChar() == '\u0001') types = h_2.w(parcel, response)
                    else h_2.j0(parcel, response)
                }

                h_2.D(parcel, end)
                return ItemList(types)
            }

            // Kind 20 yields a TransactionInfo from an int at id 1 and strings at ids 2 and 3, in
            // id order; kind 15 reads it at id 8.
            20 -> {
                var code = 0
                var total: String? = null
                var currency: String? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> code = h_2.X(parcel, response)
                        '\u0002' -> total = h_2.u(parcel, response)
                        '\u0003' -> currency = h_2.u(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return TransactionInfo(code, total, currency)
            }

            // Kind 21 yields an ExtraData from a string at id 2 and a Bundle at id 3, both null
            // when absent.
            21 -> {
                var state: String? = null
                var data: Bundle? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> state = h_2.u(parcel, response)
                        '\u0003' -> data = h_2.p(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return ExtraData(state, data)
            }

            // Kind 22 yields a WalletContact from eleven fields at ids 2 to 12, ten strings and
            // one Boolean at id 11, passed in id order. Kind 25 and the fallback branch both read
            // it at ids 6 and 7.
            22 -> {
                var mobile_phone: String? = null
                var iban: String? = null
                var card: String? = null
                var e_mail: String? = null
                var first_name: String? = null
                var validation_token: String? = null
                var disbursement_methods: String? = null
                var billing_address_id: String? = null
                var nick_name: String? = null
                var issued_at = false
                var phone: String? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> mobile_phone = h_2.u(parcel, response)
                        '\u0003' -> iban = h_2.u(parcel, response)
                        '\u0004' -> card = h_2.u(parcel, response)
                        '\u0005' -> e_mail = h_2.u(parcel, response)
                        '\u0006' -> first_name = h_2.u(parcel, response)
                        '\u0007' -> validation_token = h_2.u(parcel, response)
                        '\b' -> disbursement_methods = h_2.u(parcel, response)
                        '\t' -> billing_address_id = h_2.u(parcel, response)
                        '\n' -> nick_name = h_2.u(parcel, response)
                        '\u000b' -> issued_at = h_2.S(parcel, response)
                        '\u000c' -> phone = h_2.u(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return WalletContact(mobile_phone, iban, card, e_mail, first_name, validation_token, disbursement_methods, billing_address_id, nick_name, issued_at, phone)
            }

            // Kind 23 yields a BillingInfo from ids 1 to 5 in id order, with the Play services
            // UserAddress at id 5; kind 14 reads it at id 2.
            23 -> {
                var type: String? = null
                var method: String? = null
                var tax_type: String? = null
                var objectClass = 0
                var issued_at: UserAddress? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> type = h_2.u(parcel, response)
                        '\u0002' -> method = h_2.u(parcel, response)
                        '\u0003' -> tax_type = h_2.u(parcel, response)
                        '\u0004' -> objectClass = h_2.X(parcel, response)
                        '\u0005' -> issued_at = h_2.t(parcel, response, UserAddress.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return BillingInfo(type, method, tax_type, objectClass, issued_at)
            }

            // Kind 24 yields a CardNetworkFilter. round starts true and callback false, and the
            // constructor takes networks, round, callback, borders, matching ids 1 to 4 even
            // though borders is declared before callback. Kind 15 reads it at id 3.
            24 -> {
                var networks: ArrayList<String>? = null
                var round = true
                var borders = 0
                var callback = false
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0001' -> networks = h_2.s(parcel, response)
                        '\u0002' -> round = h_2.S(parcel, response)
                        '\u0003' -> callback = h_2.S(parcel, response)
                        '\u0004' -> borders = h_2.X(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return CardNetworkFilter(networks, round, callback, borders)
            }

            // Kind 25 yields the Play services FullWallet from ids 2 to 12 in id order; the
            // Array-typed locals at ids 8 and 11 are filled through h_2.v and h_2.x, and ids 4, 6,
            // 7 and 12 nest kinds 18, 22, 22 and 16.
            25 -> {
                var instructions: String? = null
                var mobile_phone: String? = null
                var obj: LoyaltyInfo? = null
                var card: String? = null
                var iban: WalletContact? = null
                var e_mail: WalletContact? = null
                var validation_token: Array<String>? = null
                var disbursement_methods: UserAddress? = null
                var billing_address_id: UserAddress? = null
                var network: Array<ShippingMethod>? = null
                var type: ErrorDetail? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> instructions = h_2.u(parcel, response)
                        '\u0003' -> mobile_phone = h_2.u(parcel, response)
                        '\u0004' -> obj = h_2.t(parcel, response, LoyaltyInfo.CREATOR)
                        '\u0005' -> card = h_2.u(parcel, response)
                        '\u0006' -> iban = h_2.t(parcel, response, WalletContact.CREATOR)
                        '\u0007' -> e_mail = h_2.t(parcel, response, WalletContact.CREATOR)
                        '\b' -> validation_token = h_2.v(parcel, response)
                        '\t' -> disbursement_methods = h_2.t(parcel, response, UserAddress.CREATOR)
                        '\n' -> billing_address_id = h_2.t(parcel, response, UserAddress.CREATOR)
                        '\u000b' -> network = h_2.x(parcel, response, ShippingMethod.CREATOR)
                        '\u000c' -> type = h_2.t(parcel, response, ErrorDetail.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return FullWallet(instructions, mobile_phone, obj, card, iban, e_mail, validation_token, disbursement_methods, billing_address_id, network, type)
            }

            // Kind 26 yields a ShippingMethod from strings at ids 2 and 3 and an int at id 4; kind
            // 25 and the fallback branch read arrays of it through ShippingMethod.CREATOR.
            26 -> {
                var type: String? = null
                var description: String? = null
                var amount = 0
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> type = h_2.u(parcel, response)
                        '\u0003' -> description = h_2.u(parcel, response)
                        '\u0004' -> amount = h_2.X(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return ShippingMethod(type, description, amount)
            }

            // Kind 27 yields a WalletRequest. id 3 has no case, and the constructor takes networks
            // (id 2), account (id 4), instructions (id 5), mobile_phone (id 6), callback (id 7)
            // and card (id 8), so the declaration order of the locals does not reflect the layout.
            27 -> {
                var account: String? = null
                var networks: ArrayList<String>? = null
                var instructions: String? = null
                var mobile_phone: ArrayList<String>? = null
                var card: String? = null
                var callback = false
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> networks = h_2.s(parcel, response)
                        '\u0004' -> account = h_2.u(parcel, response)
                        '\u0005' -> instructions = h_2.u(parcel, response)
                        '\u0006' -> mobile_phone = h_2.s(parcel, response)
                        '\u0007' -> callback = h_2.S(parcel, response)
                        '\b' -> card = h_2.u(parcel, response)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                return WalletRequest(networks, account, instructions, mobile_phone, callback, card)
            }

            // Kind 28 yields a MaskedWalletData from twenty-two fields at ids 2 to 23, passed in
            // id order. From the int onward its layout matches kind 5 shifted up by two, so kind
            // 5's CardBundle list at id 11 sits at id 13 here, and id 23 adds a CardLink.
            28 -> {
                var id: String? = null
                var account: String? = null
                var timezone: String? = null
                var issued_at: String? = null
                var expiration_at: String? = null
                var user_uuid: String? = null
                var status: String? = null
                var is_paid: String? = null
                var type: String? = null
                var area_id: String? = null
                var code = 0
                // As in kind 5, the six list locals start empty, so a section missing ids 13, 15,
                // 18, 20, 21 or 22 still passes empty lists.
                var cards = ArrayList<CardBundle>()
                var locations = ArrayList<LatLng>()
                var parent: CardAmount? = null
                var location: String? = null
                var price: String? = null
                var selections = ArrayList<CardSelection>()
                var flag = false
                var items_1 = ArrayList<CardItem>()
                var owners = ArrayList<CardOwner>()
                var items_2 = ArrayList<CardItem>()
                var image: CardLink? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> id = h_2.u(parcel, response)
                        '\u0003' -> account = h_2.u(parcel, response)
                        '\u0004' -> timezone = h_2.u(parcel, response)
                        '\u0005' -> issued_at = h_2.u(parcel, response)
                        '\u0006' -> expiration_at = h_2.u(parcel, response)
                        '\u0007' -> user_uuid = h_2.u(parcel, response)
                        '\b' -> status = h_2.u(parcel, response)
                        '\t' -> is_paid = h_2.u(parcel, response)
                        '\n' -> type = h_2.u(parcel, response)
                        '\u000b' -> area_id = h_2.u(parcel, response)
                        '\u000c' -> code = h_2.X(parcel, response)
                        '\r' -> cards = h_2.y(parcel, response, CardBundle.CREATOR)
                        '\u000e' -> parent = h_2.t(parcel, response, CardAmount.CREATOR)
                        '\u000f' -> locations = h_2.y(parcel, response, LatLng.CREATOR)
                        '\u0010' -> location = h_2.u(parcel, response)
                        '\u0011' -> price = h_2.u(parcel, response)
                        '\u0012' -> selections = h_2.y(parcel, response, CardSelection.CREATOR)
                        '\u0013' -> flag = h_2.S(parcel, response)
                        '\u0014' -> items_1 = h_2.y(parcel, response, CardItem.CREATOR)
                        '\u0015' -> owners = h_2.y(parcel, response, CardOwner.CREATOR)
                        '\u0016' -> items_2 = h_2.y(parcel, response, CardItem.CREATOR)
                        '\u0017' -> image = h_2.t(parcel, response, CardLink.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                // The fallback branch reads arrays of this type at its id 8 through
                // MaskedWalletData.CREATOR.
                return MaskedWalletData(id, account, timezone, issued_at, expiration_at, user_uuid, status, is_paid, type, area_id, code, cards,
                    parent, locations, location, price, selections, flag, items_1, owners, items_2, image)
            }

            else -> {
                // Any kind outside 0 to 28, including negative values, lands in this branch and
                // yields the Play services MaskedWallet from ids 2 to 12, passed in id order.
                var mobile_phone: String? = null
                var iban: String? = null
                var instructions: Array<String>? = null
                var billing_address_body: String? = null
                var e_mail: WalletContact? = null
                var first_name: WalletContact? = null
                var validation_token: Array<MaskedWalletData>? = null
                // WalletDetails is the one element type read in this document that has no kind of
                // its own here; it arrives as an array at id 9 through its CREATOR.
                var disbursement_methods: Array<WalletDetails>? = null
                var billing_address_id: UserAddress? = null
                var card: UserAddress? = null
                var last_name: Array<ShippingMethod>? = null
                val end = h_2.m0(parcel)

                while (parcel.dataPosition() < end) {
                    val response = parcel.readInt()

                    when (response.toChar()) {
                        '\u0002' -> mobile_phone = h_2.u(parcel, response)
                        '\u0003' -> iban = h_2.u(parcel, response)
                        '\u0004' -> instructions = h_2.v(parcel, response)
                        '\u0005' -> billing_address_body = h_2.u(parcel, response)
                        '\u0006' -> e_mail = h_2.t(parcel, response, WalletContact.CREATOR)
                        '\u0007' -> first_name = h_2.t(parcel, response, WalletContact.CREATOR)
                        '\b' -> validation_token = h_2.x(parcel, response, MaskedWalletData.CREATOR)
                        '\t' -> disbursement_methods = h_2.x(parcel, response, WalletDetails.CREATOR)
                        '\n' -> billing_address_id = h_2.t(parcel, response, UserAddress.CREATOR)
                        '\u000b' -> card = h_2.t(parcel, response, UserAddress.CREATOR)
                        '\u000c' -> last_name = h_2.x(parcel, response, ShippingMethod.CREATOR)
                        else -> h_2.j0(parcel, response)
                    }
                }

                h_2.D(parcel, end)
                // Array-typed fields at ids 4, 8, 9 and 12 stay null when absent, as do both
                // WalletContact and both UserAddress fields.
                return MaskedWallet(mobile_phone, iban, instructions, billing_address_body, e_mail, first_name, validation_token,
                    disbursement_methods, billing_address_id, card, last_name)
            }
        }
    }

    /**
     * The cast to Array<T?> is unchecked, but the runtime array still has the kind's element type:
     * kind 11 returns a CardAmount array whose slots are all null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = allocate(size) as Array<T?>

    /**
     * Every slot starts null; size 0 gives an empty array, and a negative size makes arrayOfNulls
     * throw NegativeArraySizeException.
     */
    fun allocate(size: Int): Array<out Any?> {
        // Each kind here names the same type that read builds for it, so both Creator methods of
        // one instance agree on the element type.
        return when (kind) {
            0 -> arrayOfNulls<ActivityResult>(size)
            1 -> arrayOfNulls<CardList>(size)
            2 -> arrayOfNulls<ProviderResult>(size)
            3 -> arrayOfNulls<ProviderSession>(size)
            4 -> arrayOfNulls<ErrorStatus>(size)
            5 -> arrayOfNulls<CommonWalletObject>(size)
            6 -> arrayOfNulls<CardReference>(size)
            7 -> arrayOfNulls<CardSelection>(size)
            8 -> arrayOfNulls<CardDetails>(size)
            9 -> arrayOfNulls<CardLink>(size)
            10 -> arrayOfNulls<CardOwner>(size)
            11 -> arrayOfNulls<CardAmount>(size)
            12 -> arrayOfNulls<CardItem>(size)
            13 -> arrayOfNulls<CardBundle>(size)
            14 -> arrayOfNulls<FullWalletData>(size)
            15 -> arrayOfNulls<PaymentDataRequest>(size)
            16 -> arrayOfNulls<ErrorDetail>(size)
            17 -> arrayOfNulls<ResultInfo>(size)
            18 -> arrayOfNulls<LoyaltyInfo>(size)
            19 -> arrayOfNulls<ItemList>(size)
            20 -> arrayOfNulls<TransactionInfo>(size)
            21 -> arrayOfNulls<ExtraData>(size)
            22 -> arrayOfNulls<WalletContact>(size)
            23 -> arrayOfNulls<BillingInfo>(size)
            24 -> arrayOfNulls<CardNetworkFilter>(size)
            25 -> arrayOfNulls<FullWallet>(size)
            26 -> arrayOfNulls<ShippingMethod>(size)
            27 -> arrayOfNulls<WalletRequest>(size)
            28 -> arrayOfNulls<MaskedWalletData>(size)
            else -> arrayOfNulls<MaskedWallet>(size)
        }
    }
}
