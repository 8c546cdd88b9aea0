/*
 * Shows menu category groups as a list with three row types: small cards, large cards and a recent
 * orders button. onCreateViewHolder builds and themes the holder for a type. onBindViewHolder
 * fills it in and attaches a ClickListener that sends the clicked item to onItemClick. List
 * updates are compared with a shared MultiTypeDiffCallback.
 */
package menucategories;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.PepperButton;

import kotlin.jvm.functions.Function1;

import common.CommonUtils;

import images.ImageTransformation;

import app.theme.BaseColorScheme;
import app.diff.MultiTypeDiffCallback;
import app.codes.EnumLabels;
import app.ui.list.BaseListAdapter;
import app.order.MenuCategoryGroup;
import app.preorder.categories.PreorderMenuObservers;
import app.theme.ThemeManager;

public final class MenuAdapter extends BaseListAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(15);
    public final ThemeManager theme;
    public final Function1 onItemClick;

    public MenuAdapter(ThemeManager themeManager, PreorderMenuObservers preorderMenuObservers) {
        super(DIFF_CALLBACK);
        this.theme = themeManager;
        this.onItemClick = preorderMenuObservers;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the group's hashCode widened to long, so it is only as stable and distinct as
        // MenuCategoryGroup.hashCode.
        return ((MenuCategoryGroup) getItemAt(position)).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        MenuCategoryGroup menuCategoryGroup = (MenuCategoryGroup) getItemAt(position);
        // recentOrders is matched by identity and gets type 2. Any other group gets 1 when
        // showLarge is set and 0 otherwise.
        return menuCategoryGroup != MenuCategoryGroup.recentOrders ? !menuCategoryGroup.showLarge ? 0 : 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        CommonUtils.checkParameterNotNull(baseViewHolder, "holder");
        MenuCategoryGroup menuCategoryGroup = (MenuCategoryGroup) getItemAt(position);
        // Types 0 and 1 both use CardViewHolder, so this branch serves small and large cards
        // alike.
        if (baseViewHolder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) baseViewHolder;
            cardViewHolder.overlayText.setText(menuCategoryGroup.title);
            CommonUtils.loadImage(cardViewHolder.image, menuCategoryGroup.imageUrl, false, false, null, null, null, null, false, new ImageTransformation[0], 254);
            // A new listener is set on each bind. It reads the position at click time, so it needs
            // no position from here.
            cardViewHolder.container.setOnClickListener(new ClickListener(this, baseViewHolder, 0));
            return;
        }
        if (baseViewHolder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) baseViewHolder;
            // The button always shows the recent orders resource string rather than the group's
            // title.
            String string = baseViewHolder.itemView.getContext().getString(R.string.menu_category_recent_orders);
            PepperButton pepperButton = groupViewHolder.groupButton;
            pepperButton.setText(string);
            // Type 1 tells ClickListener to treat the holder as a GroupViewHolder.
            pepperButton.setOnClickListener(new ClickListener(this, baseViewHolder, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        ThemeManager themeManager = this.theme;
        // Types 0 and 1 go on to the card branch and 2 builds the button row. Any other type
        // throws, with the type in the message.
        if (viewType != 0 && viewType != 1) {
            if (viewType != 2) {
                throw new IllegalArgumentException(EnumLabels.concatWithInt("Unknown View Type of ", viewType));
            }
            GroupViewHolder groupViewHolder = new GroupViewHolder(viewGroup);
            themeManager.applyPrimaryButtonStyle(groupViewHolder.groupButton);
            return groupViewHolder;
        }
        CardViewHolder cardViewHolder = new CardViewHolder(viewGroup);
        // Small cards get one third and large cards two thirds, so a large card's ratio is twice a
        // small one's.
        cardViewHolder.image.setAspectRatio(viewType == 0 ? 0.33333334f : 0.6666667f);
        themeManager.applyCardColors(cardViewHolder.container, true);
        BaseColorScheme baseColorScheme = themeManager.colorScheme;
        // The overlay text takes the anchor background and text colors from the theme's color
        // scheme.
        int backgroundColor = baseColorScheme.anchorBackgroundColor;
        TextView textView = cardViewHolder.overlayText;
        textView.setBackgroundColor(backgroundColor);
        textView.setTextColor(baseColorScheme.anchorTextColor);
        return cardViewHolder;
    }
}
