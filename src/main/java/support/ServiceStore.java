/*
 * A single class tagged by a kind number that keeps two untyped slots, primary and secondary,
 * whose meaning is set by whichever constructor built the instance. Each method casts the slots to
 * the types it needs, so a method only works on an instance built by the matching constructor. The
 * jobs it covers are Reed-Solomon error-correction encoding with a cache of generator polynomials,
 * recording method qualifiers under a method signature, and saving and loading an installation
 * record as a JSON file. It also turns an HTTP response body into an object through a Gson
 * TypeAdapter, resolves reflected classes to declarations, and allocates instances.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.OverScroller;

import androidx.appcompat.widget.l4_2;

import annotations.ClasspathBasedAnnotationDeserializer;

import broadcast.LocalBroadcastManagerFactory;

import cache.ResolverCache;

import collections.CollectionSizes;
import collections.IterableOps;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.torbetix.access.checkout.session.broadcast.receivers.SessionBroadcastReceiver;

import component.ComponentOwner;

import construction.InstanceAllocator;
import construction.InstanceConstructor;

import conversion.ResponseConverter;

import descriptors.ClassifierDeclaration;
import descriptors.ContainingDeclaration;

import encoding.FieldSpec;

import enhancement.FunctionQualifiers;
import enhancement.FunctionSignatureBuilder;
import enhancement.TypeQualifiers;

import app.factory.ActivityComponent2;

import kotlin.jvm.functions.Function1;

import http.CharsetAwareReader;
import http.ContentType;
import http.HttpBody;

import installations.InstallationEntry;
import installations.RegistrationStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javaresolve.JavaPackageFragment;
import javaresolve.JavaPackageScope;
import javaresolve.SignatureUtils;

import jsonstream.JsonStreamReader;

import lists.ListFactory;

import lookup.LookupSource;

import names.QualifiedName;
import names.SimpleName;

import org.json.JSONException;
import org.json.JSONObject;

import platform.HostApp;

import protobuf.ProtoField;
import protobuf.ProtoFieldValue;

import providers.PackageFragmentProvider;

import reedsolomon.GaloisField;
import reedsolomon.GaloisPolynomial;

import reflection.ReflectedClass;

import scopes.DeclarationScope;

import session.SessionResponseListener;

import signatures.DescriptorTransforms;

import lang.descriptor.GenericDeclaration;

import app.tenant.TenantConfig;

import text.DefaultCharsets;

import core.ValuePair;

import validation.ValidationListener;

import viewer.PageImageView;

/**
 * createInstance and fromResponseBody serve the two interfaces, while the other public methods are
 * called directly, and each one relies on the slot layout its constructor set up.
 */
public final class ServiceStore implements InstanceConstructor, ResponseConverter {
    /**
     * Each constructor sets this to a fixed number or to one passed in; only createInstance reads
     * it, treating 4 apart from all other values.
     */
    public int kind;
    /**
     * Its type depends on the constructor, e.g. a GaloisField for encoding, a Gson for response
     * conversion, or a lazily filled File for installations.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 7: the context goes in primary and the tenant config in secondary.
     */
    public ServiceStore(Context context, TenantConfig tenantConfig) {
        this.kind = 7;
        this.primary = context;
        this.secondary = tenantConfig;
    }

