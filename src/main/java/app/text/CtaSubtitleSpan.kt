package app.text

import android.text.style.RelativeSizeSpan

/**
 * The style of a call-to-action's second line (the location, the order status): smaller than the
 * title line, as the small text size is to the normal one (12sp to 16sp).
 */
class CtaSubtitleSpan : RelativeSizeSpan(0.75f)
