// Generated-style view binding for layout/fragment_account.xml (the build has no view binding generator).
package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.gourmetburgerkitchen.app.R;

public final class AccountBinding implements t1.a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultFontTextView aboutTv;

    @NonNull
    public final RecyclerView accountSectionsRv;

    @NonNull
    public final PepperButton actionBtn;

    @NonNull
    public final PepperButton actionButton;

    @NonNull
    public final AppCompatImageView avatarIv;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayoutCompat credentialContainer;

    @NonNull
    public final DefaultFontTextView credentialTv;

    @NonNull
    public final ImageView credentialTypeIv;

    @NonNull
    public final CustomFontTextView fullNameTv;

    @NonNull
    public final CustomFontTextView welcomeTv;

    public AccountBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultFontTextView aboutTv, @NonNull RecyclerView accountSectionsRv, @NonNull PepperButton actionBtn, @NonNull AppCompatImageView avatarIv, @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat credentialContainer, @NonNull DefaultFontTextView credentialTv, @NonNull ImageView credentialTypeIv, @NonNull CustomFontTextView fullNameTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.accountSectionsRv = accountSectionsRv;
        this.actionBtn = actionBtn;
        this.actionButton = actionBtn;
        this.avatarIv = avatarIv;
        this.container = container;
        this.credentialContainer = credentialContainer;
        this.credentialTv = credentialTv;
        this.credentialTypeIv = credentialTypeIv;
        this.fullNameTv = fullNameTv;
        this.welcomeTv = fullNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aboutTv;
            DefaultFontTextView aboutTv = ViewBindings.findChildViewById(rootView, id);
            if (aboutTv == null) {
                break missingId;
            }
            id = R.id.accountSectionsRv;
            RecyclerView accountSectionsRv = ViewBindings.findChildViewById(rootView, id);
            if (accountSectionsRv == null) {
                break missingId;
            }
            id = R.id.actionBtn;
            PepperButton actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }
            id = R.id.avatarIv;
            AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.credentialContainer;
            LinearLayoutCompat credentialContainer = ViewBindings.findChildViewById(rootView, id);
            if (credentialContainer == null) {
                break missingId;
            }
            id = R.id.credentialTv;
            DefaultFontTextView credentialTv = ViewBindings.findChildViewById(rootView, id);
            if (credentialTv == null) {
                break missingId;
            }
            id = R.id.credentialTypeIv;
            ImageView credentialTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (credentialTypeIv == null) {
                break missingId;
            }
            id = R.id.fullNameTv;
            CustomFontTextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fullNameTv == null) {
                break missingId;
            }
            return new AccountBinding((ConstraintLayout) rootView, aboutTv, accountSectionsRv, actionBtn, avatarIv, container, credentialContainer, credentialTv, credentialTypeIv, fullNameTv);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
