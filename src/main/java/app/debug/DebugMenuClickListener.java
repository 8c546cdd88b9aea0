/*
 * One click listener serves every button of the debug screen: the actionId given at construction
 * picks which action runs, and the DebugFragment supplies context, view binding and its injected
 * services. The actions fetch app layouts, push a location into the debug session, switch or enter
 * the template URL, open settings dialogs, wipe the cache and restart, show tenant settings as
 * JSON, or ask for a password. Fields the fragment gets by injection must be set before a click,
 * or the matching case throws.
 */
package app.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import app.api.AppLayoutApi;
import app.checkout.handlers.PepperRepository;
import app.checkout4.FragmentDebugBinding;
import app.common.CommonActions;
import app.data2.ApiType;
import app.debug.localization.DebugLocalizationDialog;
import app.debugconfig.DebugConfigSettingsDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import runtime.Checks;
import app.layoutcache.DebugSession;
import app.model2.ShortLocationRecord;
import app.payment2.EnterFieldDialogFragment;
import threading.RxSchedulers;
import app.launcher.AppRestarter;
import app.rx2.ErrorHandler;
import app.sdk.SdkConfig;
import rx.adapters.ClearSessionEvent;
import app.util.ViewUtils;

import com.gourmetburgerkitchen.app.R;
import com.google.gson.GsonBuilder;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DebugMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick; any value outside 0 to 8 falls to the password dialog.
     */
    public final int actionId;
    public final DebugFragment fragment;

    public DebugMenuClickListener(DebugFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DebugFragment debugFragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                // Shown before the request starts; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(debugFragment.requireContext(), "Please wait", 0).show();
                PepperRepository repository = debugFragment.sdkHelper;
                // A missing sdkHelper throws UninitializedPropertyAccessException rather than
                // skipping the action.
                if (repository == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sdkHelper");
                    throw null;
                }
                String tenantId = debugFragment.getConfigDataManager().getTenantId();
                // The layout API is created from the repository's SDK and queried for the current
                // tenant; the response goes to two DebugLayoutDialogAction handlers, modes 0 and
                // 1.
                AppLayoutApi appLayoutApi = (AppLayoutApi) repository.pepperSdk.create(AppLayoutApi.class);
                ViewUtils.subscribeTo(appLayoutApi.getAppLayouts(tenantId).b(RxSchedulers.background)
                                .b(ErrorHandler.wrap(repository.rxUtils)),
                        new DebugLayoutDialogAction(debugFragment, 0), new DebugLayoutDialogAction(debugFragment, 1));
                return;
            }
            case 1: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                // The spinner position indexes the fragment's locations list, so the list must
                // line up with the spinner's entries; a null list or a null entry does nothing.
                int selectedItemPosition = ((FragmentDebugBinding) debugFragment.getBinding()).locationSpinner.getSelectedItemPosition();
                List list = debugFragment.locations;
                if (list != null) {
                    ShortLocationRecord shortLocationRecord = (ShortLocationRecord) list.get(selectedItemPosition);
                    if (shortLocationRecord != null) {
                        // Builds a Location with the "gps" provider from the record's coordinates
                        // and emits it inside a ClearSessionEvent on the debug session's events
                        // subject.
                        Location location = new Location("gps");
                        location.setLatitude(shortLocationRecord.latitude);
                        location.setLongitude(shortLocationRecord.longitude);
                        DebugSession debugSession = debugFragment.currentSession;
                        if (debugSession == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentSession");
                            throw null;
                        }
                        ClearSessionEvent event = new ClearSessionEvent(location);
                        debugSession.events.onNext(event);
                    }
                }
                return;
            }
            case 2: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                // Sets the template URL to the beta string resource, then leaves the screen
                // through the back dispatcher; case 3 does the same with the production resource.
                SdkConfig.setTemplateUrl(debugFragment.getString(R.string.v4_template_url_beta));
                debugFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 3: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                SdkConfig.setTemplateUrl(debugFragment.getString(R.string.v4_template_url_prod));
                debugFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 4: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(debugFragment.getContext(), R.style.AppTheme_AlertDialog);
                builder.setTitle(R.string.dialog_enter_url_title);
                LinearLayout linearLayout = new LinearLayout(debugFragment.getContext());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; orientation 1 is vertical, so the
                // text field sits above the spinner.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                linearLayout.setOrientation(1);
                EditText editText = new EditText(debugFragment.getContext());
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                // Pre-filled with the scheme, with the cursor placed after it at index 8.
                editText.setText("https://");
                editText.setSelection(editText.getText().length());
                linearLayout.addView(editText, -1, -2);
                // Insertion order is kept, so the spinner lists TEMPLATE first, mapped to null,
                // then each ApiType by name in declaration order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("TEMPLATE", null);
                ApiType[] values = ApiType.values();
                int length = values.length;
                int index = 0;
                while (index < length) {
                    ApiType apiType = values[index];
                    linkedHashMap.put(apiType.name(), apiType);
                    index++;
                }
                Spinner spinner = new Spinner(debugFragment.getContext());
                spinner.setAdapter(new ArrayAdapter(debugFragment.requireContext(), android.R.layout.simple_list_item_1,
                        new ArrayList(linkedHashMap.keySet())));
                linearLayout.addView(spinner, -1, -2);
                builder.setView(linearLayout);
                // OK receives the text field, spinner, map and fragment; Clear receives everything
                // except the text field; Cancel only cancels.
                builder.setPositiveButton(R.string.ok, new UrlSubmitClickListener(editText, spinner, linkedHashMap, debugFragment));
                builder.setNeutralButton("Clear", new TypeSelectClickListener(spinner, linkedHashMap, debugFragment));
                builder.setNegativeButton(R.string.cancel, new CancelClickListener());
                builder.show();
                return;
            }
            case 5: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                // Shown on the child fragment manager with a fixed tag; case 6 does the same for
                // the localization dialog.
                new DebugConfigSettingsDialogFragment().show(debugFragment.getChildFragmentManager(), "DebugConfigSettingsDialogFragment");
                return;
            }
            case 6: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                new DebugLocalizationDialog().show(debugFragment.getChildFragmentManager(), "DebugLocalizationDialogFragment");
                return;
            }
            case 7: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                // Wipe the cache, then restart the process
                File cacheDir = debugFragment.requireContext().getApplicationContext().getCacheDir();
                // Deletes the application cache directory and everything in it, if there is one.
                if (cacheDir != null) {
                    kotlin.io.FilesKt.deleteRecursively(cacheDir);
                }
                Context requireContext = debugFragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Asks AppRestarter to restart the app, then ends this process with exit status 0.
                AppRestarter.restart(requireContext, null);
                System.exit(0);
                // Reached only if System.exit returns; it keeps this case from falling through.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 8: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                TenantSettings currentSettings = debugFragment.getConfigDataManager().getCurrentSettings();
                String settingsText;
                if (currentSettings != null) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setPrettyPrinting();
                    // Pretty-printed Gson JSON of the current tenant settings; null settings show
                    // "NO SETTINGS" instead.
                    settingsText = gsonBuilder.create().toJson(currentSettings).toString();
                    if (settingsText == null) {
                        settingsText = "NO SETTINGS";
                    }
                } else {
                    settingsText = "NO SETTINGS";
                }
                NestedScrollView nestedScrollView = new NestedScrollView(debugFragment.requireContext(), null);
                new ViewGroup.LayoutParams(-1, -1);
                // Unit 1 is COMPLEX_UNIT_DIP, so 16 dp is converted to pixels; at density 2.0 the
                // padding is 32 px on every side.
                int applyDimension = (int) TypedValue.applyDimension(1, 16.0f, debugFragment.getResources().getDisplayMetrics());
                nestedScrollView.setPadding(applyDimension, applyDimension, applyDimension, applyDimension);
                // With clipping off, the text can scroll into the padding area.
                nestedScrollView.setClipToPadding(false);
                debugFragment.getUiDecorator().styleContainer(nestedScrollView);
                TextView textView = new TextView(debugFragment.requireContext());
                textView.setText(settingsText);
                debugFragment.getUiDecorator().decorateTextView(textView);
                nestedScrollView.addView(textView, -1, -1);
                // The scrolling settings text is shown in a bottom sheet dialog.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(debugFragment.requireContext());
                sheetDialog.setContentView(nestedScrollView);
                sheetDialog.show();
                return;
            }
            default: {
                int defaultId = DebugFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(debugFragment, "this$0");
                int dialogId = EnterFieldDialogFragment.DEFAULT_ID;
                // Asks for a password with an empty starting value; the dialog is given
                // DialogActionListener mode 0 for this fragment.
                EnterFieldDialogFragment dialog = CommonActions.createEnterFieldDialog("Enter pass", "Enter pass", "Pass", "", null,
                        "Apply", "Nope", new DialogActionListener(debugFragment, 0), null, null);
                FragmentManager childFragmentManager = debugFragment.getChildFragmentManager();
                dialog.show(childFragmentManager, "ShowCertsPassConfirmation");
                return;
            }
        }
    }
}
