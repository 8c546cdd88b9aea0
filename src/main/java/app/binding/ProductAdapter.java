/*
 * Binds each SplittableOrderItem in the list to a ProductViewHolder row, filling in the title, an
 * optional subtitle, the formatted price, a progress indicator and a circular avatar for the user
 * who claimed the item. onCreateViewHolder styles a row's texts and progress bar through the
 * ThemeManager once per created holder, and the full onBindViewHolder fills every view on each
 * bind. The payload overload handles a first payload of "pending_state_changed" by refreshing only
 * the progress bar and enabled state, and passes any other payload to the base class. A row gets a
 * click listener only when its item is available and a click callback was supplied.
 */
package app.binding;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvono.peppersdk.model.order.OrderUser;

import kotlin.jvm.functions.Function1;

import fk.c0_2;

import java.text.NumberFormat;
import java.util.List;

import app.order2.SplittableOrderItem;

import app.fenrotec.ItemClickListener;

import app.avatar.AvatarDrawableBuilder;
import app.avatar.AvatarDefaults;

import m7.n_2;

import app.tenant.TenantConfig;

import rl.l_2;
import rl.m_2;

import s5.o0_2;

import ti.q_2;

import vf.m0_2;

import image.transform.CircleCropTransformation;

import app.rx2.CurrencyFormatter;

import a3.w_2;

import app.diff.MultiTypeDiffCallback;

import app.ui.list.BaseListAdapter;

import app.theme.ThemeManager;

import app.theme.BaseColorScheme;

import app.checkout2.ActionClickListener;

public final class ProductAdapter extends BaseListAdapter {

    /**
     * Shared by every adapter instance and handed to the base list adapter in the constructor.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(4);

    /**
     * Supplies the colour scheme for avatars on each bind and styles the row views once per holder
     * in onCreateViewHolder.
     */
    public final ThemeManager decorator;
    /**
     * Compared with the claimant's user id to swap the avatar's colours for the signed-in user.
     */
    public final String currentUserId;
    /**
     * Passed to CurrencyFormatter.formatCurrency together with each item's price.
     */
    public final TenantConfig placeholders;
    /**
     * Holds the ItemClickListener given to the constructor. When it is null, every row is bound
     * with no listener and disabled, in both bind paths.
     */
    public final Function1 onItemClick;
    /**
     * When true, unavailable items are drawn with reduced alpha. When false, the binder never
     * touches alpha.
     */
    public final boolean dimInactive;

