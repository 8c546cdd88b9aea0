package app.lambdas;

import app.datetime.DateFormatter;
import app.userdetails.UserDetailsViewModel;

import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Builds a value when a chain starts, chosen by kind. Kind 3 (the user-details screen's save): the
 * update request with the edited first and last name and birthdate (argument: the loaded user).
 */
public final class IndexedCallable implements Callable<Object> {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public IndexedCallable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                UserDetailsViewModel viewModel = (UserDetailsViewModel) this.owner;
                UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
                request.setFirstName((String) viewModel.firstNameFlow.getValue());
                request.setLastName((String) viewModel.lastNameFlow.getValue());
                Date birthday = (Date) viewModel.birthdateFlow.getValue();
                request.setBirthdate(birthday != null ? DateFormatter.formatForRequest(birthday) : null);
                return request;
            }
        }
    }
}
