/*
 * Binds a list of order users to avatar rows. Each row shows the image loaded from the user's
 * avatar URL, with an initials drawable in the theme's anchor colours as its placeholder. Items
 * arrive through submit and are diffed by the shared DIFF_CALLBACK. getItemId keys rows by user
 * id, and onBindViewHolder builds the placeholder before it starts the image load.
 */
package app.bill.binding;

public final class OrderUserAdapter extends app.ui.list.BaseListAdapter {
    /**
     * Theme source, read on every bind for the anchor text and background colours.
     */
    public final app.theme.ThemeManager imageConfig;

    /**
     * One static callback shared by every instance of this adapter.
     */
    public static final app.diff.MultiTypeDiffCallback DIFF_CALLBACK = new app.diff.MultiTypeDiffCallback(3);

    public OrderUserAdapter(app.theme.ThemeManager imageConfig) {
        super(DIFF_CALLBACK);
        this.imageConfig = imageConfig;
    }

    /** Shows the given users (the bill screen's name for submitList). */
    public final void submit(java.util.List users) {
        submitList(users);
    }

    @java.lang.Override
    public long getItemId(int position) {
        // Items are cast to OrderUser, so the submitted list must hold only OrderUser values or
        // this throws ClassCastException.
        com.dorvono.peppersdk.model.order.OrderUser orderUser = (com.dorvono.peppersdk.model.order.OrderUser) getItem(position);
        // The id depends only on the user id string, so the same user keeps the same id across
        // submitted lists.
        return orderUser.getUserId().hashCode();
    }

    @java.lang.Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        app.bill.binding.OrderUserViewHolder holder2 = ((app.bill.binding.OrderUserViewHolder)(holder));
        com.dorvono.peppersdk.model.order.OrderUser user = (com.dorvono.peppersdk.model.order.OrderUser) getItem(position);
        java.lang.String firstNameInitial;
        java.lang.String lastNameInitial;
        java.lang.String userName;
        // Initials take the first character of each name, and a null name gives an empty part. For
        // example, first name "Maria" with a null last name gives "M", and two null names give "".
        java.lang.String str = user.getFirstName();
        if (str != null) {
            firstNameInitial = kotlin.text.StringsKt.take(str, 1);
        } else {
            firstNameInitial = "";
        }
        java.lang.String str2 = user.getLastName();
        if (str2 != null) {
            lastNameInitial = kotlin.text.StringsKt.take(str2, 1);
        } else {
            lastNameInitial = "";
        }
        userName = firstNameInitial.concat(lastNameInitial);
        // Placeholder avatar showing the user's initials in the theme colours.
        app.avatar.AvatarDrawableBuilder builder = new app.avatar.AvatarDrawableBuilder();
        app.theme.BaseColorScheme colorScheme = this.imageConfig.colorScheme;
        // Text and border share the anchor text colour, while the background comes from
        // anchorBackgroundColor in build.
        int textColor = builder.textColor = colorScheme.anchorTextColor;
        builder.shape = 2;
        builder.borderColor = textColor;
        app.avatar.AvatarDefaults defaultPlaceholder = builder.build(colorScheme.anchorBackgroundColor, userName);
        android.widget.ImageView userImage = holder2.userImage;
        java.lang.String userId = user.getUserId();
        // Throws if the user id is null, before any image request starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        // The same placeholder drawable fills both placeholder arguments of loadImage.
        common.CommonUtils.loadImage(userImage, app.format.PriceFormatUtils.avatarUrlFor(userId), true, false, defaultPlaceholder, defaultPlaceholder, null, null, false, new images.ImageTransformation[0], 228);
    }

    @java.lang.Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder layout.
        return new app.bill.binding.OrderUserViewHolder(parent);
    }
}
