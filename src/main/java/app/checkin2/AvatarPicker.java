/*
 * Drives the profile photo flow for one activity: it gets an image from the camera or the photo
 * picker, crops it to a square PNG with uCrop, then decodes, scales and uploads the result, and it
 * also shows the avatar or a tinted placeholder. Launches go through the activity's
 * startActivityForResult, and results come back as ActivityResultEvent posts on the event bus.
 * awaitingResult is raised just before each launch and cleared by the first result handled, so
 * results meant for other screens are ignored. Permission requests and the upload pipeline are all
 * held in one CompositeDisposable.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.managers.AvatarManagerActivityLifecycleObserver;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sheet.BaseActivity;
import app.bindings.ViewBindings;
import com.squareup.picasso.MemoryPolicy;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import lambdas.TaggedCallable;
import common.CommonUtils;
import app.common.CropOptions;
import app.crop.CropRequest;
import app.customviews.ErrorAndResultMapper;
import app.drawable.RoundedAvatarDrawable;
import org.greenrobot.eventbus.Subscribe;
import app.events.ActivityResultEvent;
import org.greenrobot.eventbus.EventBus;
import app.format.PriceFormatUtils;
import androidx.core.graphics.BlendModeCompat;
import app.images.ImageViews;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import images.ImageTransformation;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import app.media.MediaPickerContract;
import app.order.RxSingleAdapter;
import app.checkin2.FunctionAdapter;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.theme.BaseColorScheme;
import image.transform.CircleCropTransformation;
import kotlin.Pair;

public final class AvatarPicker {
    /**
     * Where the camera writes the photo it takes, kept until the camera result starts its crop.
     */
    public Uri cameraPhotoUri;
    public final Context context;
    public final SessionStore storageHelper;
    public final PermissionsManager permissionsManager;
    public final BaseColorScheme templatedUiSettings;
    public final EventBus eventBus;
    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    public final BaseActivity activity;
    /**
     * Holds the permission subscriptions and the upload pipeline, so they can be disposed of
     * together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * True only between a launch by this picker and the first activity result it handles; being
     * atomic, it is read and cleared in one step.
     */
    public final AtomicBoolean awaitingResult;

    /**
     * The context must be a BaseActivity, because it is cast to one for launches and progress
     * dialogs. A lifecycle observer built around this picker is added to that activity's
     * lifecycle.
     */
    public AvatarPicker(Activity context, SessionStore storageHelper, PermissionsManager permissionsManager, BaseColorScheme templatedUiSettings, EventBus eventBus, PepperRepository sdkHelper, ProgressDialogs loadingManager, AppResources resourceManager) {
        CommonUtils.checkNotNullParameter(context, "context");
        CommonUtils.checkNotNullParameter(storageHelper, "storageHelper");
        CommonUtils.checkNotNullParameter(permissionsManager, "permissionsManager");
        CommonUtils.checkNotNullParameter(templatedUiSettings, "templatedUiSettings");
        CommonUtils.checkNotNullParameter(eventBus, "eventBus");
        CommonUtils.checkNotNullParameter(sdkHelper, "sdkHelper");
        CommonUtils.checkNotNullParameter(loadingManager, "loadingManager");
        CommonUtils.checkNotNullParameter(resourceManager, "resourceManager");
        this.context = context;
        this.storageHelper = storageHelper;
        this.permissionsManager = permissionsManager;
        this.templatedUiSettings = templatedUiSettings;
        this.eventBus = eventBus;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.activity = (BaseActivity) context;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.awaitingResult = new AtomicBoolean(false);
        AvatarManagerActivityLifecycleObserver lifecycleObserver = new AvatarManagerActivityLifecycleObserver(this);
        this.activity.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Builds an images-only pick request and lets MediaPickerContract choose the intent. On the
     * OPEN_DOCUMENT path a granted permission hands over to AvatarPickerAction 0 and a failure
     * goes to galleryPermissionErrorHandler. Otherwise the picker starts at once with request code
     * 103.
     */
    public final void pickPhoto() {
        new MediaPickerContract();
        ImageOnly imageOnly = ImageOnly.INSTANCE;
        new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(imageOnly);
        androidx.activity.result.j_2 pickRequest = new androidx.activity.result.j_2();
        pickRequest.a = imageOnly;
        ComponentActivity componentActivity = this.activity;
        Intent pickIntent = MediaPickerContract.createIntent(componentActivity, pickRequest);
        // The OPEN_DOCUMENT fallback first asks for the storage permission.
        if (CommonUtils.areEqual(pickIntent.getAction(), "android.intent.action.OPEN_DOCUMENT")) {
            AppResources resources = this.resourceManager;
            io.reactivex.x_2 permissionResult = this.permissionsManager.requestPermission(PermissionType.STORAGE, new Pair(resources.getString(R.string.permission_request_storage_title), resources.getString(R.string.permission_request_storage_body)), new Pair(resources.getString(R.string.permission_permanently_denied_storage_title), resources.getString(R.string.permission_permanently_denied_storage_body)));
            FunctionConsumer onGranted = new FunctionConsumer(6, new AvatarPickerAction(this, 0));
            ErrorAndResultMapper errorAndResultMapper = ErrorAndResultMapper.galleryPermissionErrorHandler;
            io.reactivex.disposables.Disposable subscription = permissionResult.subscribe(onGranted, new FunctionConsumer(7, errorAndResultMapper));
            CommonUtils.checkNotNullExpressionValue(subscription, "subscribe(...)");
            // Kept in disposables so the pending permission request is disposed of with the
            // picker's other subscriptions.
            ImageViews.addDisposable(this.disposables, subscription);
            return;
        }
        EventTracker.logEvent("Profile_Photo_Prompt_Photos_Launch");
        // Raised before the launch so that the 103 result passes the awaitingResult check in
        // onActivityResultEvent.
        this.awaitingResult.set(true);
        componentActivity.startActivityForResult(pickIntent, 103);
    }

    /**
     * Drops the local copies of the current user's avatar: the memory-cache entry for its URL, the
     * crop output and the temp file in the cache directory. A null user id is replaced by an empty
     * string before the URL is built.
     */
    public final void clearCachedFiles() {
        String userId = this.storageHelper.getUserId();
        String avatarUrl = PriceFormatUtils.avatarUrlFor(userId == null ? "" : userId);
        Picasso imageLoader = Picasso.get();
        Uri uri = Uri.parse(avatarUrl);
        if (uri != null) {
            // Cached entries are keyed by the URL followed by a newline and the request options.
            // The newline check stops a longer URL with the same prefix from being removed
            // too. For example, an entry for ".../avatar/12" must not match the key of
            // ".../avatar/1".
            imageLoader.invalidate(uri);
        }
        // Requests the avatar again without reading or writing Picasso's memory cache, so the new
        // image is fetched rather than served from memory.
        RequestCreator imageRequest = Picasso.get().load(avatarUrl);
        imageRequest.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        imageRequest.fetch();
        Context context = this.context;
        // cropped.png is the file startCrop writes to; deleting it leaves no stale crop behind for
        // the next pick.
        File croppedFile = new File(context.getCacheDir(), "cropped.png");
        if (croppedFile.exists()) {
            croppedFile.delete();
        }
        File tempAvatarFile = new File(context.getCacheDir(), "temp_avatar.png");
        if (tempAvatarFile.exists()) {
            tempAvatarFile.delete();
        }
    }

    /** Where the camera writes the photo it takes (kept until the camera returns). */
    public final Uri getPendingUri() {
        return this.cameraPhotoUri;
    }

    /**
     * Must hold the camera's output URI before the 101 result arrives; if it is null then, the
     * camera result skips the crop and nothing is uploaded.
     */
    public final void setPendingUri(Uri uri) {
        this.cameraPhotoUri = uri;
    }

    /** The context progress dialogs are shown in: the activity. */
    public final BaseActivity getDialogContext() {
        return this.activity;
    }

    /** The new avatar is uploaded: the cached copies of the old one are dropped and it is fetched again. */
    public final void onAvatarUpdated() {
        clearCachedFiles();
    }

    /** Where avatar events (the new avatar, an upload error) are posted: the event bus. */
    public final EventBus getAvatarEvents() {
        return this.eventBus;
    }

    /** The round avatar drawable of the new avatar bitmap (HomeFragment's avatar change). */
    public final RoundedAvatarDrawable avatarDrawable(Bitmap avatar) {
        return createCircularDrawable(avatar);
    }

    /**
     * Sets up a round drawable, then compares its radius with half of the bitmap's longer side.
     * For a 200x200 bitmap both are 100, so the drawable stays circular. For a 300x200 bitmap the
     * first radius is 100 and the longer half is 150, so isCircular is cleared and the radius
     * becomes 150. When the longer half is 0.05 or less, as for an empty bitmap, the shader is
     * removed.
     */
    public final RoundedAvatarDrawable createCircularDrawable(Bitmap imageBitmap) {
        CommonUtils.checkNotNullParameter(imageBitmap, "imageBitmap");
        RoundedAvatarDrawable roundedDrawable = new RoundedAvatarDrawable(this.resourceManager, imageBitmap);
        roundedDrawable.isCircular = true;
        roundedDrawable.applyGravity = true;
        roundedDrawable.cornerRadius = Math.min(roundedDrawable.bitmapHeight, roundedDrawable.bitmapWidth) / 2;
        Paint paint = roundedDrawable.paint;
        BitmapShader bitmapShader = roundedDrawable.bitmapShader;
        paint.setShader(bitmapShader);
        roundedDrawable.invalidateSelf();
        float fMax = Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f;
        if (roundedDrawable.cornerRadius != fMax) {
            roundedDrawable.isCircular = false;
            if (fMax > 0.05f) {
                paint.setShader(bitmapShader);
            } else {
                paint.setShader(null);
            }
            roundedDrawable.cornerRadius = fMax;
            roundedDrawable.invalidateSelf();
        }
        return roundedDrawable;
    }

    /**
     * Builds a new two-layer drawable on each call. The anchorBackgroundColor fill is drawn first,
     * and the placeholder icon goes on top. The icon is tinted with tintColor in SRC_ATOP, so only
     * its opaque pixels take the color.
     */
    public final LayerDrawable createPlaceholder() {
        Drawable drawable = this.resourceManager.getDrawable(R.mipmap.avatar_placeholder_dark);
        BaseColorScheme baseColorScheme = this.templatedUiSettings;
        if (drawable != null) {
            drawable.setColorFilter(ViewBindings.colorFilter(baseColorScheme.tintColor, BlendModeCompat.SRC_ATOP));
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(baseColorScheme.anchorBackgroundColor);
        return new LayerDrawable(new Drawable[]{gradientDrawable, drawable});
    }

    /**
     * Asks for the camera permission with the rationale texts and the permanently-denied texts. A
     * grant hands over to AvatarPickerAction 1 and an error goes to cameraPermissionErrorHandler.
     * The subscription is kept in disposables.
     */
    public final void requestCameraPermission() {
        AppResources resources = this.resourceManager;
        io.reactivex.x_2 permissionResult = this.permissionsManager.requestPermission(PermissionType.CAMERA, new Pair(resources.getString(R.string.permission_request_camera_title), resources.getString(R.string.permission_request_camera_body)), new Pair(resources.getString(R.string.permission_permanently_denied_camera_title), resources.getString(R.string.permission_permanently_denied_camera_body)));
        FunctionConsumer onGranted = new FunctionConsumer(8, new AvatarPickerAction(this, 1));
        ErrorAndResultMapper errorAndResultMapper = ErrorAndResultMapper.cameraPermissionErrorHandler;
        io.reactivex.disposables.Disposable subscription = permissionResult.subscribe(onGranted, new FunctionConsumer(9, errorAndResultMapper));
        CommonUtils.checkNotNullExpressionValue(subscription, "subscribe(...)");
        ImageViews.addDisposable(this.disposables, subscription);
    }

    /**
     * Does nothing for a null view. A logged-out user gets only the placeholder and no request is
     * made; for a logged-in user the avatar URL is loaded with a circle crop.
     */
    public final void loadAvatar(ImageView imageView) {
        if (imageView != null) {
            SessionStore sessionStore = this.storageHelper;
            if (!sessionStore.isLoggedIn()) {
                imageView.setImageDrawable(createPlaceholder());
                return;
            }
            String userId = sessionStore.getUserId();
            String avatarUrl = PriceFormatUtils.avatarUrlFor(userId == null ? "" : userId);
            // Two separate instances, so the loading slot and the error slot don't share one
            // drawable's bounds and state.
            LayerDrawable placeholder = createPlaceholder();
            LayerDrawable errorPlaceholder = createPlaceholder();
            ImageTransformation[] imageTransformationArr = {new CircleCropTransformation()};
            CommonUtils.loadImage(imageView, avatarUrl, true, true, placeholder, errorPlaceholder, null, null, false, imageTransformationArr, 224);
        }
    }

    /**
     * Handles at most one result per launch. getAndSet(false) reads and clears the flag together,
     * so an event that arrives while no launch is pending, or a second event for the same launch,
     * is ignored.
     */
    @Subscribe
    public final void onActivityResultEvent(ActivityResultEvent activityResultEvent) {
        CommonUtils.checkNotNullParameter(activityResultEvent, "event");
        if (!this.awaitingResult.getAndSet(false)) {
            return;
        }
        int resultCode = activityResultEvent.resultCode;
        int requestCode = activityResultEvent.requestCode;
        // -1 is Activity.RESULT_OK. Any other code ends here, and only camera (101) and gallery
        // (102) failures are logged, so a cancelled picker (103) or crop (104) returns quietly.
        if (resultCode != -1) {
            if (requestCode == 101 || requestCode == 102) {
                EventTracker.logEvent("Profile_Photo_Add_Failed", new Pair("Error", "Error from onActivityResult"));
            }
            return;
        }
        Intent intent = activityResultEvent.data;
        switch (requestCode) {
            // The camera writes to cameraPhotoUri, so the result intent is not read here.
            case 101: {
                EventTracker.logEvent("Profile_Photo_Added");
                Uri photoUri = this.cameraPhotoUri;
                if (photoUri != null) {
                    startCrop(photoUri);
                }
                break;
            }
            case 102:
                EventTracker.logEvent("Profile_Photo_Added");
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        startCrop(data);
                        break;
                    }
                }
                return;
            case 103: {
                EventTracker.logEvent("Profile_Photo_Added");
                new MediaPickerContract();
                // parseResult is given RESULT_OK, which matches the check above; a null URI means
                // nothing was picked.
                Uri pickedUri = MediaPickerContract.parseResult(intent, -1);
                if (pickedUri == null) {
                    return;
                }
                startCrop(pickedUri);
                break;
            }
            // uCrop puts the cropped file's URI in the OutputUri extra; when the intent or the
            // extra is missing, the result ends here without an upload.
            case 104:
                if (intent != null) {
                    Uri outputUri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    if (outputUri != null) {
                        // Builds one single-value pipeline. The bitmap is read from the output
                        // URI, passed through bitmapScaler and then through AvatarPickerAction 2,
                        // with AvatarPickerAction 3 attached as a side step. Action 4 receives the
                        // success and action 5 receives the error.
                        TaggedCallable bitmapTask = new TaggedCallable(outputUri, 7, this);
                        io.reactivex.internal.operators.single.k_2 bitmapSource = new io.reactivex.internal.operators.single.k_2(bitmapTask, 1);
                        ErrorAndResultMapper bitmapScaler = ErrorAndResultMapper.bitmapScaler;
                        FunctionAdapter scaleFunction = new FunctionAdapter(29, bitmapScaler);
                        io.reactivex.internal.operators.single.m_2 scaledBitmap = new io.reactivex.internal.operators.single.m_2(bitmapSource, scaleFunction, 1);
                        AvatarPickerAction uploadAction = new AvatarPickerAction(this, 2);
                        RxSingleAdapter uploadFunction = new RxSingleAdapter(0, uploadAction);
                        io.reactivex.internal.operators.single.m_2 processed = new io.reactivex.internal.operators.single.m_2(scaledBitmap, uploadFunction, 0);
                        AvatarPickerAction showLoadingAction = new AvatarPickerAction(this, 3);
                        FunctionConsumer showLoading = new FunctionConsumer(10, showLoadingAction);
                        io.reactivex.x_2 pipeline = new io.reactivex.internal.operators.single.h_2(processed, showLoading, 3);
                        AvatarPickerAction successAction = new AvatarPickerAction(this, 4);
                        FunctionConsumer onSuccess = new FunctionConsumer(11, successAction);
                        AvatarPickerAction errorAction = new AvatarPickerAction(this, 5);
                        io.reactivex.disposables.Disposable subscription = pipeline.subscribe(onSuccess, new FunctionConsumer(12, errorAction));
                        CommonUtils.checkNotNullExpressionValue(subscription, "subscribe(...)");
                        // Added to disposables so the upload is disposed of with the picker's
                        // other subscriptions.
                        this.disposables.add(subscription);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Launches uCrop on the given image with request code 104 and writes the output to cropped.png
     * in the cache directory, so each crop overwrites the one before. The options set a 1:1 ratio,
     * a circular dimmed overlay, an output of at most 200x200 and the PNG format.
     */
    public final void startCrop(Uri uri) {
        Context context = this.context;
        Uri uriFromFile = Uri.fromFile(ImageViews.cacheFile(context, "cropped.png"));
        Bundle bundle = new CropOptions().bundle;
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
        bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", 200);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 200);
        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
        CropRequest cropRequest = new CropRequest(uri, uriFromFile);
        ((Bundle) cropRequest.options).putAll(bundle);
        ((Intent) cropRequest.intent).setClass(context, UCropActivity.class);
        ((Intent) cropRequest.intent).putExtras((Bundle) cropRequest.options);
        Intent cropIntent = (Intent) cropRequest.intent;
        CommonUtils.checkNotNullExpressionValue(cropIntent, "getIntent(...)");
        // Raised again here because onActivityResultEvent cleared it for the previous result
        // before calling this method; without it the 104 result would be ignored.
        this.awaitingResult.set(true);
        this.activity.startActivityForResult(cropIntent, 104);
    }
}
