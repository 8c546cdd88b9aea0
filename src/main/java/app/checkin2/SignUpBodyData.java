/*
 * Immutable sign-up form values that can be compared, hashed, printed and written to a Parcel. The
 * five core strings must be non-null, while refCode and dob may be null. equals, hashCode,
 * toString and writeToParcel all use the same nine fields. passwordConfirmation is left out of
 * each, because it always equals repeatPassword.
 */
package app.checkin2;

import android.os.Parcel;
import android.os.Parcelable;

import app.codes.EnumLabels;
import app.messaging.FormatKt;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.IndexedCreator;

public final class SignUpBodyData implements Parcelable {

  /**
   * Rebuilds instances through IndexedCreator with the index 10; it has to read fields in the
   * order writeToParcel writes them.
   */
  public static final Creator<SignUpBodyData> CREATOR = new IndexedCreator(10);
  public final String credential;
  public final String dob;
  public final String firstName;
  public final String lastName;
  public final String password;
  public final String repeatPassword;
  // The repeated password under the name the sign-up steps use
  public final String passwordConfirmation;

  public final boolean receiveMarketing;
  public final String refCode;
  public final boolean useData;

  public SignUpBodyData(
      String firstName,
      String lastName,
      String credential,
      String password,
      String repeatPassword,
      boolean useData,
      boolean receiveMarketing,
      String refCode,
      String dob) {
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(credential, "credential");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
    this.firstName = firstName;
    this.lastName = lastName;
    this.credential = credential;
    this.password = password;
    this.repeatPassword = repeatPassword;
    this.passwordConfirmation = repeatPassword;
    this.useData = useData;
    this.receiveMarketing = receiveMarketing;
    this.refCode = refCode;
    this.dob = dob;
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are written.
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SignUpBodyData)) {
      return false;
    }
    SignUpBodyData other = (SignUpBodyData) obj;
    // Equal when all nine stored values match; Intrinsics.areEqual treats two null refCode or dob
    // values as equal.
    return Intrinsics.areEqual(this.firstName, other.firstName) &&
        Intrinsics.areEqual(this.lastName, other.lastName) &&
        Intrinsics.areEqual(this.credential, other.credential) &&
        Intrinsics.areEqual(this.password, other.password) &&
        Intrinsics.areEqual(this.repeatPassword, other.repeatPassword) &&
        this.useData == other.useData &&
        this.receiveMarketing == other.receiveMarketing &&
        Intrinsics.areEqual(this.refCode, other.refCode) &&
        Intrinsics.areEqual(this.dob, other.dob);
  }

  @Override
  public int hashCode() {
    // firstName is non-null, so hashCode is called on it directly; each later field is folded in
    // with the multiplier 31.
    int hashCode = this.firstName.hashCode() * 31;
    hashCode = EnumLabels.combineStringHash(this.lastName, hashCode, 31);
    hashCode = EnumLabels.combineStringHash(this.credential, hashCode, 31);
    hashCode = EnumLabels.combineStringHash(this.password, hashCode, 31);
    hashCode = EnumLabels.combineStringHash(this.repeatPassword, hashCode, 31);
    // Boolean.hashCode gives 1231 for true and 1237 for false, so useData true adds 1231 before
    // the product by 31.
    hashCode = (Boolean.hashCode(this.useData) + hashCode) * 31;
    hashCode = (Boolean.hashCode(this.receiveMarketing) + hashCode) * 31;
    // Null refCode and dob add 0, in line with equals treating two nulls as equal.
    hashCode = (hashCode + (this.refCode == null ? 0 : this.refCode.hashCode())) * 31;
    return hashCode + (this.dob != null ? this.dob.hashCode() : 0);
  }

  @Override
  public String toString() {
    return FormatKt.appendAndBuild(new StringBuilder("SignUpBodyData(firstName=").append(this.firstName)
        .append(", lastName=").append(this.lastName).append(", credential=").append(this.credential)
        .append(", password=").append(this.password).append(", repeatPassword=").append(this.repeatPassword)
        .append(", useData=").append(this.useData).append(", receiveMarketing=").append(this.receiveMarketing)
        .append(", refCode=").append(this.refCode).append(", dob="), this.dob, ")");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Seven strings and two ints go out in a fixed order, the booleans as 1 or 0, so a reader must
    // take them back in exactly this order.
    out.writeString(this.firstName);
    out.writeString(this.lastName);
    out.writeString(this.credential);
    out.writeString(this.password);
    out.writeString(this.repeatPassword);
    out.writeInt(this.useData ? 1 : 0);
    out.writeInt(this.receiveMarketing ? 1 : 0);
    out.writeString(this.refCode);
    out.writeString(this.dob);
  }
}
