/*
 * Pushes values collected from the view model's flows into the user details layout, with index
 * choosing the update: 0 enables save, 1 shows the secondary credential button, 2 sets that
 * button's label, 3 fills the form from a User, 4 writes the formatted birthdate, and any other
 * index enables the delete button. emit handles 3 and 4 itself and sends every other index to
 * updateView, which switches on the same index, so index 2 arrives through emit's default. Each
 * call returns Unit, so collection never suspends here.
 */
package app.userdetails;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.dorvono.peppersdk.model.users.User;

import java.util.Date;

import app.checkout4.FragmentUserDetailsBinding;
import app.datetime.DateFormatter;
import text.StringExtensions;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserDetailsCollector implements FlowCollector {
    /**
     * Set once per instance; both emit and updateView switch on it, so one instance always makes
     * the same update.
     */
    public final int index;
    public final UserDetailsFragment fragment;

    public UserDetailsCollector(UserDetailsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object user, Continuation continuation) {

        // For every index except 3 and 4 the value must be a Boolean; another type throws
        // ClassCastException and a null Boolean throws when unboxed for updateView.
        switch (index) {
            case 0:
                updateView((Boolean) user);
                return Unit.INSTANCE;
            case 1:
                updateView((Boolean) user);
                return Unit.INSTANCE;
            case 3: {
                User user1 = (User) user;
                int mode = UserDetailsFragment.DEFAULT_MODE;
                FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding) fragment.getBinding();

                // While the fragment is not added, the user is ignored and the form is left as it
                // was.
                if (fragment.isAdded()) {
                    binding.firstNameEt.setText(user1.getFirstName());
                    binding.lastNameEt.setText(user1.getLastName());
                    binding.emailEt.setText(user1.getEmail());
                    binding.externalMemberNumberEt.setText(user1.getExternalLoyaltyMemberNumber());
                    // Clearing the key listener keeps the member number shown but blocks keyboard
                    // input.
                    binding.externalMemberNumberEt.setKeyListener(null);

                    PepperTextInputLayout memberNumberLayout = binding.externalMemberNumberEtLay;
                    Intrinsics.checkNotNullExpressionValue(memberNumberLayout, "externalMemberNumberEtLay");
                    String memberNumber = user1.getExternalLoyaltyMemberNumber();
                    // The layout is shown only when the number is non-null and
                    // StringExtensions.isBlank returns false for it.
                    ViewUtils.setVisible(memberNumberLayout, !(memberNumber == null || StringExtensions.isBlank(memberNumber)));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Date date = (Date) user;
                int mode = UserDetailsFragment.DEFAULT_MODE;
                FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding) fragment.getBinding();
                // A null date passes null to setText, which empties the field; otherwise
                // DateFormatter.format is called with false.
                String formattedDate = date != null ? DateFormatter.format(fragment.getResourceManager(), date, false) : null;
                binding.birthdayEt.setText(formattedDate);
                return Unit.INSTANCE;
            }
            default:
                updateView((Boolean) user);
                return Unit.INSTANCE;
        }
    }

    /**
     * Despite its name, user is the Boolean flag passed from emit.
     */
    public final Object updateView(boolean user) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding) fragment.getBinding();
                binding.saveBtn.setEnabled(user);
                return unit;
            }
            case 1: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                PepperButton addSecondaryCredentialBtn = ((FragmentUserDetailsBinding) fragment.getBinding()).addSecondaryCredentialBtn;
                Intrinsics.checkNotNullExpressionValue(addSecondaryCredentialBtn, "addSecondaryCredentialBtn");
                ViewUtils.setVisible(addSecondaryCredentialBtn, user);
                return unit;
            }
            case 2: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding) fragment.getBinding();
                // true selects user_details_add_credential_second and false selects
                // user_details_add_credential_first.
                String buttonText = (user) ? fragment.getResourceManager().getString(R.string.user_details_add_credential_second) : fragment.getResourceManager().getString(R.string.user_details_add_credential_first);
                binding.addSecondaryCredentialBtn.setText(buttonText);
                return unit;
            }
            // From emit this branch handles every index outside 0 to 4, since emit deals with 3
            // and 4 itself.
            default: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding) fragment.getBinding();
                binding.deleteAccountBtn.setEnabled(user);
                return unit;
            }
        }
    }
}