    public ProductAdapter(ThemeManager decorator, String currentUserId, TenantConfig placeholders, ItemClickListener onItemClick, boolean dimInactive) {
        super(DIFF_CALLBACK);
        this.decorator = decorator;
        this.currentUserId = currentUserId;
        this.placeholders = placeholders;
        this.onItemClick = onItemClick;
        this.dimInactive = dimInactive;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String initials;
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        n_2.o(viewHolder, "holder");
        SplittableOrderItem item = (SplittableOrderItem) getItem2(position);
        viewHolder.productName.setText(item.title);
        TextView productModifiers = viewHolder.productModifiers;
        String str = item.subtitle;
        productModifiers.setText(str);
        // A null subtitle counts as blank, so the negated flag passed with the modifiers view is
        // false for null as well as for blank text.
        boolean blank;
        if (str != null) {
            blank = l_2.W0(str);
        } else {
            blank = true;
        }
        w_2.h0(productModifiers, !blank);
        NumberFormat numberFormat = CurrencyFormatter.numberFormat;
        String formatPrice = CurrencyFormatter.formatCurrency(this.placeholders, item.price);
        viewHolder.price.setText(formatPrice);
        // The selected flag is the pending state shown by the progress bar, and the payload bind
        // reads the same field.
        boolean isPending = item.selected;
        w_2.h0(viewHolder.progressBar, isPending);
        OrderUser claimedBy = item.claimedBy;
        ImageView image = viewHolder.userAvatar;
        if (claimedBy != null) {
            o0_2.o(image);
            Resources resources = viewHolder.itemView.getResources();
            n_2.m(resources, "getResources(...)");
            // Initials are built from m_2.y1 on each name part. A null first name starts from an
            // empty string and a null last name adds nothing, so a claimant with neither name gets
            // empty initials.
            String firstName = claimedBy.b();
            if (firstName != null) {
                initials = m_2.y1(1, firstName);
            } else {
                initials = "";
            }
            String lastName = claimedBy.c();
            if (lastName != null) {
                initials = initials.concat(m_2.y1(1, lastName));
            }
            // For the signed-in user the border and text use anchorBackgroundColor and
            // anchorTextColor is passed to build. Any other claimant gets the reverse pairing.
            boolean isCurrentUser = n_2.f(claimedBy.getUserId(), this.currentUserId);
            int defaultSize = AvatarDefaults.DEFAULT_SIZE;
            AvatarDrawableBuilder avatarDrawableBuilder = new AvatarDrawableBuilder();
            BaseColorScheme baseColorScheme = this.decorator.colorScheme;
            int borderColor = isCurrentUser ? baseColorScheme.anchorBackgroundColor : baseColorScheme.anchorTextColor;
            avatarDrawableBuilder.borderColor = borderColor;
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 1dp in pixels, truncated to int.
            // For example, a density of 2.0 gives 2 px and a density of 0.75 gives 0 px.
            avatarDrawableBuilder.borderWidth = (int) TypedValue.applyDimension(1, 1.0f, resources.getDisplayMetrics());
            avatarDrawableBuilder.textColor = isCurrentUser ? baseColorScheme.anchorBackgroundColor : baseColorScheme.anchorTextColor;
            AvatarDefaults avatar = avatarDrawableBuilder.build(isCurrentUser ? baseColorScheme.anchorTextColor : baseColorScheme.anchorBackgroundColor, initials);
            ImageView avatarView = viewHolder.userAvatar;
            String userId = claimedBy.getUserId();
            n_2.m(userId, "getUserId(...)");
            // The initials drawable is passed twice, together with the claimant's avatar URL and a
            // circle-crop transformation.
            n_2.L(avatarView, app.format.PriceFormatUtils.avatarUrlFor(userId), false, false, avatar, avatar, null, null, false, new com.squareup.picasso.Transformation[]{new CircleCropTransformation()}, 228);
        } else {
            o0_2.o(image);
            Resources resources = viewHolder.itemView.getResources();
            n_2.m(resources, "getResources(...)");
            int defaultSize = AvatarDefaults.DEFAULT_SIZE;
            AvatarDrawableBuilder avatarDrawableBuilder = new AvatarDrawableBuilder();
            BaseColorScheme baseColorScheme = this.decorator.colorScheme;
            int textColor = baseColorScheme.anchorTextColor;
            avatarDrawableBuilder.borderColor = textColor;
            avatarDrawableBuilder.borderWidth = (int) TypedValue.applyDimension(1, 1.0f, resources.getDisplayMetrics());
            avatarDrawableBuilder.textColor = textColor;
            image.setImageDrawable(avatarDrawableBuilder.build(baseColorScheme.anchorBackgroundColor, ""));
        }
        if (this.dimInactive) {
            // With dimming on, an unavailable item gets alpha 0.7 and the modifiers get alpha
            // minus 0.3. That gives modifiers 0.7 when available and about 0.4 when not.
            float alpha = item.available ? 1.0f : 0.7f;
            viewHolder.productName.setAlpha(alpha);
            viewHolder.productModifiers.setAlpha(alpha - 0.3f);
            viewHolder.userAvatar.setAlpha(alpha);
            viewHolder.price.setAlpha(alpha);
        }
        // The else branch clears the listener and disables the row, so a recycled holder never
        // keeps a listener from an earlier, clickable item.
        if (item.available && this.onItemClick != null) {
            viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 5, viewHolder));
            viewHolder.itemView.setEnabled(true);
        } else {
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setEnabled(false);
        }
    }

    /**
     * Theme styling runs once per holder here rather than on every bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        n_2.o(parent, "parent");
        ProductViewHolder productViewHolder = new ProductViewHolder(parent);
        ThemeManager themeManager = this.decorator;
        themeManager.styleText(productViewHolder.productName);
        themeManager.styleText(productViewHolder.productModifiers);
        themeManager.styleText(productViewHolder.price);
        themeManager.styleProgress(productViewHolder.progressBar);
        return productViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        n_2.o(viewHolder, "holder");
        n_2.o(payloads, "payloads");
        // Only the first payload is compared.
        if (n_2.f(q_2.o0(payloads, 0), "pending_state_changed")) {
            boolean pending = ((SplittableOrderItem) getItem2(position)).selected;
            w_2.h0(viewHolder.progressBar, pending);
            // The row is enabled only when it is not pending, the item is available and a callback
            // exists. For example, an available item with selected set to true is disabled here.
            viewHolder.itemView.setEnabled(!pending && ((SplittableOrderItem) getItem2(position)).available && this.onItemClick != null);
        } else {
            // An empty payload list, or any other first payload, goes to the base class.
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }
}
