package com.dorvono.peppersdk.model.awards;

/**
 * Template types of an award as Award.getTemplateType returns them: the position of the template
 * name in LEVEL, PSEUDO_CURRENCY, STAMP_CARD, counted from 2 (1 is the default template).
 */
public final class AwardTemplateType {
    public static final int DEFAULT = 1;
    public static final int LEVEL = 2;
    public static final int POINTS = 3;
    public static final int PROGRESS = 4;

    private AwardTemplateType() {
    }
}