    /**
     * Needs a String in primary and a Map or null in secondary. The map is copied into a new
     * HashMap before being wrapped unmodifiable, so later changes to secondary do not show through
     * the FieldSpec. A null map gives an empty one.
     */
    public final FieldSpec buildRequest() {
        return new FieldSpec((String) this.primary,
                (Map) this.secondary == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map) this.secondary)));
    }

    /**
     * toEncode holds dataBytes message symbols followed by ecBytes slots that this method
     * overwrites with the remainder of the shifted message divided by the generator of degree
     * ecBytes. Example: length 10 with ecBytes 4 gives dataBytes 6, so positions 6 to 9 are
     * rewritten. It needs an instance from the GaloisField constructor.
     */
    public final void computeErrorCorrection(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // extend the cached generator polynomials up to the requested degree
        if (ecBytes >= ((List) this.secondary).size()) {
            // Entry d of the cached list is the generator of degree d, so the list must be
            // extended until index ecBytes exists. Example: a cache holding only [1] and ecBytes 2
            // builds degrees 1 and 2 in this loop.
            List generators = (List) this.secondary;
            GaloisPolynomial lastGenerator = (GaloisPolynomial) generators.get(generators.size() - 1);
            for (int degree = ((List) this.secondary).size(); degree <= ecBytes; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                GaloisField field = (GaloisField) this.primary;
                // The root for this degree is the field element at exponent degree-1 plus the
                // field's generator base, and it becomes the factor {1, root}.
                int expIndex = degree - 1 + field.generatorBase;
                factor[1] = field.expTable[expIndex];
                GaloisPolynomial next = new GaloisPolynomial(field, factor);
                GaloisField lastField = lastGenerator.field;
                if (!lastField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                // If either factor is the zero polynomial, the product is the field's zero
                // polynomial and the multiplication is skipped.
                if (!lastGenerator.isZero() && !next.isZero()) {
                    int[] lastCoefficients = lastGenerator.coefficients;
                    int lastLength = lastCoefficients.length;
                    int[] nextCoefficients = next.coefficients;
                    int nextLength = nextCoefficients.length;
                    // Multiplying polynomials with m and n coefficients gives m+n-1 coefficients.
                    int[] product = new int[lastLength + nextLength - 1];
                    for (int i = 0; i < lastLength; i++) {
                        int coefficient = lastCoefficients[i];
                        for (int j = 0; j < nextLength; j++) {
                            int index = i + j;
                            int previous = product[index];
                            // Partial products are combined by XOR, which is how this code adds
                            // field elements.
                            product[index] = lastField.multiply(coefficient, nextCoefficients[j]) ^ previous;
                        }
                    }
                    lastGenerator = new GaloisPolynomial(lastField, product);
                } else {
                    lastGenerator = lastField.zero;
                }
                ((List) this.secondary).add(lastGenerator);
            }
        }
        // polynomial long division; the remainder becomes the error-correction bytes
        GaloisPolynomial generator = (GaloisPolynomial) ((List) this.secondary).get(ecBytes);
        // Only the data part is copied, since the tail slots will be replaced.
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GaloisField field = (GaloisField) this.primary;
        // Shifting by ecBytes degrees leaves room for the remainder in the low-order terms.
        GaloisPolynomial remainder = new GaloisPolynomial(field, infoCoefficients).multiplyByMonomial(ecBytes, 1);
        GaloisField divisorField = generator.field;
        GaloisField remainderField = remainder.field;
        if (!remainderField.equals(divisorField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int[] divisorCoefficients = generator.coefficients;
        int divisorDegree = divisorCoefficients.length - 1;
        // The index works out to 0, so coefficient 0 is the highest-degree term; the arrays store
        // the leading coefficient first.
        int leadingTerm = divisorCoefficients[divisorCoefficients.length - 1 - divisorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        // The inverse of the leading term comes from the log and exp tables: exp[size - 1 -
        // log(x)].
        int logValue = remainderField.logTable[leadingTerm];
        int inverseIndex = remainderField.size - logValue - 1;
        int inverseLeadingTerm = remainderField.expTable[inverseIndex];
        GaloisPolynomial quotient;
        GaloisPolynomial zero = quotient = remainderField.zero;
        GaloisPolynomial term;
        // Each pass removes the remainder's leading term by subtracting a scaled, shifted copy of
        // the generator, until the remainder's degree falls below the generator's or it becomes
        // zero.
        for (; remainder.coefficients.length - 1 >= divisorCoefficients.length - 1 && !remainder.isZero(); remainder = remainder.addOrSubtract(term)) {
            int[] remainderCoefficients = remainder.coefficients;
            int degreeDifference = remainderCoefficients.length - 1 - (divisorCoefficients.length - 1);
            int remainderDegree = remainderCoefficients.length - 1;
            // The scale makes the subtracted term's leading coefficient equal the remainder's, so
            // the two cancel.
            int scale = remainderField.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
            term = generator.multiplyByMonomial(degreeDifference, scale);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPolynomial monomial;
            // The quotient is built up as well, but only the remainder is written back to
            // toEncode.
            if (scale == 0) {
                monomial = zero;
            } else {
                int[] monomialCoefficients = new int[degreeDifference + 1];
                monomialCoefficients[0] = scale;
                monomial = new GaloisPolynomial(remainderField, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
        }
        int[] coefficients = (new GaloisPolynomial[]{quotient, remainder})[1].coefficients;
        // When high-order terms cancel, the remainder has fewer than ecBytes coefficients, so it
        // is left-padded with zeros. Example: ecBytes 4 and a 3-coefficient remainder gives one
        // zero at dataBytes, then the three values after it.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

    /**
     * Needs an instance from the constructor taking a registry and a class name. The callback
     * fills the builder with parameters, each a pair of a type string and its qualifiers, and with
     * a return pair. The method signature becomes the key in the registry's map, and a repeated
     * signature replaces the earlier entry.
     */
    public final void addMethodDescriptor(String name, Function1 configure) {
        Map descriptors = ((androidx.lifecycle.c0_2) this.secondary).a;
        FunctionSignatureBuilder builder = new FunctionSignatureBuilder(this, name);
        configure.invoke(builder);
        String className = (String) this.primary;
        ArrayList parameters = builder.parameters;
        ArrayList parameterTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
        for (ValuePair pair : (ArrayList<ValuePair>) parameters) {
            parameterTypes.add((String) pair.first);
        }
        // A return type longer than one character is wrapped as L...; while a single-character
        // descriptor such as V is kept as is, e.g. java/lang/String becomes Ljava/lang/String;.
        String returnType = (String) builder.returnType.first;
        String functionName = builder.name;
        String signature = SignatureUtils.signature(className,
                new StringBuilder().append(functionName).append('(')
                .append(IterableOps.joinToString(parameterTypes, "", null, null, DescriptorTransforms.ESCAPE_CLASS_NAME, 30))
                .append(')').append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString());
        TypeQualifiers returnQualifiers = (TypeQualifiers) builder.returnType.second;
        // Parameter qualifiers keep the same order as the parameter types used in the signature.
        ArrayList parameterQualifiers = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
        for (ValuePair pair : (ArrayList<ValuePair>) parameters) {
            parameterQualifiers.add((TypeQualifiers) pair.second);
        }
        descriptors.put(signature, new FunctionQualifiers(returnQualifiers, parameterQualifiers));
    }

    /**
     * The path is built once: the check, lock and check again make concurrent first calls under
     * the same lock create only one File. It needs the HostApp constructor, which leaves primary
     * null.
     */
    public final File getInstallationFile() {
        if ((File) this.primary == null) {
            synchronized (this) {
                if ((File) this.primary == null) {
                    HostApp app = (HostApp) this.secondary;
                    app.checkNotDeleted();
                    File filesDir = app.applicationContext.getFilesDir();
                    // The persistence key makes the file name differ per app key.
                    String fileName = "PersistedInstallation." + ((HostApp) this.secondary).getPersistenceKey() + ".json";
                    this.primary = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.primary;
    }

    @Override
    public final Object fromResponseBody(Object value) {
        HttpBody body = (HttpBody) value;
        Gson gson = (Gson) this.primary;
        CharsetAwareReader reader = body.reader;
        if (reader == null) {
            ContentType contentType;
            Charset charset;
            reader = new CharsetAwareReader(body.source(),
                    (charset = (contentType = body.contentType()) == null ? null : contentType.charset(DefaultCharsets.UTF_8)) == null ? DefaultCharsets.UTF_8 : charset);
            body.reader = reader;
        }
        JsonStreamReader jsonReader = new JsonStreamReader(reader);
        // The lenient setting is taken from the Gson instance so this reader parses the same way.
        jsonReader.lenient = gson.j;
        Object result;
        try {
            result = ((TypeAdapter) this.secondary).b(jsonReader);
            // After the value is read, any peek result other than 10 counts as leftover input and
            // is rejected.
            if (jsonReader.peekKind() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
        return result;
    }

    /**
     * Status is stored as its enum ordinal, which loadInstallation maps back through values().
     * JSON and I/O exceptions are caught here, so the caller gets no error either way.
     */
    public final void saveInstallation(InstallationEntry entry) {
        try {
            JSONObject object = new JSONObject();
            object.put("Fid", entry.id);
            object.put("Status", entry.status.ordinal());
            object.put("AuthToken", entry.authToken);
            object.put("RefreshToken", entry.refreshToken);
            object.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            object.put("ExpiresInSecs", entry.expiresInSecs);
            object.put("FisError", entry.fisError);
            HostApp app = (HostApp) this.secondary;
            app.checkNotDeleted();
            // The JSON is written in full to a temp file in the same files directory, and only
            // then renamed onto the installation file.
            File file = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(object.toString().getBytes("UTF-8"));
            }
            if (!file.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks into memory before parsing. A missing file, read
     * error or bad JSON yields an empty object, so every field takes its default: null strings,
     * status ordinal 0, zero times.
     */
    public final InstallationEntry loadInstallation() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject object;
        try {
            try (FileInputStream input = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        object = new JSONObject(stream.toString());
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            object = new JSONObject();
        }
        String fid = object.optString("Fid", null);
        int status = object.optInt("Status", 0);
        String authToken = object.optString("AuthToken", null);
        String refreshToken = object.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
        String fisError = object.optString("FisError", null);
        int defaultValue = InstallationEntry.DEFAULT_VALUE;
        l4_2 builder = new l4_2();
        // The builder first gets its defaults, then each value read from the JSON overrides them.
        builder.f = 0L;
        builder.o(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e_3 = 0L;
        builder.a = fid;
        builder.o(RegistrationStatus.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e_3 = expiresInSecs;
        builder.g = fisError;
        return builder.h();
    }

    /**
     * Needs an instance from the PackageFragmentProvider constructor. A nested class is resolved
     * by first resolving its declaring class recursively, then looking up its simple name in that
     * declaration's inner-class scope. Example: for Outer.Inner, Outer is found through its
     * package, then Inner inside Outer. It returns null when no match is found or the match is not
     * a ContainingDeclaration.
     */
    public final ContainingDeclaration findClassDescriptor(GenericDeclaration javaClass) {
        ReflectedClass reflectedClass = (ReflectedClass) javaClass;
        QualifiedName fqName = reflectedClass.getQualifiedName();
        Class clazz = reflectedClass.klass;
        Class declaringClass = clazz.getDeclaringClass();
        ContainingDeclaration result = null;
        ReflectedClass outerClass;
        if (declaringClass != null) {
            outerClass = new ReflectedClass(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            ContainingDeclaration outerDescriptor = findClassDescriptor(outerClass);
            DeclarationScope scope;
            if (outerDescriptor != null) {
                scope = outerDescriptor.innerClassesScope();
            } else {
                scope = null;
            }
            ClassifierDeclaration classifier;
            if (scope != null) {
                classifier = scope.findClassifier(SimpleName.identifier(clazz.getSimpleName()), LookupSource.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            return classifier instanceof ContainingDeclaration ? (ContainingDeclaration) classifier : result;
        }
        PackageFragmentProvider provider = (PackageFragmentProvider) this.primary;
        QualifiedName parent = fqName.parent();
        // Only the first package fragment for the parent package is searched.
        JavaPackageFragment fragment = (JavaPackageFragment) IterableOps.firstOrNull(provider.getPackageFragments(parent));
        if (fragment != null) {
            JavaPackageScope javaScope = fragment.scope.javaScope;
            result = javaScope.findClassifierByJavaClass(SimpleName.identifier(clazz.getSimpleName()), javaClass);
        }
        return result;
    }

    @Override
    public final Object createInstance() {
        switch (this.kind) {
            case 4:
                try {
                    return InstanceAllocator.INSTANCE.newInstance((Class) this.primary);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + (Class) this.primary
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            default:
                throw new JsonIOException((String) this.primary);
        }
    }

    /**
     * The map in secondary is created on first use, and each call replaces the value stored under
     * ProtoField.class.
     */
    public final void registerAdapter(ProtoFieldValue value) {
        if ((Map) this.secondary == null) {
            this.secondary = new HashMap<>();
        }
        ((Map) this.secondary).put(ProtoField.class, value);
    }

    /**
     * Kind 14, for addMethodDescriptor.
     */
    public ServiceStore(androidx.lifecycle.c0_2 registry, String className) {
        this.kind = 14;
        this.secondary = registry;
        this.primary = className;
    }

    /**
     * The caller picks the kind; the owner goes in secondary and the serializable value in
     * primary.
     */
    public ServiceStore(ComponentOwner owner, Serializable serializable, int kind) {
        this.kind = kind;
        this.secondary = owner;
        this.primary = serializable;
    }

    /**
     * Kind 15: the provider serves findClassDescriptor, and the default resolver cache is stored
     * alongside it.
     */
    public ServiceStore(PackageFragmentProvider provider) {
        ResolverCache cache = ClasspathBasedAnnotationDeserializer.DEFAULT_CACHE;
        this.kind = 15;
        this.primary = provider;
        this.secondary = cache;
    }

    /**
     * General form where the caller chooses the kind, e.g. 4 with a Class in primary for
     * createInstance.
     */
    public ServiceStore(Object object, int n, Object object2) {
        this.kind = n;
        this.primary = object;
        this.secondary = object2;
    }

    /**
     * n is ignored; the delegate already sets kind 8, and it is set again here.
     */
    public ServiceStore(ActivityComponent2 activityComponent2, int n) {
        this(activityComponent2);
        this.kind = 8;
    }

    /**
     * Kind 10: the broadcast manager is created right away, and secondary gets a one-element list
     * holding a session receiver that wraps the listener.
     */
    public ServiceStore(LocalBroadcastManagerFactory managerFactory, SessionResponseListener listener) {
        this.kind = 10;
        this.primary = managerFactory.create();
        this.secondary = ListFactory.listOf(new SessionBroadcastReceiver(listener));
    }

    public ServiceStore(ValidationListener listener, SignatureUtils support) {
        this.kind = 11;
        this.primary = listener;
        this.secondary = support;
    }

    /**
     * Kind 16 also records the thread that built the instance.
     */
    public ServiceStore(Object value) {
        this.kind = 16;
        this.primary = value;
        this.secondary = Thread.currentThread();
    }

    /**
     * Kind 1 leaves both slots null; every other kind gets two counters that start at zero.
     */
    public ServiceStore(int n) {
        this.kind = n;
        if (n != 1) {
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
        }
    }

    /**
     * The cache is seeded with the constant polynomial 1, the degree-0 generator, so
     * computeErrorCorrection always has a last entry to extend.
     */
    public ServiceStore(GaloisField field) {
        this.kind = 6;
        this.primary = field;
        List generators = new ArrayList<>();
        this.secondary = generators;
        generators.add(new GaloisPolynomial(field, new int[]{1}));
    }

    /**
     * Kind 12: the two URIs go into the bundle under fixed keys, and this constructor does not
     * attach the bundle to the new Intent.
     */
    public ServiceStore(Uri uri, Uri uri2) {
        this.kind = 12;
        this.primary = new Intent();
        Bundle bundle = new Bundle();
        this.secondary = bundle;
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        ((Bundle) this.secondary).putParcelable("com.yalantis.ucrop.OutputUri", uri2);
    }

    /**
     * Kind 3 leaves primary null so getInstallationFile can fill it lazily.
     */
    public ServiceStore(HostApp app) {
        this.kind = 3;
        this.secondary = app;
    }

    /**
     * Kind 2 with a null secondary, so buildRequest produces an empty map.
     */
    public ServiceStore(String string) {
        this.kind = 2;
        this.secondary = null;
        this.primary = string;
    }

    public ServiceStore(ActivityComponent2 activityComponent2) {
        this.kind = 8;
        this.primary = activityComponent2;
    }

    /**
     * Kind 9: the view goes in secondary and a new OverScroller for the given context in primary.
     */
    public ServiceStore(PageImageView imageView, Context context) {
        this.kind = 9;
        this.secondary = imageView;
        this.primary = new OverScroller(context);
    }
}
