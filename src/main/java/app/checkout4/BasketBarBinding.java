/*
 * Binds the basket bar layout. bind looks up four required child views under a card root and wraps
 * them. If a lookup returns null, bind throws a NullPointerException naming the first absent ID.
 * The constructor also copies each view into alias fields, so several names share one view; for
 * example, totalValue, totalValueView and totalPrice are the same TickerView.
 */
package app.checkout4;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.robinhood.ticker.TickerView;

import app.views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class BasketBarBinding implements ViewBinding {

  public final MaterialCardView rootView;
  public final ImageView basketIconIv;
  public final TickerView itemCount;
  public final TickerView totalValue;
  public final DefaultFontTextView viewBasketButton;
  // The names the pre-order menu and search screens use for the same views
  public final ImageView basketIcon;
  public final TickerView itemCountView;
  public final TickerView totalValueView;
  public final TickerView totalPrice;
  public final DefaultFontTextView checkoutLabel;

  public BasketBarBinding(MaterialCardView rootView, ImageView basketIconIv,
      TickerView itemCount, TickerView totalValue,
      DefaultFontTextView viewBasketButton) {
    this.rootView = rootView;
    this.basketIconIv = basketIconIv;
    this.itemCount = itemCount;
    this.totalValue = totalValue;
    this.viewBasketButton = viewBasketButton;
    // Aliases are filled from the constructor's own arguments, so a change made through any one
    // name shows through all of its aliases.
    this.basketIcon = basketIconIv;
    this.itemCountView = itemCount;
    this.totalValueView = totalValue;
    this.totalPrice = totalValue;
    this.checkoutLabel = viewBasketButton;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order and stops at the first missing one. Because id is set
   * before each lookup, it holds the ID that failed when control falls out of the block.
   */
  public static BasketBarBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.basketIconIv;
      ImageView basketIconIv = (ImageView) ViewFinder.findChildById(rootView, id);
      if (basketIconIv != null) {
        id = R.id.itemCount;
        TickerView itemCount = (TickerView) ViewFinder.findChildById(rootView, id);
        if (itemCount != null) {
          id = R.id.totalValue;
          TickerView totalValue = (TickerView) ViewFinder.findChildById(rootView, id);
          if (totalValue != null) {
            id = R.id.viewBasketButton;
            DefaultFontTextView viewBasketButton = (DefaultFontTextView) ViewFinder.findChildById(rootView, id);
            if (viewBasketButton != null) {
              // The root is cast only here, after all four children are found, so a root that is
              // not a MaterialCardView fails with ClassCastException rather than the missing-view
              // error.
              return new BasketBarBinding((MaterialCardView) rootView, basketIconIv, itemCount, totalValue, viewBasketButton);
            }
          }
        }
      }
    }
    // getResourceName turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
