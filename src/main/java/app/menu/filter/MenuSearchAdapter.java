package app.menu.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import app.bill.checkout.ActionClickListener;
import app.diff.MultiTypeDiffCallback;
import app.images.ImageLoader;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import app.rx2.CurrencyFormatter;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.util.ViewUtils;
import com.dorvono.peppersdk.model.menu.TagCategory;
import kotlin.Lazy;
import kotlin.LazyKt;
import product.menu.CustomisableProduct;

/**
 * The menu list (the pre-order menu and the menu search): category group titles, category
 * headers, products and recent orders, diffed with MultiTypeDiffCallback kind 14. Clicks go to
 * the screen through the callback (a PresenterCallback).
 */
public final class MenuSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GROUP_TITLE = 0;
    public static final int TYPE_CATEGORY_HEADER = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_RECENT_ORDER = 3;

    public final ThemeManager uiDecorator;
    public final AppResources resources;
    public final TenantConfig configDataManager;
    public final FilterCallback callback;
    /** The callback under the name the click listeners read. */
    public final FilterCallback presenterCallback;
    public final AsyncListDiffer<Object> differ;
    public final Lazy<Integer> tagMargin;
    public final Lazy<Integer> tagIconSize;

    @SuppressWarnings("unchecked")
    public MenuSearchAdapter(ThemeManager uiDecorator, AppResources resources, TenantConfig configDataManager, FilterCallback callback) {
        this.uiDecorator = uiDecorator;
        this.resources = resources;
        this.configDataManager = configDataManager;
        this.callback = callback;
        this.presenterCallback = callback;
        this.differ = new AsyncListDiffer<Object>(this, (DiffUtil.ItemCallback<Object>) new MultiTypeDiffCallback(14));
        this.tagMargin = LazyKt.lazy(new TagDimensionProvider(this, 0));
        this.tagIconSize = LazyKt.lazy(new TagDimensionProvider(this, 1));
    }

    /** Shows the given rows (diffed against the current ones). */
    @SuppressWarnings("unchecked")
    public final void updateItems(List<?> items) {
        differ.submitList((List<Object>) items);
    }

    public final Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = getItem(position);
        if (row instanceof CategoryGroupRow) {
            return TYPE_GROUP_TITLE;
        }
        if (row instanceof ProductRow) {
            return TYPE_PRODUCT;
        }
        if (row instanceof RecentOrderRow) {
            return TYPE_RECENT_ORDER;
        }
        return TYPE_CATEGORY_HEADER;
    }

    /** Stable ids from the row's identity (the same keys the diff callback matches rows by). */
    @Override
    public long getItemId(int position) {
        Object row = getItem(position);
        if (row instanceof CategoryHeaderRow) {
            String id = ((CategoryHeaderRow) row).category.id;
            return ("header:" + id).hashCode();
        }
        if (row instanceof ProductRow) {
            CustomisableProduct product = ((ProductRow) row).product;
            return ("product:" + product.productId + ":" + position).hashCode();
        }
        if (row instanceof CategoryGroupRow) {
            return ("group:" + ((CategoryGroupRow) row).categoryGroup.categoryId).hashCode();
        }
        if (row instanceof RecentOrderRow) {
            return ("recent:" + ((RecentOrderRow) row).order.date).hashCode();
        }
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GROUP_TITLE: {
                HeaderViewHolder holder = new HeaderViewHolder(parent);
                uiDecorator.styleHeading(holder.categoryTitle);
                return holder;
            }
            case TYPE_PRODUCT: {
                ProductViewHolder holder = new ProductViewHolder(parent);
                uiDecorator.styleTitle(holder.title);
                uiDecorator.styleDescription(holder.description);
                uiDecorator.styleAccentText(holder.price);
                return holder;
            }
            case TYPE_RECENT_ORDER: {
                OfferViewHolder holder = new OfferViewHolder(parent);
                uiDecorator.styleTitle(holder.title);
                uiDecorator.styleDescription(holder.subtitle);
                uiDecorator.styleDescription(holder.date);
                uiDecorator.styleAccentText(holder.price);
                uiDecorator.applyImageTint(holder.addToBasketButton);
                return holder;
            }
            default: {
                TitleViewHolder holder = new TitleViewHolder(parent);
                uiDecorator.styleTitle(holder.categoryTitle);
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = getItem(position);
        if (holder instanceof ProductViewHolder) {
            bindProduct((ProductViewHolder) holder, (ProductRow) row);
        } else if (holder instanceof OfferViewHolder) {
            bindRecentOrder((OfferViewHolder) holder, ((RecentOrderRow) row).order);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.categoryTitle.setText(((CategoryGroupRow) row).categoryGroup.title);
            header.fadeIn();
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder title = (TitleViewHolder) holder;
            CategoryHeaderRow header = (CategoryHeaderRow) row;
            title.categoryTitle.setText(header.title != null ? header.title : header.category.title);
            title.fadeIn();
        }
    }

    private void bindProduct(ProductViewHolder holder, ProductRow row) {
        CustomisableProduct product = row.product;
        holder.title.setText(product.title);
        String description = product.shortDescription;
        holder.description.setText(description);
        ViewUtils.setVisible(holder.description, description != null && !description.isEmpty());
        if (product.basePrice != null) {
            holder.price.setText(CurrencyFormatter.formatCurrency(configDataManager, product.basePrice));
            ViewUtils.setVisible(holder.price, true);
        } else {
            ViewUtils.setVisible(holder.price, false);
        }
        // The row's position field carries the product's quantity in the basket.
        int quantity = row.position;
        holder.basketQuantity.setText(String.valueOf(quantity));
        ViewUtils.setVisible(holder.basketQuantity, quantity > 0);
        String image = product.listingImageUrl != null ? product.listingImageUrl : product.imageUrl;
        ImageLoader.loadImage(holder.productImage, image, null);
        ViewUtils.setVisible(holder.backgroundImage, product.listingBackgroundImageUrl != null);
        ImageLoader.loadImage(holder.backgroundImage, product.listingBackgroundImageUrl, null);
        bindTags(holder.tagsImages, product);
        // An unavailable product shows dimmed and takes no tap.
        float alpha = product.available ? 1.0f : 0.7f;
        holder.title.setAlpha(alpha);
        holder.description.setAlpha(alpha);
        holder.price.setAlpha(alpha);
        holder.productImage.setAlpha(alpha);
        holder.itemView.setEnabled(product.available);
        holder.itemView.setOnClickListener(product.available ? new ActionClickListener(this, product, new ProductItemHolder(holder), 3) : null);
    }

    /** One small icon per tag image of the product, in the tags strip. */
    private void bindTags(LinearLayout strip, CustomisableProduct product) {
        strip.removeAllViews();
        List<String> urls = new ArrayList<>();
        List<?> tags = product.tags;
        if (tags != null) {
            for (Object tag : tags) {
                if (tag instanceof TagCategory) {
                    for (TagCategory.Tag item : ((TagCategory) tag).getTags()) {
                        urls.add(TagLabelSelector.INSTANCE.invoke(item));
                    }
                } else if (tag instanceof TagCategory.Tag) {
                    urls.add(TagLabelSelector.INSTANCE.invoke((TagCategory.Tag) tag));
                }
            }
        }
        int size = tagIconSize.getValue();
        int margin = tagMargin.getValue();
        for (String url : urls) {
            if (url == null || url.isEmpty()) {
                continue;
            }
            ImageView icon = new ImageView(strip.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(margin);
            icon.setLayoutParams(params);
            ImageLoader.loadImage(icon, url, null);
            strip.addView(icon);
        }
        ViewUtils.setVisible(strip, strip.getChildCount() > 0);
    }

    private void bindRecentOrder(OfferViewHolder holder, RecentOrder order) {
        StringBuilder titles = new StringBuilder();
        int count = 0;
        double total = 0.0;
        for (RecentOrderItem item : order.products) {
            if (titles.length() > 0) {
                titles.append(", ");
            }
            titles.append(ViewUtils.formatQuantityLabel(item.quantity, item.product.title));
            count += item.quantity;
            if (item.product.basePrice != null) {
                total += item.product.basePrice * item.quantity;
            }
        }
        holder.title.setText(titles.toString());
        holder.subtitle.setText(resources.getQuantityString(com.gourmetburgerkitchen.app.R.plurals.preorder_recent_order_add_to_basket, count)
                .replace("{{count}}", String.valueOf(count))
                .replace("{{price}}", CurrencyFormatter.formatCurrency(configDataManager, total)));
        holder.date.setText(order.date != null ? DateFormat.getDateInstance(DateFormat.MEDIUM).format(order.date) : "");
        holder.price.setText(CurrencyFormatter.formatCurrency(configDataManager, total));
        View.OnClickListener reorder = new app.checkout2.ActionClickListener(this, 19, order);
        holder.addToBasketButton.setOnClickListener(reorder);
        holder.itemView.setOnClickListener(reorder);
    }
}
