/*
 * Lists the animation styles that can be chosen, from none to scale down.
 */
package animation;

public enum AnimationEffect {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN;

    AnimationEffect() {}
}
