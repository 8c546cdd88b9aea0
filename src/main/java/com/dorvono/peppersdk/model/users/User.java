/*
 * Holds the user profile as Gson reads it from a reply, plus a few setters that change this local
 * copy. Email and mobile number are not stored fields but are derived from the credentials list.
 * getActiveCredential picks the first primary, verified entry, and getEmail and getMobileNumber
 * read from it, while hasMobileCredential scans every entry for a verified mobile. Primitive flags
 * and balance fall back to false or 0 when their keys are absent, but credentials stays null, so
 * each credential method checks for null first.
 */
package com.dorvono.peppersdk.model.users;

import android.text.TextUtils;

import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;

import com.google.gson.annotations.SerializedName;

import types.CredentialProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class User {

    @SerializedName("_id")
    private String id;

    @SerializedName("balance")
    private double balance;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("fullName")
    private String fullName;

    /**
     * A missing birthdate stays null, which is exactly what hasBirthdate tests.
     */
    @SerializedName("birthdate")
    private Date birthdate;

    @SerializedName("hasPaymentCard")
    private boolean hasPaymentCard;

    @SerializedName("hasProfilePhoto")
    private boolean hasProfilePhoto;

    @SerializedName("hasAgreedToShareData")
    private boolean hasAgreedToShareData;

    @SerializedName("hasAgreedToReceiveMarketing")
    private boolean hasAgreedToReceiveMarketing;

    /**
     * A missing key keeps this empty list, while an explicit JSON null replaces it with null.
     */
    @SerializedName("favouriteLocations")
    private List<String> favouriteLocations = new ArrayList<String>();

    @SerializedName("checkin")
    private CheckIn checkIn;

    @SerializedName("credentials")
    private List<UserCredential> credentials;

    @SerializedName("card")
    private Card card;

    @SerializedName("phoneNumberLastUsedToOrder")
    private String phoneNumberLastUsedToOrder;

    @SerializedName("extended")
    private Extended extended;

    @SerializedName("externalLoyaltyId")
    private String externalLoyaltyId;

    @SerializedName("externalLoyaltyMemberNumber")
    private String externalLoyaltyMemberNumber;

    @SerializedName("defaultTip")
    private Tip defaultTip;

    public final void setDefaultTip(Tip tip) {
        defaultTip = tip;
    }

    public final void setHasPaymentCard(boolean val) {
        hasPaymentCard = val;
    }

    /**
     * One-way: nothing here sets the flag back to false.
     */
    public final void markHasProfilePhoto() {
        hasProfilePhoto = true;
    }

    public final double getBalance() {
        return balance;
    }

    public final Date getBirthdate() {
        return birthdate;
    }

    public final Card getCard() {
        return card;
    }

    public final CheckIn getCheckIn() {
        return checkIn;
    }

    public final List<UserCredential> getCredentials() {
        return credentials;
    }

    public final Tip getDefaultTip() {
        return defaultTip;
    }

    /**
     * Example: take a primary, verified entry A with _id "a" whose provider is one of the two
     * tested below, and an entry B with parentCredentialId "a" and credential "x@y". A is active,
     * so the loop finds B and returns "x@y". An active EMAIL entry returns its own value. Any
     * other provider, or no active credential, gives null.
     */
    public final String getEmail() {
        List<UserCredential> credentials = this.credentials;

        UserCredential credential = getActiveCredential();

        if (credentials != null && credential != null) {

            if (credential.getProviderType() == CredentialProvider.EMAIL)
                return credential.getCredential();
            else {
                // for sign-in providers the email sits on a child credential
                if (credential.getProviderType() == CredentialProvider.GOOGLE || credential.getProviderType() == CredentialProvider.APPLE) {

                    for (UserCredential cred : credentials) {
                        // The first entry whose parent id equals the active credential's _id wins,
                        // whatever that child's provider or verified flag; TextUtils.equals also
                        // accepts nulls without throwing.
                        if (TextUtils.equals(cred.getParentCredentialId(), credential.getId())) {
                            return cred.getCredential();
                        }
                    }
                }
            }
        }
        return null;
    }

    public final Extended getExtended() {
        return extended;
    }

    public final String getExternalLoyaltyId() {
        return externalLoyaltyId;
    }

    public final String getExternalLoyaltyMemberNumber() {
        return externalLoyaltyMemberNumber;
    }

    /** The member number the user gave for the external loyalty scheme (the cards' member id). */
    public final String getMemberId() {
        // Returns the same field as getExternalLoyaltyMemberNumber.
        return externalLoyaltyMemberNumber;
    }

    public final List<String> getFavouriteLocations() {
        return favouriteLocations;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getFullName() {
        return fullName;
    }

    public final boolean hasProfilePhoto() {
        return hasProfilePhoto;
    }

    public final String getId() {
        return id;
    }

    public final String getLastName() {
        return lastName;
    }

    /**
     * Only a primary, verified MOBILE credential counts. With a verified but non-primary mobile
     * entry, this returns null even though hasMobileCredential returns true.
     */
    public final String getMobileNumber() {

        UserCredential activeCredential = getActiveCredential();

        if (activeCredential != null)
            if (activeCredential.getProviderType() == CredentialProvider.MOBILE)
                return activeCredential.getCredential();
            else
                return null;
        else
            return null;
    }

    public final String getPhoneNumberLastUsedToOrder() {
        return phoneNumberLastUsedToOrder;
    }

    // first credential that is both primary and verified
    public final UserCredential getActiveCredential() {
        UserCredential activeCredential = null;

        if (credentials != null && !credentials.isEmpty()) {

            // List order decides: with two primary, verified entries the earlier one is returned,
            // and a null or empty list gives null.
            for (UserCredential credential : this.credentials) {

                if (credential.isPrimary()) {
                    if (credential.isVerified()) {
                        activeCredential = credential;
                        break;
                    }
                }
            }
        }
        return activeCredential;
    }

    public final boolean isAgreedToReceiveMarketing() {
        return hasAgreedToReceiveMarketing;
    }

    public final boolean isAgreedToShareData() {
        return hasAgreedToShareData;
    }

    public final boolean hasBirthdate() {
        return birthdate != null;
    }

    public final boolean hasDefaultTip() {
        return defaultTip != null;
    }

    /**
     * Unlike getActiveCredential, the primary flag is ignored here. Any verified MOBILE entry
     * makes this true, while unverified mobile entries alone give false.
     */
    public final boolean hasMobileCredential() {
        List<UserCredential> credentials = this.credentials;

        boolean verifiedMobileCredentialExists = false;

        if (credentials != null && !credentials.isEmpty()) {

            for (UserCredential credential : credentials) {
                if (credential.getProviderType() == CredentialProvider.MOBILE) {

                    if (credential.isVerified()) {
                        verifiedMobileCredentialExists = true;
                        break;
                    }
                }
            }
        }
        return verifiedMobileCredentialExists;
    }

    public final void setBalance(double balance) {
        this.balance = balance;
    }

    public final void setCard(Card cardBlock) {
        card = cardBlock;
    }
}
