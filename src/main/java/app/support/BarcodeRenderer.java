/*
 * Renders a code for the signed-in user as a Bitmap. createBarcodeBitmap picks PDF_417 or QR from
 * the tenant app settings and sizes the code from the lazily supplied maxSize value. It then
 * builds the encoded text from the session and paints each set cell of the resulting BitMatrix
 * onto a canvas. Paints and text metrics are built once in the constructor and shared by every
 * render. shouldDrawText uses login state and the tenant's provider type to decide whether the
 * encoded text is printed under the code, and the bitmap is made taller only in that case.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.settings.TenantAppSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.User;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import m7.n_2;

import app.metrics.FragmentUtils;

import model.BarcodeType;

import n6.d_2;

import rl.l_2;

import kotlin.Lazy;

import app.checkout.handlers.SessionStore;

import com.google.zxing.BarcodeFormat;

import app.tenant.AppResources;
import app.tenant.ProviderType;
import app.tenant.TenantConfig;

import tl.z_2;

import app.util.ViewUtils;

import com.google.zxing.common.BitMatrix;

public final class BarcodeRenderer {

    public final Context context;

    public final AppResources resourceManager;

    public final SessionStore storageHelper;
    public final TenantConfig configManager;
    /**
     * Lazy whose value createBarcodeBitmap reads as a Number and uses as the requested width,
     * before the cap there is applied.
     */
    public final Lazy maxSize;
    public final Paint linePaint;
    public final float textSize;
    public final float margin;
    public final TextPaint textPaint;

    public BarcodeRenderer(
            Activity activity,
            AppResources appResources,
            SessionStore sessionStore,
            TenantConfig tenantConfig) {
        n_2.o(
                activity,
                "context");
        n_2.o(
                appResources,
                "resourceManager");
        n_2.o(
                sessionStore,
                "storageHelper");
        n_2.o(
                tenantConfig,
                "configDataManager");
        this.context = activity;
        this.resourceManager = appResources;
        this.storageHelper = sessionStore;
        this.configManager = tenantConfig;
        z_2.B(new BasketItem(this, 0));
        this.maxSize = z_2.B(
                new BasketItem(
                        this,
                        1));
        // Paints and sizes are created once here and reused on every render, so changing them
        // affects all later bitmaps.
        Paint paint = new Paint();
        paint.setColor(-16777216);
        paint.setStrokeWidth(ViewUtils.dpToPx(1.0f, appResources));
        this.linePaint = paint;
        // The same value sets the TextPaint size, the baseline offset below the code and part of
        // the bitmap height, so the text fits the space reserved for it.
        float dimensionValue = appResources.getDimensionValue(
                R.dimen.text_normal);
        this.textSize = dimensionValue;
        // Extra space added under the printed text when the bitmap height is computed.
        this.margin = appResources.getDimensionValue(
                R.dimen.default_margin_tiny);
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(-16777216);
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(dimensionValue);
        this.textPaint = textPaint;
    }

    /**
     * Returns a 1x1 bitmap when nullIfBlank yields null for the content, which includes the empty
     * string used when nobody is logged in. Otherwise it paints the matrix cell by cell and prints
     * the content underneath when shouldDrawText is true.
     */
    public final Bitmap createBarcodeBitmap() {
        String str;
        String obj;
        TenantSettings currentSettings = this.configManager.getCurrentSettings();
        BarcodeType barcodeType;
        // PDF_417 is the fallback at every step: missing settings, missing app settings, no format
        // string, or a format that matches no entry's value.
        if (currentSettings == null) {
            barcodeType = BarcodeType.PDF_417;
        } else {
            TenantAppSettings appSettings = currentSettings.getAppSettings();
            if (appSettings == null) {
                barcodeType = BarcodeType.PDF_417;
            } else {
                String barcodeFormat = appSettings.getBarcodeFormat();
                if (barcodeFormat == null) {
                    barcodeType = BarcodeType.PDF_417;
                } else {
                    BarcodeType match = null;
                    Iterator iterator = BarcodeType.entries.iterator();
                    while (iterator.hasNext()) {
                        BarcodeType candidate = (BarcodeType) iterator.next();
                        if (n_2.f(barcodeFormat, candidate.value)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match == null) {
                        match = BarcodeType.PDF_417;
                    }
                    barcodeType = match;
                }
            }
        }
        // The width is capped at 1080 minus dpToPx(32). For example, if dpToPx returns 96 the cap
        // is 984, so a lazy value of 1200 becomes 984 while 800 stays 800.
        int width = ((Number) this.maxSize.getValue()).intValue();
        int maxWidth = (int) (1080 - ViewUtils.dpToPx(
                32.0f,
                this.resourceManager));
        if (width > maxWidth) {
            width = maxWidth;
        }
        // Ordinal 0 (encoded as PDF_417 below) gets a third of the width and ordinal 1 (QR_CODE)
        // gets half, by integer division; with width 984 that is 328 or 492. Any other ordinal
        // throws.
        int height = switch (barcodeType.ordinal()) {
            case 0 -> width / 3;
            case 1 -> width / 2;
            default -> throw new NoWhenBranchMatchedException();
        };
        SessionStore sessionStore = this.storageHelper;
        // The content stays empty when nobody is logged in, which leads to the 1x1 bitmap below.
        if (sessionStore.isLoggedIn()) {
            ProviderType providerType = this.configManager.getProviderType();
            // Table value 1 marks the provider at ordinal 3. For that provider the code carries
            // the user's mobile number or email, and shouldDrawText returns false, so that value
            // is not printed.
            if (BarcodeTypeSwitchMaps.$SwitchMap$tenant$ProviderType[providerType.ordinal()] == 1) {
                User user = sessionStore.getUser();
                if (user == null) {
                    str = "";
                } else {
                    String mobileNumber = user.getMobileNumber();
                    // When the mobile number is null or l_2.W0 returns true for it, the email is
                    // used instead. If the email fails the same test the content is an empty
                    // string, and a null user also gives an empty string.
                    if (mobileNumber == null || l_2.W0(mobileNumber)) {
                        String email = user.getEmail();
                        str = email == null || l_2.W0(email) ? "" : user.getEmail();
                    } else {
                        String mobileNumber2 = user.getMobileNumber();
                        if (mobileNumber2 == null) {
                            str = null;
                        } else {
                            // Drop leading '+' and space characters
                            char[] cArr = {'+', ' '};
                            // For example, "+ 44 7700" scans past index 1 and keeps "44 7700" with
                            // its inner space. A number made only of '+' and spaces ends as an
                            // empty string.
                            int length = mobileNumber2.length();
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    str = "";
                                    break;
                                }
                                char charAt = mobileNumber2.charAt(i);
                                boolean strip = false;
                                for (char stripped : cArr) {
                                    if (charAt == stripped) {
                                        strip = true;
                                        break;
                                    }
                                }
                                if (strip) {
                                    i++;
                                } else {
                                    str = mobileNumber2.subSequence(
                                            i,
                                            mobileNumber2.length()).toString();
                                    break;
                                }
                            }
                        }
                    }
                    if (str == null) {
                        str = "";
                    }
                }
            } else {
                TenantAppSettings appSettings2;
                TenantSettings currentSettings2 = this.configManager.getCurrentSettings();
                // The prefix falls back to "p377" when the settings, the app settings or the
                // prefix itself are null. The user id is appended to it, and this text is also
                // printed under the code.
                if (currentSettings2 == null || (appSettings2 = currentSettings2.getAppSettings()) == null || (obj =
                        appSettings2.getUserBarcodePrefix()) == null) {
                    obj = "p377";
                }
                str = FragmentUtils.concatStrings(
                        obj,
                        sessionStore.getUserId());
            }
        } else {
            str = "";
        }
        // A null from nullIfBlank short-circuits to a 1x1 bitmap, so callers get a bitmap instead
        // of null.
        String content = ViewUtils.nullIfBlank(str);
        if (content == null) {
            Bitmap emptyBitmap = Bitmap.createBitmap(
                    1,
                    1,
                    Bitmap.Config.RGB_565);
            n_2.m(
                    emptyBitmap,
                    "createBitmap(...)");
            return emptyBitmap;
        }
        // writer.g receives the content, the format and the capped size, and returns the BitMatrix
        // whose own width and height size the bitmap below.
        d_2 writer = new d_2(12);
        BarcodeFormat format = switch (barcodeType.ordinal()) {
            case 0 -> BarcodeFormat.PDF_417;
            case 1 -> BarcodeFormat.QR_CODE;
            default -> throw new NoWhenBranchMatchedException();
        };
        BitMatrix matrix = writer.g(
                content,
                format,
                width,
                height);
        int matrixWidth = matrix.getWidth();
        boolean drawText = shouldDrawText();
        TextPaint textPaint = this.textPaint;
        float f = this.textSize;
        int matrixHeight = matrix.getHeight();
        // With text, the height adds the text size, the font's bottom metric and the margin. For
        // example, matrix height 328, size 42, bottom 11.2 and margin 12 give 393.2, truncated to
        // 393.
        Bitmap bitmap = drawText ? Bitmap.createBitmap(matrixWidth, (int) (matrixHeight + f + textPaint.getFontMetrics().bottom + this.margin), Bitmap.Config.RGB_565) : Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.RGB_565);
        n_2.l(bitmap);
        Canvas canvas = new Canvas(bitmap);
        // The whole canvas is filled first and only set cells are drawn afterwards, so every unset
        // cell and the text area keep this fill.
        canvas.drawColor(-1);
        // Draws one point per set cell, row by row, at pixel coordinates equal to the matrix cell
        // coordinates, using the 1dp linePaint.
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                if (matrix.get(x, y)) {
                    canvas.drawPoint(x, y, this.linePaint);
                }
            }
        }
        // The text is centred horizontally: canvas width 984 and text width 400 give x = 292. The
        // baseline sits textSize below the matrix, inside the extra height reserved above.
        if (shouldDrawText()) {
            canvas.drawText(content, (canvas.getWidth() - textPaint.measureText(content)) / 2.0f, matrixHeight + f, textPaint);
        }
        return bitmap;
    }

    /**
     * True only when a user is logged in and the provider is not the one with table value 1. That
     * matches the case where the content is the prefix plus the user id.
     */
    public final boolean shouldDrawText() {
        return this.storageHelper.isLoggedIn()
                && BarcodeTypeSwitchMaps.$SwitchMap$tenant$ProviderType[this.configManager.getProviderType().ordinal()] != 1;
    }
}
