/*
 * Builds, once at class load, static adapters and factory objects keyed on JDK classes such as
 * BitSet, URL, UUID and Calendar. Most entries go through one of two helpers, both with kind 0.
 * newSingleTypeFactory ties one adapter to a single class, and newPairTypeFactory ties one adapter
 * to a primitive type and its boxed class. The InetAddress, Calendar and JsonElement entries build
 * their factory directly with kind 1. Several adapters are wrapped with nullSafe, so JSON null and
 * Java null map to each other without reaching the inner adapter.
 */
package json.typeadapters;

import com.google.gson.TypeAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/** Type adapters and factories for basic types. */
public abstract class BuiltInTypeAdapters {

    public static final FadeTransition classAdapter =
            newSingleTypeFactory(Class.class, new com.google.gson.k_2(11).nullSafe());
    public static final FadeTransition bitSetAdapter =
            newSingleTypeFactory(BitSet.class, new com.google.gson.k_2(21).nullSafe());
    public static final com.google.gson.k_2 booleanAdapter = new com.google.gson.k_2(23);
    public static final PairTypeFactory booleanPrimitiveFactory =
            newPairTypeFactory(Boolean.TYPE, Boolean.class, new com.google.gson.k_2(22));

    public static final PairTypeFactory bytePrimitiveFactory =
            newPairTypeFactory(Byte.TYPE, Byte.class, new com.google.gson.k_2(24));
    public static final PairTypeFactory shortPrimitiveFactory =
            newPairTypeFactory(Short.TYPE, Short.class, new com.google.gson.k_2(25));
    public static final PairTypeFactory integerPrimitiveFactory =
            newPairTypeFactory(Integer.TYPE, Integer.class, new com.google.gson.k_2(26));
    public static final FadeTransition atomicIntegerAdapter =
            newSingleTypeFactory(
                    AtomicInteger.class, new com.google.gson.k_2(27).nullSafe());

    public static final FadeTransition atomicBooleanAdapter =
            newSingleTypeFactory(
                    AtomicBoolean.class, new com.google.gson.k_2(28).nullSafe());

    public static final FadeTransition atomicIntegerArrayAdapter =
            newSingleTypeFactory(
                    AtomicIntegerArray.class, new com.google.gson.k_2(1).nullSafe());

    public static final com.google.gson.k_2 numberAdapter = new com.google.gson.k_2(2);

    static {
        new com.google.gson.k_2(3);
        new com.google.gson.k_2(4);
    }

    public static final PairTypeFactory characterPrimitiveFactory =
            newPairTypeFactory(Character.TYPE, Character.class, new com.google.gson.k_2(5));
    public static final FadeTransition stringAdapterFactory =
            newSingleTypeFactory(String.class, new com.google.gson.k_2(6));
    public static final FadeTransition stringBuilderAdapter =
            newSingleTypeFactory(
                    StringBuilder.class, new com.google.gson.k_2(10));

    public static final FadeTransition stringBufferAdapter =
            newSingleTypeFactory(
                    StringBuffer.class, new com.google.gson.k_2(12));

    public static final FadeTransition urlAdapter =
            newSingleTypeFactory(URL.class, new com.google.gson.k_2(13));
    public static final FadeTransition uriAdapter =
            newSingleTypeFactory(URI.class, new com.google.gson.k_2(14));
    /**
     * Built directly with kind 1 instead of through newSingleTypeFactory, which always passes kind
     * 0.
     */
    public static final FadeTransition inetAddressAdapter =
            new FadeTransition(
                    InetAddress.class, new com.google.gson.k_2(15), 1);

    public static final FadeTransition uuidAdapter =
            newSingleTypeFactory(UUID.class, new com.google.gson.k_2(16));
    public static final FadeTransition currencyAdapter =
            newSingleTypeFactory(
                    Currency.class, new com.google.gson.k_2(17).nullSafe());

    /**
     * Kind 1 makes toString list Calendar before GregorianCalendar. create matches either raw
     * type, so both classes share this adapter.
     */
    public static final PairTypeFactory calendarFactory =
            new PairTypeFactory(
                    Calendar.class, GregorianCalendar.class, new com.google.gson.k_2(18), 1);

    public static final FadeTransition localeAdapter =
            newSingleTypeFactory(Locale.class, new com.google.gson.k_2(19));
    public static final com.google.gson.k_2 jsonElementAdapter = new com.google.gson.k_2(20);
    /**
     * Must stay below jsonElementAdapter, because static fields initialize in source order. Placed
     * above it, this factory would receive a null adapter.
     */
    public static final FadeTransition jsonElementTypeFactory =
            new FadeTransition(com.google.gson.JsonElement.class, jsonElementAdapter, 1);

    public static final com.google.gson.k_2 mapAdapter = new com.google.gson.k_2(7);
    public static final com.google.gson.k_2 lazyAdapter = new com.google.gson.k_2(8);

    public static final com.google.gson.k_2 colorAdapter = new com.google.gson.k_2(9);

    public static final ObjectTypeFactory enumTypeFactory = new ObjectTypeFactory(2);

    /**
     * Helper for factories that cover one class; it always uses kind 0.
     */
    public static FadeTransition newSingleTypeFactory(
            final Class typeToken, final TypeAdapter typeAdapter) {
        return new FadeTransition(typeToken, typeAdapter, 0);
    }

    /**
     * unboxed is stored as primaryType and boxed as secondaryType, with kind 0, so toString prints
     * the boxed name first.
     */
    public static PairTypeFactory newPairTypeFactory(
            final Class unboxed, final Class boxed, final TypeAdapter typeAdapter) {
        return new PairTypeFactory(unboxed, boxed, typeAdapter, 0);
    }
}
