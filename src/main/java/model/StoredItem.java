package model;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * One stored phone-number metadata entry (one region, or one non-geographic country code).
 */
public class StoredItem extends Phonemetadata.PhoneMetadata {
}
