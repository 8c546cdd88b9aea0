package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.checkout4.CardImageBinding;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

/**
 * View binding of dialog_custom, the app's standard dialog (title, image, scrolling text, three
 * buttons and the offline barcode); app.dialog.DialogCustomBindingInflater builds it.
 */
public final class DialogCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PepperButton buttonOne;
    @NonNull
    public final PepperButton buttonThree;
    @NonNull
    public final PepperButton buttonTwo;
    @NonNull
    public final DefaultFontTextView description;
    @NonNull
    public final CustomFontTextView dialogTitle;
    @NonNull
    public final CardImageBinding incUserBarcode;
    @NonNull
    public final ImageView titleImage;

    public DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull PepperButton buttonOne,
            @NonNull PepperButton buttonThree, @NonNull PepperButton buttonTwo,
            @NonNull DefaultFontTextView description, @NonNull CustomFontTextView dialogTitle,
            @NonNull CardImageBinding incUserBarcode, @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.description = description;
        this.dialogTitle = dialogTitle;
        this.incUserBarcode = incUserBarcode;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return app.dialog.DialogCustomBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        return new DialogCustomBinding((LinearLayout) rootView,
                (PepperButton) rootView.findViewById(com.gourmetburgerkitchen.app.R.id.buttonOne),
                (PepperButton) rootView.findViewById(com.gourmetburgerkitchen.app.R.id.buttonThree),
                (PepperButton) rootView.findViewById(com.gourmetburgerkitchen.app.R.id.buttonTwo),
                (DefaultFontTextView) rootView.findViewById(com.gourmetburgerkitchen.app.R.id.description),
                (CustomFontTextView) rootView.findViewById(com.gourmetburgerkitchen.app.R.id.dialogTitle),
                new CardImageBinding(rootView.findViewById(com.gourmetburgerkitchen.app.R.id.incUserBarcode),
                        rootView.findViewById(com.gourmetburgerkitchen.app.R.id.incUserBarcode), 1),
                (ImageView) rootView.findViewById(com.gourmetburgerkitchen.app.R.id.titleImage));
    }
}
