/*
 * Keeps the "show more" toggle under the location description in step with the current layout. On
 * each layout change it measures the description as a single line at the view's text size,
 * estimates how many lines it wraps to in the new width, and shows the toggle only when that
 * exceeds the fragment's collapsed line limit. It sets the toggle's label from whether the
 * description's max lines are unlimited, then posts a follow-up to the fragment.
 */
package app.locations.details;

import app.util.ViewUtils;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.locations.Location;

import app.checkout4.LocationDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Internal class for managing changes in the description layout.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final LocationDetailsFragment fragment;

    /**
     * Captured when the listener is created; its description must not be null when a layout change
     * arrives.
     */
    public final Location location;

    public LayoutChangeListener(LocationDetailsFragment fragment, Location location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final LocationDetailsFragment fragment = this.fragment;
        Location location = this.location;
        // only show "show more" text if its needed
        float textSize = ((LocationDetailsBinding) fragment.getBinding()).description.getTextSize();
        String description = location.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(description, 0, description.length(), bounds);
        // Estimates lines as text width over view width, rounded up; for example, 900 px of text
        // in a 400 px wide view gives 2.25, so 3 lines, and with a collapsed limit of 2 the toggle
        // is shown.
        int descriptionLines = (int) Math.ceil((double) ((float) bounds.width() / (float) (right - left)));
        final boolean showExpanderView = ((Number) fragment.collapsedMaxLines.getValue()).intValue() < descriptionLines;

        // do we need to change the show more view text
        final String showMoreText = ((LocationDetailsBinding) fragment.getBinding()).description.getMaxLines() == Integer.MAX_VALUE ?
                fragment.getString(R.string.location_details_show_less) :
                fragment.getString(R.string.location_details_show_more);

        // Visibility and text are written only when they differ from the current values.
        if (showExpanderView != ViewUtils.isVisible(((LocationDetailsBinding) fragment.getBinding()).descriptionShowMoreText))
        {
            ViewUtils.setVisible(((LocationDetailsBinding) fragment.getBinding()).descriptionShowMoreText, showExpanderView);
        }
        if (!Intrinsics.areEqual(((LocationDetailsBinding) fragment.getBinding()).descriptionShowMoreText.getText().toString(), showMoreText))
        {
            ((LocationDetailsBinding) fragment.getBinding()).descriptionShowMoreText.setText(showMoreText);
        }

        // post a follow-up action for the fragment on the "show more" view
        ((LocationDetailsBinding) fragment.getBinding()).descriptionShowMoreText.post(new androidx.activity.d_2(20, fragment));
    }
}
