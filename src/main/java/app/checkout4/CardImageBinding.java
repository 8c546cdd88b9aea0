package app.checkout4;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one of two card image layouts; variant 1 is a lone ImageView, while 0, 2 and other values
 * are a MaterialCardView.
 */
public final class CardImageBinding implements ViewBinding {

  // Picks the layout this binding wraps: 1 has a bare ImageView root, other values a MaterialCardView root
  public final int variant;
  public final View rootView;
  public final View image;

  public CardImageBinding(View rootView, View image, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.image = image;
  }

  public static CardImageBinding bind(View view) {
    ImageView imageView = (ImageView) view;
    // A bare ImageView is both root and image, so the same view fills both fields and variant 1 is
    // fixed here.
    return new CardImageBinding(imageView, imageView, 1);
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return getCardRoot();
      case 1:
        // Variant 1 skips getCardRoot, which would throw ClassCastException on an ImageView root.
        return (ImageView) rootView;
      case 2:
        return getCardRoot();
      default:
        return getCardRoot();
    }
  }

  /** The barcode or card image (the screens call it the code image). */
  public final View getCodeImage() {
    return image;
  }

  public final MaterialCardView getCardRoot() {
    int variant = this.variant;
    View rootView = this.rootView;
    switch (variant) {
      case 0:
        return (MaterialCardView) rootView;
      case 2:
        return (MaterialCardView) rootView;
      default:
        // Every branch makes the same cast; it succeeds only for card-rooted layouts.
        return (MaterialCardView) rootView;
    }
  }
}
