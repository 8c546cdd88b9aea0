// Adapter for protobuf-lite's Internal.EnumLite under an obfuscated name. The app's enums that carry it
// keep their wire number in a field and are never asked for it through this type, so it declares
// no members.
package com.google.protobuf;

public interface w_2 {
}
