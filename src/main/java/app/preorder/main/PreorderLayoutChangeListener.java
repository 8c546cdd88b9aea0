/*
 * Scrolls a list once, after the next layout pass, to a position that is only known after layout.
 * Index 0 takes the fragment as owner and a MenuCategory as data, and scrolls the products list to
 * that category's row. Any other index takes a CategoryCardView as owner and a
 * CategoriesPickerContainer as data, and scrolls the picker's ScrollView so the card sits 16 dp
 * above its top, allowing for the layout's top padding.
 */
package app.preorder.main;

import app.util.ViewUtils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout4.PreOrderMainBinding;
import app.menu.filter.MenuCategory;

import categories.CategoryCardView;

import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer;

import kotlin.jvm.internal.Intrinsics;

public final class PreorderLayoutChangeListener implements View.OnLayoutChangeListener {
	public final int index;
	public final Object owner;
	public final Object data;

	public PreorderLayoutChangeListener(Object owner, int index, Object data) {
		this.index = index;
		this.owner = owner;
		this.data = data;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		int index = this.index;
		Object data = this.data;
		Object owner = this.owner;
		switch (index) {
			case 0: {
                // The listener removes itself first so that it runs for a single layout pass.
                view.removeOnLayoutChangeListener(this);
                PreOrderMainFragment pr = (PreOrderMainFragment) owner;
                int initialFlag = PreOrderMainFragment.initialFlag;

                PreOrderMainBinding binding = (PreOrderMainBinding) pr.getBinding();
                RecyclerView.LayoutManager layoutManager = binding.productsList.getLayoutManager();

                // Any layout manager other than a LinearLayoutManager makes this branch do
                // nothing.
                LinearLayoutManager linearLayout = layoutManager instanceof LinearLayoutManager 
                	? (LinearLayoutManager) layoutManager : null;

                if (linearLayout != null) {
                	// indexOfCategory returns 0 for a blank id, otherwise the first matching
                	// header or product row.
                	PreorderPresenter presenter = (PreorderPresenter) pr.getPresenter();
                    MenuCategory category = (MenuCategory) data;
                    // pending scroll to the category's row with no offset
                    // LinearLayoutManager.scrollToPositionWithOffset (inlined by R8): the pending
                    // position wins over a restored anchor, and a layout is requested.
                    linearLayout.scrollToPositionWithOffset(presenter.indexOfCategory(category), 0);
                }
                break;
            }
			default: {
				// Removed before reading the card's top, as in the first branch.
				view.removeOnLayoutChangeListener(this);

				CategoryCardView card = (CategoryCardView) owner;
                // The card's top is measured in the categories layout, which is why that layout's
                // top padding is subtracted below.
                int i = card.getTop();
                CategoriesPickerContainer container = (CategoriesPickerContainer) data;

                ScrollView scrollView = container.scrollView;
                
                Resources res = container.getResources();
                
                Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
                
                int y = (int) ViewUtils.dpToPx(16.0F, res);
                int c = container.categoriesLayout.getPaddingTop();

                // For example, if dpToPx gives 32 and the top padding is 24, a card with top 400
                // scrolls to y = 400 - 32 - 24 = 344.
                scrollView.scrollTo(0, (i - y) - c);
				break;
			}
		}
	}
}
