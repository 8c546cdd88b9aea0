/*
 * Shows a confirmation dialog about a product's preorder preparation time and ties its outcome to
 * a reactive emitter. The constructor only stores its inputs, and all the work happens in
 * subscribe. subscribe formats the message from the product name and from minutes derived from the
 * tenant config, then binds both buttons and the emitter's cancel action to the same dialog. It
 * shows the dialog last, and a failure to show reaches the emitter as an error.
 */
package app.order;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import app.bill.checkout.DialogDismissListener;
import app.bill.checkout.EmitterClickListener;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import android.content.res.Resources;
import app.tenant.TenantConfig;
import com.gourmetburgerkitchen.app.R;
import args.NamedArgument;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import app.format.PriceFormatUtils;
import product.menu.CustomisableProduct;

import java.util.ArrayList;

public final class PreorderPrepTimeDialogSource implements io.reactivex.a0_2 {
    public final Resources resources;
    public final CustomisableProduct product;
    public final TenantConfig configDataManager;
    /**
     * Raw preparation time. OrderItemUtils turns it, with the tenant config, into lead and
     * preparation minutes, and it is also shown unchanged as the prepTimePadding argument.
     */
    public final int prepTime;
    public final FragmentManager fragmentManager;
    public PreorderPrepTimeDialogSource(Resources resources, CustomisableProduct product, TenantConfig configDataManager, int prepTime, FragmentManager fragmentManager) {
        this.resources = resources;
        this.product = product;
        this.configDataManager = configDataManager;
        this.prepTime = prepTime;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void subscribe(io.reactivex.y_2 emitter) {
        final Resources resources = this.resources;
        final CustomisableProduct product = this.product;
        final TenantConfig configDataManager = this.configDataManager;
        final int prepTime = this.prepTime;
        final FragmentManager fragmentManager = this.fragmentManager;
        // Every input is checked before any dialog is built, so a null dependency throws here and
        // never leaves a dialog half set up.
        Intrinsics.checkNotNullParameter(resources, "$resourceManager");
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(configDataManager, "$configDataManager");
        Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ArrayList arrayList = CustomDialogFragment.openDialogs;
        // The product is named by groupName when that is non-null, otherwise by title. The dialog
        // gets no title, only this formatted body.
        CustomDialogFragment customDialogFragment = PriceFormatUtils.createDialog(DialogType.PREP_TIME_CONFIRMATION, null, resources.getString(R.string.dialog_preorder_prep_time_confirmation_body, new Object[]{new NamedArgument("product", (product.groupName != null ? product.groupName : product.title).toString()), new NamedArgument("prepTime", String.valueOf(OrderItemUtils.getLeadMinutes(configDataManager, prepTime))), PriceFormatUtils.readyTimeArg(String.valueOf(OrderItemUtils.getPreparationMinutes(configDataManager, prepTime))), new NamedArgument("prepTimePadding", Integer.valueOf(prepTime).toString())}));
        // With cancel disabled, back presses and outside taps do not close the dialog, so for the
        // user the two buttons are the only way out.
        customDialogFragment.setCancelable(false);
        // The primary and secondary buttons get listeners on the same emitter, told apart by their
        // integer argument.
        customDialogFragment.primaryClickListener = new EmitterClickListener(emitter, 6);
        customDialogFragment.secondaryClickListener = new EmitterClickListener(emitter, 7);
        // This is registered before show, so a subscriber that disposes while the dialog is up has
        // the DialogDismissListener run on this dialog.
        emitter.setCancellable(new DialogDismissListener(customDialogFragment, 3));
        try {
            // show throws IllegalStateException when the fragment manager cannot commit. It is
            // passed to the Single as an error, so the caller does not wait forever.
            customDialogFragment.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
            // The dialog cannot be shown in this state
            emitter.onError(e);
        }
    }
}
