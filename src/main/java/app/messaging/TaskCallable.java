/*
 * Runs one of ten unrelated jobs chosen by kind, casting primary and secondary to the types that
 * job expects. The jobs are: starting the messaging service, writing a config file, rendering
 * markdown, building a user-details update, downloading a PDF body, looking up a module, loading a
 * localization map, decoding a picked image, fetching markdown text and validating a sign-up form.
 * Kinds 0 to 8 each have a case, and every other value runs the sign-up check. Wrong argument
 * types for a kind fail with ClassCastException inside call, and most branches block on file or
 * network I/O.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.reflect.TypeToken;
import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import com.elnono.tenants.tenantname.localization.LocalizableStringsStorageLoadLocalizationFromStorageType;
import com.elnono.tenants.tenantname.managers.SignUpManager;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;

import app.checkin2.AvatarPicker;
import app.checkin2.MarkdownScreen;
import app.checkin2.MarkdownTextRenderer;
import app.checkin2.SignUpBodyData;
import app.i18n.resources.LocalizationStorage;
import app.markdown.MarkdownFragment;
import app.screens.ModuleRepository;
import app.support.CredentialType;
import app.support.LoginIdentifierValidator;
import app.datetime.DateFormatter;
import app.tenant.AppResources;
import app.userdetails.UserDetailsViewModel;
import kotlin.io.CloseableKt;
import config.ConfigCache;
import config.ConfigFileStorage;
import config.ConfigSnapshot;
import args.NamedArgument;
import http.HttpClient;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.google.gson.stream.JsonReader;
import rx.adapters.ClearSessionEvent;
import kotlin.text.Charsets;
import text.StringExtensions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;

/**
 * Callable that runs one of several tasks, chosen by {@code kind}.
 */
public final class TaskCallable implements Callable {

