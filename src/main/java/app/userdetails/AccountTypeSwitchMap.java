package app.userdetails;

import types.CredentialProvider;

public abstract class AccountTypeSwitchMap {
    // Maps enum ordinals to the case labels used by switch statements over AccountType.
    public static final int[] $SwitchMap$app$account$AccountType;

    static {
        // Entries left at 0 mean no case label, so those ordinals fall to the switch's default
        // branch.
        int[] map = new int[CredentialProvider.values().length];
        try {
            // Each write sits in its own try so a missing enum constant skips only that case and
            // not the whole table.
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$account$AccountType = map;
    }
}
