package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gourmetburgerkitchen.app.R;

import hi.d_2;
import t1.a_2;

/**
 * View binding of one user of a shared bill (rv_item_bill_user): the user's avatar.
 */
public final class RvItemBillUserBinding implements a_2 {
    public final FrameLayout rootView;
    public final ImageView userIv;

    private RvItemBillUserBinding(FrameLayout rootView, ImageView userIv) {
        this.rootView = rootView;
        this.userIv = userIv;
    }

    @Override
    public final View a() {
        return rootView;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static RvItemBillUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvItemBillUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_bill_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvItemBillUserBinding bind(View rootView) {
        int id = R.id.userIv;
        ImageView userIv = (ImageView) d_2.h(rootView, id);
        if (userIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new RvItemBillUserBinding((FrameLayout) rootView, userIv);
    }
}