    /**
     * Values 0 to 8 pick their own case; any other value, negatives included, falls to the sign-up
     * validation in default.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments arrive as primary, kind, secondary, which differs from the field order.
     */
    public TaskCallable(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                // Expects a Context and an Intent. The result is a status: -1 when the start call
                // returns a component, 404 when it returns null, 401 on SecurityException and 402
                // on IllegalStateException.
                Context context = (Context) this.primary;
                Intent intent = (Intent) this.secondary;
                ServiceStore instance = ServiceStore.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((Queue) instance.queue).offer(intent);
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                // Setting the package limits resolution and delivery to services inside this app.
                intent2.setPackage(context.getPackageName());
                String serviceName = null;
                // Resolve the messaging service class once and cache it on the store.
                synchronized (instance) {
                    if ((String) instance.serviceName != null) {
                        serviceName = (String) instance.serviceName;
                    } else {
                        ResolveInfo info = context.getPackageManager().resolveService(intent2, 0);
                        if (info == null || info.serviceInfo == null) {
                            Log.e("FirebaseMessaging",
                                    "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = info.serviceInfo;
                            // A service resolved into another package, or one without a name, is
                            // not cached, so the intent stays restricted only by package.
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging",
                                        "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                        + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // A manifest name starting with a dot is relative to the package,
                                // so package a.b with name .Svc becomes a.b.Svc.
                                if (serviceInfo.name.startsWith(".")) {
                                    instance.serviceName = context.getPackageName() + serviceInfo.name;
                                } else {
                                    instance.serviceName = serviceInfo.name;
                                }
                                serviceName = (String) instance.serviceName;
                            }
                        }
                    }
                }
                // The status stays -1 unless the null-component check or one of the catch blocks
                // below overwrites it.
                int status = -1;
                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceName));
                    }
                    intent2.setClassName(context.getPackageName(), serviceName);
                }
                try {
                    ComponentName componentName;
                    // Without the wake lock permission, the plain startService path is used
                    // instead.
                    if (instance.hasWakeLockPermission(context)) {
                        componentName = CheckoutState.startWithWakeLock(context, intent2);
                    } else {
                        componentName = context.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // startService returns null when no matching service exists, which is reported
                    // as 404.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        status = 404;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    status = 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    // IllegalStateException here is how the platform refuses a service start from
                    // the background, reported as 402.
                    status = 402;
                }
                return Integer.valueOf(status);
            }
            case 1: {
                // Expects a ConfigCache and a ConfigSnapshot. With mode 0 (private), the storage
                // file's contents are replaced by the snapshot's toString in UTF-8, and null is
                // returned.
                ConfigCache cache = (ConfigCache) this.primary;
                ConfigSnapshot updated = (ConfigSnapshot) this.secondary;
                ConfigFileStorage storage = cache.storage;
                // Holding the storage's lock keeps concurrent writers to the same file from
                // interleaving.
                synchronized (storage) {
                    FileOutputStream openFileOutput = storage.context.openFileOutput(storage.fileName, 0);
                    try {
                        openFileOutput.write(updated.toString().getBytes("UTF-8"));
                        openFileOutput.close();
                    } catch (Throwable error) {
                        // On any failure the stream is closed and the original error is rethrown.
                        openFileOutput.close();
                        throw error;
                    }
                }
                return null;
            }
            case 2: {
                // Expects a MarkdownFragment and the markdown text.
                MarkdownFragment fragment = (MarkdownFragment) this.primary;
                String content = (String) this.secondary;
                MarkdownTextRenderer markdownTextRenderer = fragment.markdownManager;
                if (markdownTextRenderer != null) {
                    return markdownTextRenderer.render(content);
                }
                // An unset markdownManager raises UninitializedPropertyAccessException naming the
                // property. The throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("markdownManager");
                throw null;
            }
            case 3: {
                // Builds an update request that holds only changed fields. A name is included when
                // it is non-null, not blank and different from the user's stored value.
                UserDetailsViewModel viewModel = (UserDetailsViewModel) this.primary;
                User user = (User) this.secondary;
                UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
                String firstName = (String) viewModel.firstNameFlow.getValue();
                boolean isFirstNameChanged = firstName != null && !StringExtensions.isBlank(firstName)
                        && !Intrinsics.areEqual(firstName, user.getFirstName());
                if (isFirstNameChanged) {
                    request.setFirstName(firstName);
                }
                String lastName = (String) viewModel.lastNameFlow.getValue();
                boolean isLastNameChanged = lastName != null && !StringExtensions.isBlank(lastName)
                        && !Intrinsics.areEqual(lastName, user.getLastName());
                if (isLastNameChanged) {
                    request.setLastName(lastName);
                }
                // When either name changed, fullName is formatted from the placeholder resource
                // with both names as named arguments. Both names must be non-null at this point,
                // or checkNotNull throws.
                if (isFirstNameChanged || isLastNameChanged) {
                    Intrinsics.checkNotNull(firstName);
                    Object firstNameArgument = new NamedArgument("firstName", firstName.toString());
                    Intrinsics.checkNotNull(lastName);
                    request.setFullName(viewModel.resourceManager.getString(R.string.full_name_placeholder, firstNameArgument, new NamedArgument("lastName", lastName.toString())));
                }
                // A selected birthdate on the same calendar day as the stored one returns the
                // request without it. A stored null birthdate always takes the selected date, and
                // no selected date leaves the birthdate unset.
                Date date = (Date) viewModel.birthdateFlow.getValue();
                Date birthdate = user.getBirthdate();
                if (date != null) {
                    if (birthdate != null) {
                        Calendar selected = Calendar.getInstance();
                        selected.setTime(date);
                        Calendar current = Calendar.getInstance();
                        current.setTime(birthdate);
                        if (DateFormatter.isSameDay(selected, current)) {
                            return request;
                        }
                    }
                    try {
                        // keeps the checked catch below legal
                        if (false) {
                            throw (ParseException) null;
                        }
                        // Any ParseException is swallowed, which leaves the birthdate out of the
                        // request.
                        request.setBirthdate(DateFormatter.format(date));
                    } catch (ParseException unused) {
                    }
                }
                return request;
            }
            case 4: {
                // Expects a PDFViewerActivity and a URL.
                PDFViewerActivity activity = (PDFViewerActivity) this.primary;
                String url = (String) this.secondary;
                HttpClient client = (HttpClient) activity.httpClient.getValue();
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Request request = builder.build();
                // The call runs synchronously on this thread, wrapped for Firebase performance
                // tracing.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // A response outside 200 to 299 is closed and raised as RestError with its code
                // and message. Otherwise the open body is returned, and the caller owns it and
                // must close it.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new RestError(response.code(), response.message());
                }
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                return body;
            }
            case 5: {
                // Expects a ModuleRepository and a module id, and returns what moduleStore holds
                // under that id.
                ModuleRepository repository = (ModuleRepository) this.primary;
                String id = (String) this.secondary;
                return repository.moduleStore.getModule(id);
            }
            case 6: {
                // Expects the file to read and the LocalizationStorage whose Gson parses it. The
                // reader chain wraps the file stream, so closing jsonReader also closes the file.
                File storeFile = (File) this.primary;
                LocalizationStorage storage = (LocalizationStorage) this.secondary;
                Charset charset = Charsets.UTF_8;
                FileInputStream stream = new FileInputStream(storeFile);
                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                BufferedReader bufferedReader = new BufferedReader(streamReader, 8192);
                JsonReader jsonReader = new JsonReader(bufferedReader);
                Map map;
                try {
                    // The Type comes from a TypeToken subclass so that Gson sees the Map's generic
                    // parameters instead of a raw Map.
                    Type mapType = new LocalizableStringsStorageLoadLocalizationFromStorageType().getType();
                    com.google.gson.Gson gson = storage.gson;
                    map = (Map) gson.fromJson(jsonReader, TypeToken.get(mapType));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(jsonReader, e);
                    }
                }
                // On success the reader is closed with no pending error, and the parsed map is
                // returned.
                CloseableKt.closeFinally(jsonReader, null);
                return map;
            }
            case 7: {
                // Expects the picked Uri and the AvatarPicker whose context supplies the
                // ContentResolver.
                Uri uri = (Uri) this.primary;
                AvatarPicker picker = (AvatarPicker) this.secondary;
                ContentResolver contentResolver = picker.context.getContentResolver();
                try {
                    // API 28 and above decode through ImageDecoder, and older versions use
                    // MediaStore getBitmap. An IOException from either returns null instead of
                    // throwing.
                    if (Build.VERSION.SDK_INT >= 28) {
                        ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                        return ImageDecoder.decodeBitmap(source);
                    }
                    return MediaStore.Images.Media.getBitmap(contentResolver, uri);
                } catch (IOException unused2) {
                    return null;
                }
            }
            case 8: {
                // Expects a MarkdownTextRenderer and a MarkdownScreen.
                MarkdownTextRenderer renderer = (MarkdownTextRenderer) this.primary;
                MarkdownScreen type = (MarkdownScreen) this.secondary;
                Request.Builder builder = new Request.Builder();
                // The URL is plain concatenation with no separator added, so mediaBaseUrl and path
                // must join correctly by themselves.
                builder.url(renderer.mediaBaseUrl + type.path);
                Request request = builder.build();
                Call.Factory okHttpClient = renderer.parser;
                Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                // Only a 2xx response with a body returns text; string() reads the whole body and
                // closes it.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        return body.string();
                    }
                }
                // Any other outcome throws RestError carrying the HTTP code and a localized
                // message instead of the server's message.
                String message = renderer.resourceManager.getString(R.string.error_loading_file);
                if (response.body() != null) {
                    response.close();
                }
                throw new RestError(response.code(), message);
            }
            default: {
                // Checks names, then passwords, then the credential. The first failing step sets
                // the error and skips the rest. The result is wrapped in ClearSessionEvent, where
                // null means the form passed.
                SignUpManager manager = (SignUpManager) this.primary;
                SignUpBodyData registration = (SignUpBodyData) this.secondary;
                SignUpValidationManager validationManager = manager.signUpValidationManager;
                String firstName = registration.firstName;
                String lastName = registration.lastName;
                // Names are trimmed before the blank check, so a name of only spaces fails.
                String trimmedFirstName = firstName != null ? StringExtensions.trim(firstName).toString() : null;
                boolean allNamesValid;
                if (trimmedFirstName != null && !StringExtensions.isBlank(trimmedFirstName)) {
                    String trimmedLastName = lastName != null ? StringExtensions.trim(lastName).toString() : null;
                    allNamesValid = trimmedLastName != null && !StringExtensions.isBlank(trimmedLastName);
                } else {
                    allNamesValid = false;
                }
                Object result = null;
                boolean passwordsValid = false;
                // No trimming applies here, so password abc with confirmation abc followed by a
                // space fails the equality check.
                if (allNamesValid) {
                    String password = registration.password;
                    String confirmation = registration.passwordConfirmation;
                    passwordsValid = password != null && !StringExtensions.isBlank(password)
                            && Intrinsics.areEqual(password, confirmation);
                }
                if (passwordsValid) {
                    LoginIdentifierValidator validator = validationManager.credentialUtils;
                    // The message for an invalid credential follows the login type: email, phone,
                    // or a combined phone-or-email message for any other type.
                    if (!validator.isValidIdentifier(registration.credential)) {
                        boolean isEmailLogin = validator.getLoginType() == CredentialType.EMAIL;
                        AppResources appResources = validationManager.resourceManager;
                        if (isEmailLogin) {
                            String string = appResources.getString(R.string.error_invalid_email);
                            result = new SignUpManager.SignUpError.CredentialValidationError(string);
                        } else if (validator.isPhoneLogin()) {
                            String string = appResources.getString(R.string.error_invalid_phone);
                            result = new SignUpManager.SignUpError.CredentialValidationError(string);
                        } else {
                            String string2 = appResources.getString(R.string.error_invalid_phone_email);
                            result = new SignUpManager.SignUpError.CredentialValidationError(string2);
                        }
                    }
                } else {
                    // A failed name or password check yields the generic FormError with no
                    // message.
                    result = new SignUpManager.SignUpError.FormError();
                }
                return new ClearSessionEvent(result);
            }
        }
    }

}
