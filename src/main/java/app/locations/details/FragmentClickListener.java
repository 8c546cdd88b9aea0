/*
 * Handles taps on the location details screen, with the branch chosen by the index fixed when the
 * listener is built, so one class serves many buttons. Most branches read the current Location
 * from the fragment's ShellViewModel and end by starting an intent through the activity held by
 * the view model's MapLauncher. Several of them try an app URI first and fall back to a web or
 * store address when that launch throws. Index 3 adds the location to, or removes it from, the
 * signed-in user's favourites through an RxJava Completable while a progress dialog is shown.
 * Index 15 shows the opening hours in a dialog, and an index with no case opens the login screen.
 */
package app.locations.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.locations.Links;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationExternalLink;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;

import app.format.PriceFormatUtils;

import app.checkin2.EventTracker;
import app.checkin2.UserFeatureGate;
import app.checkin2.FunctionAdapter;

import app.checkout.handlers.SessionStore;

import io.reactivex.Completable;
import io.reactivex.x_2;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.collections.ListUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import app.checkin.RxKotlinAdapter;

import app.support.MapLauncher;

import app.dialog.CustomDialogFragment;

import app.dialog.DialogType;

import app.tenant.AppResources;

import app.tenant.ProgressDialogs;

import app.ui.progress.ProgressDialog;

import app.login.LoginEventHandler;

import app.navigation.Navigator;

import kotlin.Lazy;

import app.actions.ActionConsumer;


import kotlin.text.StringsKt;

