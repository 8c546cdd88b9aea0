package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gourmetburgerkitchen.app.R;

import hi.d_2;
import t1.a_2;

/**
 * View binding of the bill screen (activity_bill_main): toolbar, bill header, the shared-bill
 * info (passphrase, invite pin, users) and the container of the journey's fragments.
 */
public final class ActivityBillMainBinding implements a_2 {
    public final FrameLayout rootView;
    public final LinearLayout additionalInfoContainer;
    public final View contentOverlay;
    public final FrameLayout fragmentContainer;
    public final TextView invitePinTv;
    public final TextView passphraseTv;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tableNumberTv;
    public final TextView titleTv;
    public final Toolbar toolbar;
    public final RecyclerView usersRv;

    private ActivityBillMainBinding(FrameLayout rootView, LinearLayout additionalInfoContainer, View contentOverlay,
            FrameLayout fragmentContainer, TextView invitePinTv, TextView passphraseTv, SwipeRefreshLayout swipeRefresh,
            TextView tableNumberTv, TextView titleTv, Toolbar toolbar, RecyclerView usersRv) {
        this.rootView = rootView;
        this.additionalInfoContainer = additionalInfoContainer;
        this.contentOverlay = contentOverlay;
        this.fragmentContainer = fragmentContainer;
        this.invitePinTv = invitePinTv;
        this.passphraseTv = passphraseTv;
        this.swipeRefresh = swipeRefresh;
        this.tableNumberTv = tableNumberTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.usersRv = usersRv;
    }

    @Override
    public final View a() {
        return rootView;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityBillMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bill_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.additionalInfoContainer;
            LinearLayout additionalInfoContainer = (LinearLayout) d_2.h(rootView, id);
            if (additionalInfoContainer == null) break missingId;

            id = R.id.contentOverlay;
            View contentOverlay = d_2.h(rootView, id);
            if (contentOverlay == null) break missingId;

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) d_2.h(rootView, id);
            if (fragmentContainer == null) break missingId;

            id = R.id.invitePinTv;
            TextView invitePinTv = (TextView) d_2.h(rootView, id);
            if (invitePinTv == null) break missingId;

            id = R.id.passphraseTv;
            TextView passphraseTv = (TextView) d_2.h(rootView, id);
            if (passphraseTv == null) break missingId;

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) d_2.h(rootView, id);
            if (swipeRefresh == null) break missingId;

            id = R.id.tableNumberTv;
            TextView tableNumberTv = (TextView) d_2.h(rootView, id);
            if (tableNumberTv == null) break missingId;

            id = R.id.titleTv;
            TextView titleTv = (TextView) d_2.h(rootView, id);
            if (titleTv == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) d_2.h(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.usersRv;
            RecyclerView usersRv = (RecyclerView) d_2.h(rootView, id);
            if (usersRv == null) break missingId;

            return new ActivityBillMainBinding((FrameLayout) rootView, additionalInfoContainer, contentOverlay,
                    fragmentContainer, invitePinTv, passphraseTv, swipeRefresh, tableNumberTv, titleTv, toolbar, usersRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
