package app.handlers;

/**
 * The switch table of PointsViewModel.toggleMode over StampMode: BURN -> 1 (back to EARN),
 * EARN -> 2 (to BURN when an award can be spent), HELP -> 3 (back to EARN).
 */
public final class StampModeSwitch {
    public static final int[] $SwitchMap$app$handlers$StampMode;

    static {
        int[] map = new int[StampMode.values().length];
        map[StampMode.BURN.ordinal()] = 1;
        map[StampMode.EARN.ordinal()] = 2;
        map[StampMode.HELP.ordinal()] = 3;
        $SwitchMap$app$handlers$StampMode = map;
    }

    private StampModeSwitch() {
    }
}