/**
 * Click listener for the buttons of the location details screen, selected by index.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values from 0 to 15 each have a case, and any other value falls
     * to the default, which opens login.
     */
    public final int index;
    public final LocationDetailsFragment fragment;

    public FragmentClickListener(LocationDetailsFragment instance, int offset) {
        this.index = offset;
        this.fragment = instance;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
        case 0: {
            // Throws if the fragment reference is null; every branch starts with this check.
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            // When the view model's location holder yields null, the tap does nothing and no event
            // is tracked.
            if (mLocation != null) {
                EventTracker.trackEvent("Location_Phone_Tapped");
                String number = mLocation.getPhone();
                // A null or empty phone number skips dialling; DIAL only fills in the dialer with
                // "tel:" plus the number and does not place the call.
                if (!TextUtils.isEmpty((CharSequence)number)) {
                    Intrinsics.checkNotNull((Object)number);
                    Navigator navigator = shellViewModel.navigationCallback;
                    navigator.getClass();
                    Intent callIntent = new Intent("android.intent.action.DIAL");
                    callIntent.setData(Uri.parse((String)("tel:" + number)));
                    navigator.activity.startActivity(callIntent);
                }
            }
            return;
        }
        case 1: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_Instagram");
                Links links = mLocation.getLinks();
                if (links != null) {
                    LocationExternalLink externalLink = links.getInstagram();
                    if (externalLink != null) {
                        String username = externalLink.getId();
                        if (username != null) {
                            MapLauncher launcher = shellViewModel.externalLinksUtils;
                            launcher.getClass();
                            Uri id = Uri.parse((String)("https://instagram.com/_u/" + username));
                            Intent likeIng = new Intent("android.intent.action.VIEW", id);
                            likeIng.setPackage("com.instagram.android");
                            // The intent is limited to the app package; if the query finds no
                            // activity, the same URI is opened without a package so any handler
                            // for it can take it.
                            List<ResolveInfo> list = launcher.activity.getPackageManager().queryIntentActivities(likeIng, 65536);
                            Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
                            if (list.size() > 0 ? true : false) {
                                launcher.activity.startActivity(likeIng);
                            } else {
                                launcher.activity.startActivity(new Intent("android.intent.action.VIEW", id));
                            }
                        }
                    }
                }
            }
            return;
        }
        case 2: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_Share");
                // Without an address nothing is shared, although the event above has already been
                // tracked.
                if (mLocation.getAddress() == null) return;
                String locationName = mLocation.getName();
                String locationAddress = mLocation.getAddress().getFormattedAddress();
                MapLauncher launcher = shellViewModel.externalLinksUtils;
                // Builds the text as share message, name, then formatted address; for example
                // "Visit", "High St" and "1 High St" give "Visit High St. 1 High St".
                String yourMessage = launcher.configManager.getShareMessage() + " " + locationName + ". " + locationAddress;
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.TEXT", yourMessage);
                Intent shareIntent = Intent.createChooser((Intent)sendIntent, (CharSequence)"Share Using");
                launcher.activity.startActivity(shareIntent);
            }
            return;
        }
        case 3: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            // A logged-out user is sent to login and nothing else happens.
            if (!((BaseFragment)this.fragment).getStorageHelper().isLoggedIn()) {
                ((BaseFragment)this.fragment).getNavigationCallback().openLogin();
                return;
            }
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation == null) return;
            String locationId = mLocation.getId();
            // A second check against the view model's own storage helper; if it fails the tap
            // returns silently, unlike the check above, which opens login.
            if (!shellViewModel.storageHelper.isLoggedIn()) return;
            Intrinsics.checkNotNull((Object)locationId);
            // toggle the location in the user's favourites, showing progress while the update runs
            boolean isCurrentlyFavourite = shellViewModel.favouriteLocationsManager.hasFeature(locationId);
            // The action flips the current state: a favourite location is removed, any other
            // location is added.
            boolean addToFavourites = isCurrentlyFavourite != true;
            // This preset value stays in place when no change is needed, that is when removing an
            // id that is not in the list or adding one that already is.
            Completable addOperation = io.reactivex.internal.operators.completable.j_2.a;
            UserFeatureGate manager = shellViewModel.favouriteLocationsManager;
            AppResources appResources = manager.resourceManager;
            SessionStore sessionStore = manager.storageHelper;
            if (!addToFavourites) {
                User user = sessionStore.isLoggedIn() ? (User)sessionStore.getUser() : null;
                // With no stored user the operation becomes an error built from the generic error
                // string; it is still subscribed below, so the error callback runs.
                if (user == null) {
                    IllegalStateException noSessionError = new IllegalStateException(appResources.getString(R.string.error_abstract));
                    addOperation = Completable.error(noSessionError);
                } else {
                    List list = user.getFavouriteLocations();
                    // Null entries are dropped and a missing list counts as empty, so a favourites
                    // list of [A, null] becomes the mutable list [A].
                    List newLocations = list != null ? ListUtilsKt.toMutableList(ListUtilsKt.filterNotNull(list)) : new ArrayList();
                    if (newLocations.contains(locationId)) {
                        UpdateUserDetailsRequest newDetails = new UpdateUserDetailsRequest();
                        // The request carries the list without this id; for example, removing B
                        // from [A, B] sends [A].
                        newDetails.setFavouriteLocations(ListUtilsKt.minus(newLocations, locationId));
                        // The SDK update call is wrapped, combined with a handler built from the
                        // location id, and the resulting Completable replaces the preset value.
                        x_2 operationSingle = x_2.wrap(manager.sdkHelper.updateUserDetails(newDetails, null));
                        LoginEventHandler loginEventHandler = new LoginEventHandler(locationId, 15);
                        FunctionAdapter functionAdapter = new FunctionAdapter(21, loginEventHandler);
                        io.reactivex.internal.operators.single.h_2 peppersdkSubmissionSingle = new io.reactivex.internal.operators.single.h_2(operationSingle, functionAdapter, 3);
                        addOperation = peppersdkSubmissionSingle.e();
                    }
                }
            } else {
                User user = sessionStore.isLoggedIn() ? (User)sessionStore.getUser() : null;
                if (user == null) {
                    IllegalStateException noSessionError = new IllegalStateException(appResources.getString(R.string.error_abstract));
                    addOperation = Completable.error(noSessionError);
                } else {
                    List list = user.getFavouriteLocations();
                    List newLocations = list != null ? ListUtilsKt.toMutableList(ListUtilsKt.filterNotNull(list)) : new ArrayList();
                    if (!newLocations.contains(locationId)) {
                        int n = newLocations.size();
                        Lazy lazy = manager.maxFavourites;
                        // Adding is allowed only below the limit: with a limit of 3, the list [A,
                        // B] of size 2 gets C appended and [A, B, C] is sent, while a list of size
                        // 3 produces the limit error instead.
                        if (n < ((Number)lazy.getValue()).intValue()) {
                            UpdateUserDetailsRequest newDetails = new UpdateUserDetailsRequest();
                            newDetails.setFavouriteLocations(ListUtilsKt.plus(newLocations, locationId));
                            x_2 operationSingle = x_2.wrap(manager.sdkHelper.updateUserDetails(newDetails, null));
                            LoginEventHandler loginEventHandler = new LoginEventHandler(locationId, 14);
                            FunctionAdapter functionAdapter = new FunctionAdapter(22, loginEventHandler);
                            io.reactivex.internal.operators.single.h_2 peppersdkSubmissionSingle = new io.reactivex.internal.operators.single.h_2(operationSingle, functionAdapter, 3);
                            addOperation = peppersdkSubmissionSingle.e();
                        } else {
                            PepperError pepperError;
                            // The singular message is used when the limit is exactly 1, and the
                            // plural one for any other limit.
                            if (((Number)lazy.getValue()).intValue() == 1) {
                                pepperError = new PepperError(appResources.getString(R.string.error_max_favourite_locations_reached_single));
                            } else {
                                String errorMessage = appResources.getString(R.string.error_max_favourite_locations_reached);
                                pepperError = new PepperError(errorMessage);
                            }
                            addOperation = Completable.error(pepperError);
                        }
                    }
                }
            }
            // The progress dialog is shown before subscribing, on every path, including the preset
            // value and the error cases, and its helper goes to ActionConsumer, which wraps the
            // operation.
            ProgressDialog dialogHelper = ProgressDialogs.show(shellViewModel.loadingManager, R.string.progress_abstract, 14);
            Completable wrappedAction = io.reactivex.a_2.o(new ActionConsumer(0, (Object)dialogHelper).apply(addOperation));
            // The completion task receives the new state and the error callback receives the state
            // before the tap.
            ActionTask autoDisposeAction = new ActionTask(0, (Object)shellViewModel, addToFavourites);
            ActionCallback errorCallback = new ActionCallback(0, (Object)shellViewModel, isCurrentlyFavourite);
            Disposable disposable = wrappedAction.subscribe(autoDisposeAction, new RxKotlinAdapter(5, errorCallback));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            // The subscription is stored in the view model's disposables rather than kept by this
            // listener.
            shellViewModel.disposables.add(disposable);
            return;
        }
        case 4: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ((LocationDetailsFragment)this.fragment).onDescriptionClicked();
            return;
        }
        case 5: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            this.fragment.onDescriptionClicked();
            return;
        }
        case 6: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                MapLauncher launcher = shellViewModel.externalLinksUtils;
                launcher.getClass();
                // fromParts places the email address as the mailto scheme-specific part, and the
                // chooser title comes from a string resource.
                Uri data = Uri.fromParts((String)"mailto", (String)mLocation.getEmail(), null);
                Intent emailIntent = new Intent("android.intent.action.SENDTO", data);
                Intent chooser = Intent.createChooser((Intent)emailIntent, (CharSequence)launcher.activity.getString(R.string.location_send_email));
                launcher.activity.startActivity(chooser);
            }
            return;
        }
        case 7: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ((LocationDetailsFragment)this.fragment).onDirectionsClicked();
            return;
        }
        case 8: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            this.fragment.onDirectionsClicked();
            return;
        }
        case 9: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_Facebook");
                Links links = mLocation.getLinks();
                if (links != null) {
                    LocationExternalLink externalLink = links.getFacebook();
                    if (externalLink != null) {
                        String username = externalLink.getId();
                        if (username != null) {
                            MapLauncher launcher = shellViewModel.externalLinksUtils;
                            Context context = launcher.activity;
                            // If no activity handles the app URI, startActivity throws; the catch
                            // then opens the web page for the same id.
                            try {
                                Uri facebookUri = Uri.parse((String)("fb://page/" + username));
                                context.startActivity(new Intent("android.intent.action.VIEW", facebookUri));
                            }
                            catch (Exception e) {
                                Uri facebookWebUri = Uri.parse((String)("https://www.facebook.com/" + username));
                                context.startActivity(new Intent("android.intent.action.VIEW", facebookWebUri));
                            }
                        }
                    }
                }
            }
            return;
        }
        case 10: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_Foursquare");
                Links links = mLocation.getLinks();
                if (links != null) {
                    LocationExternalLink externalLink = links.getFoursquare();
                    if (externalLink != null) {
                        String username = externalLink.getId();
                        if (username != null) {
                            MapLauncher launcher = shellViewModel.externalLinksUtils;
                            launcher.getClass();
                            // Only a web URL is used here, with no app URI attempted first.
                            Uri foursquareWebUri = Uri.parse((String)("https://foursquare.com/venue/" + username));
                            Intent foursquareIntent = new Intent("android.intent.action.VIEW", foursquareWebUri);
                            launcher.activity.startActivity(foursquareIntent);
                        }
                    }
                }
            }
            return;
        }
        case 11: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_City_Mapper");
                // Without a geo location there are no coordinates to send, so the tap stops after
                // tracking the event.
                if (mLocation.getGeoLocation() == null) return;
                double userLat = mLocation.getLatitude();
                double userLng = mLocation.getLongitude();
                Context context = shellViewModel.externalLinksUtils.activity;
                try {
                    Object[] objectArray = new Object[]{userLat, userLng};
                    // %f prints six decimals in Locale.US, e.g. 51.5 becomes "51.500000".
                    String appUri = String.format((Locale)Locale.US, (String)"citymapper://directions?endcoord=%f,%f", (Object[])Arrays.copyOf(objectArray, 2));
                    Intrinsics.checkNotNullExpressionValue(appUri, "format(...)");
                    Uri cityMapperUri = Uri.parse((String)appUri);
                    context.startActivity(new Intent("android.intent.action.VIEW", cityMapperUri));
                }
                catch (Exception e) {
                    // The fallback formats the same coordinates into a web URL, with the same
                    // six-decimal Locale.US output.
                    Object[] objectArray = new Object[]{userLat, userLng};
                    String webUri = String.format((Locale)Locale.US, (String)"https://citymapper.com/directions?endcoord=%f,%f", (Object[])Arrays.copyOf(objectArray, 2));
                    Intrinsics.checkNotNullExpressionValue(webUri, "format(...)");
                    Uri cityMapperWebUri = Uri.parse((String)webUri);
                    context.startActivity(new Intent("android.intent.action.VIEW", cityMapperWebUri));
                }
            }
            return;
        }
        case 12: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_Hailo");
                if (mLocation.getGeoLocation() == null) return;
                double userLat = mLocation.getLatitude();
                double userLng = mLocation.getLongitude();
                // The address line defaults to an empty string and is inserted as given by the %s
                // placeholder.
                String address = mLocation.getAddress() != null ? mLocation.getAddress().getAddressLine() : "";
                Context context = shellViewModel.externalLinksUtils.activity;
                try {
                    Object[] objectArray = new Object[]{userLat, userLng, address};
                    String appUri = String.format((Locale)Locale.US, (String)"hailoapp://confirm?destinationCoordinate=%f,%f&destinationAddress=%s", (Object[])Arrays.copyOf(objectArray, 3));
                    Intrinsics.checkNotNullExpressionValue(appUri, "format(...)");
                    Uri hailoUri = Uri.parse((String)appUri);
                    context.startActivity(new Intent("android.intent.action.VIEW", hailoUri));
                }
                catch (Exception e) {
                    // When the app URI cannot be launched, the store listing for the app is opened
                    // instead of a web page.
                    Intent iPlayStore = new Intent("android.intent.action.VIEW");
                    iPlayStore.setData(Uri.parse((String)"market://details?id=com.hailocab.consumer"));
                    context.startActivity(iPlayStore);
                }
            }
            return;
        }
        case 13: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_Uber");
                if (mLocation.getGeoLocation() == null) return;
                // Uri.encode escapes the location name, so "High St" becomes "High%20St" before it
                // is formatted into the link.
                Object[] objectArray = new Object[]{mLocation.getLatitude(), mLocation.getLongitude(), Uri.encode(mLocation.getName())};
                MapLauncher launcher = shellViewModel.externalLinksUtils;
                launcher.getClass();
                String ubeUri = String.format((Locale)Locale.US, (String)"https://m.uber.com/ul/?action=setPickup&dropoff[latitude]=%f&dropoff[longitude]=%f&dropoff[nickname]=%s", (Object[])objectArray);
                Intrinsics.checkNotNullExpressionValue(ubeUri, "format(...)");
                Uri uberUri = Uri.parse((String)ubeUri);
                Intent uberIntent = new Intent("android.intent.action.VIEW", uberUri);
                launcher.activity.startActivity(uberIntent);
            }
            return;
        }
        case 14: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ShellViewModel shellViewModel = (ShellViewModel)((BaseFragment)this.fragment).getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            if (mLocation != null) {
                EventTracker.trackEvent("Link_Button_Tapped_Twitter");
                Links links = mLocation.getLinks();
                if (links != null) {
                    LocationExternalLink externalLink = links.getTwitter();
                    if (externalLink != null) {
                        String username = externalLink.getId();
                        if (username != null) {
                            MapLauncher launcher = shellViewModel.externalLinksUtils;
                            Context context = launcher.activity;
                            try {
                                // getPackageInfo throws when the app is not installed, which skips
                                // straight to the web fallback before any app URI is tried.
                                context.getPackageManager().getPackageInfo("com.twitter.android", 0);
                                Uri twitterUri = Uri.parse((String)("twitter://user?screen_name=" + username));
                                context.startActivity(new Intent("android.intent.action.VIEW", twitterUri));
                            }
                            catch (Exception e) {
                                Uri twitterWebUri = Uri.parse((String)("https://twitter.com/#!/" + username));
                                context.startActivity(new Intent("android.intent.action.VIEW", twitterWebUri));
                            }
                        }
                    }
                }
            }
            return;
        }
        case 15: {
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ArrayList openDialogs = CustomDialogFragment.openDialogs;
            DialogType dialogType = DialogType.INFO;
            ShellViewModel shellViewModel = (ShellViewModel)this.fragment.getPresenter();
            Location mLocation = (Location)shellViewModel.location.C();
            // trimIndent drops the blank first and last lines and the shared twelve-space indent,
            // leaving one line per day, each a day label followed by that day's hours; a null
            // location gives empty text.
            String openingHoursText = mLocation != null ? StringsKt.trimIndent("\n            " + shellViewModel.resourceManager.getString(R.string.opening_monday) + mLocation.getOpeningHours().getMonday() + "\n            " + shellViewModel.resourceManager.getString(R.string.opening_tuesday) + mLocation.getOpeningHours().getTuesday() + "\n            " + shellViewModel.resourceManager.getString(R.string.opening_wednesday) + mLocation.getOpeningHours().getWednesday() + "\n            " + shellViewModel.resourceManager.getString(R.string.opening_thursday) + mLocation.getOpeningHours().getThursday() + "\n            " + shellViewModel.resourceManager.getString(R.string.opening_friday) + mLocation.getOpeningHours().getFriday() + "\n            " + shellViewModel.resourceManager.getString(R.string.opening_saturday) + mLocation.getOpeningHours().getSaturday() + "\n            " + shellViewModel.resourceManager.getString(R.string.opening_sunday) + mLocation.getOpeningHours().getSunday() + "\n            ") : "";
            CustomDialogFragment dialog = PriceFormatUtils.createDialog(dialogType, null, openingHoursText);
            FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            try {
                CustomDialogFragment dialogFragment = dialog;
                String dialogTag = "dialog";
                // The dialog uses the child fragment manager, so it belongs to this fragment, and
                // it is shown under the tag "dialog".
                dialogFragment.show(fragmentManager, dialogTag);
            }
            catch (IllegalStateException e) {
                return;
            }
            return;
        }
        default:
            Intrinsics.checkNotNullParameter((Fragment)this.fragment, "this$0");
            ((BaseFragment)this.fragment).getNavigationCallback().openLogin();
            return;
        }
    }
}
