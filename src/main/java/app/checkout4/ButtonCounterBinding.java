/*
 * Holds an action button and a plus/minus counter under a LinearLayout root. There is no bind
 * method here, so callers pass in views they have already found, and getRoot returns that layout.
 */
package app.checkout4;

import android.view.View;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PlusMinusCounter;

import androidx.viewbinding.ViewBinding;

public final class ButtonCounterBinding implements ViewBinding {

  public final LinearLayout rootView;
  public final PepperButton actionButton;
  public final PlusMinusCounter counter;

  public ButtonCounterBinding(LinearLayout rootView, PepperButton actionButton, PlusMinusCounter counter) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.counter = counter;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
