package app.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.parcel2.AccountHolder;
import app.parcel2.CardRecordArray;
import app.parcel2.CardRecordHolder;
import app.parcel2.CredentialRecord;
import app.parcel2.ExtendedNotice;
import app.parcel2.FlagSet;
import app.parcel2.ImageSet;
import app.parcel2.ListItem;
import app.parcel2.LongBytesRecord;
import app.parcel2.LongBytesRecordArray;
import app.parcel2.NamedFlagEntry;
import app.parcel2.NotificationRecord;
import app.parcel2.PendingIntentRecord;
import app.parcel2.RecordArray;
import app.parcel2.RecordEntry;
import app.parcel2.StringPair;
import app.parcel2.Thumbnail;
import app.parcel2.TokenArrayRecord;

/**
 * One creator for several safe-parcelable records; kind selects the record. Each branch reads the
 * fields by the ids its record's writeToParcel uses, skips ids it does not know, and builds the
 * record with the values read (a missing field keeps null, 0 or false).
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 19: {
                Thumbnail[] records = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        records = SafeParcelReader.createTypedArray(parcel, header, Thumbnail.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RecordArray(records);
            }
            case 20: {
                ExtendedNotice[] tokens = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: tokens = SafeParcelReader.createTypedArray(parcel, header, ExtendedNotice.CREATOR); break;
                        case 2: version = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TokenArrayRecord(tokens, version);
            }
            case 21: {
                int code = 0;
                PendingIntent pendingIntent = null;
                byte[][] chunks = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: code = SafeParcelReader.readInt(parcel, header); break;
                        case 2: pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                        case 4: chunks = SafeParcelReader.createByteArrayArray(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PendingIntentRecord(code, pendingIntent, chunks);
            }
            case 22: {
                CardRecordArray card = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        card = SafeParcelReader.createParcelable(parcel, header, CardRecordArray.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CardRecordHolder(card);
            }
            case 23: {
                LongBytesRecord[] records = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        records = SafeParcelReader.createTypedArray(parcel, header, LongBytesRecord.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LongBytesRecordArray(records);
            }
            case 24: {
                NotificationRecord[] layers = null;
                Bitmap icon = null;
                Bitmap banner = null;
                ListItem[] entries = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: layers = SafeParcelReader.createTypedArray(parcel, header, NotificationRecord.CREATOR); break;
                        case 2: icon = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR); break;
                        case 3: banner = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR); break;
                        case 4: entries = SafeParcelReader.createTypedArray(parcel, header, ListItem.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ImageSet(layers, icon, banner, entries);
            }
            case 25: {
                boolean enabled = false;
                int[] ids = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                        case 2: ids = SafeParcelReader.createIntArray(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagSet(enabled, ids);
            }
            case 26: {
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: first = SafeParcelReader.createString(parcel, header); break;
                        case 2: second = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringPair(first, second);
            }
            case 27: {
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountHolder(account);
            }
            case 28: {
                String id = null;
                String type = null;
                String secret = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: id = SafeParcelReader.createString(parcel, header); break;
                        case 2: type = SafeParcelReader.createString(parcel, header); break;
                        case 3: secret = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CredentialRecord(id, type, secret);
            }
            case 29: {
                String key = null;
                String label = null;
                String summary = null;
                NamedFlagEntry detail = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: key = SafeParcelReader.createString(parcel, header); break;
                        case 2: label = SafeParcelReader.createString(parcel, header); break;
                        case 3: summary = SafeParcelReader.createString(parcel, header); break;
                        case 4: detail = SafeParcelReader.createParcelable(parcel, header, NamedFlagEntry.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RecordEntry(key, label, summary, detail);
            }
            default:
                throw new IllegalArgumentException("No record of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19: return new RecordArray[size];
            case 20: return new TokenArrayRecord[size];
            case 21: return new PendingIntentRecord[size];
            case 22: return new CardRecordHolder[size];
            case 23: return new LongBytesRecordArray[size];
            case 24: return new ImageSet[size];
            case 25: return new FlagSet[size];
            case 26: return new StringPair[size];
            case 27: return new AccountHolder[size];
            case 28: return new CredentialRecord[size];
            case 29: return new RecordEntry[size];
            default: throw new IllegalArgumentException("No record of kind " + kind);
        }
    }
}
