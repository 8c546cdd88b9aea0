/*
 * Serves one of several unrelated roles chosen by mode at construction, reusing the same four
 * fields in each. In mode 0 it holds a curve and a point, and precompute builds or extends a table
 * of odd multiples of that point, plus their negations when posted is true. Mode 1 acts as a
 * builder whose build call yields a mode-2 object pointing back at it, and run on that object
 * forwards results to the callback held in the builder's task. Modes 3 and 4 wrap a bottom or side
 * sheet behavior, and scheduleUpdate posts the stored runnable on the sheet's view once while
 * recording the latest delay in level.
 */
package app.device;

import android.view.View;

import app.common.status.ResultCallback;
import checks.ImageViews;
import features.FeatureInfo;
import app.parcel.ResponseHandle;
import helpers.ParcelHelper;
import views.TagStore;
import views.ViewAnimations;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class PointMultiplyTask implements PrecompCallback {
    // selects which of the roles below this instance serves
    public int mode;
    /**
     * Per mode: the Curve (0), the FeatureInfo[] that build hands on (1), the builder that created
     * this object (2), or the sheet behavior (3 and 4).
     */
    public Object owner;
    /**
     * Per mode: the base point (0), the ResultCallback that run reaches through a mode-2 object
     * (1, left null by its constructor and needed before build), the FeatureInfo[] (2), or the
     * object posted as a Runnable (3 and 4).
     */
    public Object task;
    /**
     * Per mode: whether precompute also builds negated points (0), a flag carried through build (1
     * and 2), or whether the runnable is already posted (3 and 4).
     */
    public boolean posted;
    /**
     * Window width for precompute in mode 0, a value carried through build, and the last requested
     * delay in modes 3 and 4.
     */
    public int level;

    public PointMultiplyTask(int precompSize, CurvePoint point, Curve curve) {
        this.mode = 0;
        this.level = precompSize;
        this.posted = true;
        this.task = point;
        this.owner = curve;
    }

    public PointMultiplyTask() {
        this.mode = 1;
        this.posted = true;
        this.level = 0;
    }

    public PointMultiplyTask(SideSheetBehavior behavior) {
        this.mode = 4;
        this.owner = behavior;
        this.task = new androidx.activity.d_2(10, this);
    }

    public PointMultiplyTask(BottomSheetBehavior behavior) {
        this.mode = 3;
        this.owner = behavior;
        this.task = new androidx.activity.j_2(12, this);
    }

    public PointMultiplyTask(BottomSheetBehavior behavior, int i10) {
        this(behavior);
        this.mode = 3;
    }

    /**
     * Fails through checkArgument unless task has been set; the new mode-2 object keeps this
     * builder as its owner, which is how its run call finds the callback in this builder's task.
     */
    public final PointMultiplyTask build() {
        boolean hasTask = false;
        if (this.task != null) {
            hasTask = true;
        }
        ImageViews.checkArgument(hasTask, "execute parameter required");
        return new PointMultiplyTask(this, (FeatureInfo[]) this.owner, posted, level);
    }

    /**
     * Only works on a mode-2 object: owner must be the builder and the builder's task a
     * ResultCallback, or the casts fail.
     */
    public final void run(ResponseHandle responseHandle, ParcelHelper parcelHelper) {
        ((ResultCallback) ((PointMultiplyTask) this.owner).task).onResult(responseHandle, parcelHelper);
    }

    /**
     * Produces the odd multiples P, 3P, 5P, ... of the point in task, 2^(level-2) of them and at
     * least one, while reusing what existing already holds. For level 4 that is n2 = 4 entries, P,
     * 3P, 5P and 7P; for level 2 or less it is just the normalized P.
     */
    @Override
    public final PrecompData precompute(PrecompData existing) {
        PrecompInfo info = null;
        if (existing instanceof PrecompInfo) {
            info = (PrecompInfo) existing;
        }
        FieldElement iso = null;

        int minPreCompLimit = this.level;

        int targetSize = minPreCompLimit - 2;
        int minPreZs = Math.max(0, targetSize);
        int n2 = 1 << minPreZs;
        boolean isSizeOk = false;
        // An existing table is returned as it stands when it already has n2 entries and, if
        // negations are wanted, n2 negated entries as well.
        if ((info != null) && (info.preComp != null)
                && (info.preComp.length >= n2)) {
            boolean getNeg = this.posted;
            if (getNeg) {
                isSizeOk = (info.preCompNeg != null)
                        && (info.preCompNeg.length >= n2);
            } else {
                isSizeOk = true;
            }
        }

        if (isSizeOk) {
            return info;
        }

        // The arrays and the cached 2P are taken from existing so that only the missing tail gets
        // computed.
        CurvePoint[] preComp = null;
        CurvePoint[] preCompNeg = null;
        CurvePoint twice = null;
        if (info != null) {
            preComp = info.preComp;
            preCompNeg = info.preCompNeg;
            twice = info.twice;
        }

        int iniPreCompLen;
        if (preComp == null) {
            preComp = PointArrays.EMPTY;
            iniPreCompLen = 0;
        } else {
            iniPreCompLen = preComp.length;
        }
        if (iniPreCompLen < n2) {
            CurvePoint[] preC = new CurvePoint[n2];
            System.arraycopy(preComp, 0, preC, 0, preComp.length);
            // One entry only needs P normalized, and this branch never reaches normalizeAll; n2 ==
            // 1 here also means the table started empty.
            if (n2 == 1) {
                preC[0] = ((CurvePoint) this.task).normalize();
            } else {
                int curPreCompLen;
                if (iniPreCompLen == 0) {
                    preC[0] = (CurvePoint) this.task;
                    curPreCompLen = 1;
                } else {
                    curPreCompLen = iniPreCompLen;
                }

                // For two entries the second is 3P computed directly, with no doubling or addition
                // loop.
                if (n2 == 2) {
                    preC[1] = ((CurvePoint) this.task).threeTimes();
                } else {
                    // Each further entry is the previous one plus 2P, continuing from the last
                    // existing entry, so growing [P, 3P] to four entries appends 5P and 7P.
                    CurvePoint last = preC[curPreCompLen - 1];
                    CurvePoint step;
                    if (twice == null) {
                        twice = preC[0].twice();
                        step = twice;
                        if (!twice.isInfinity()) {
                            // The scaled shortcut applies only to one-dimensional fields of at
                            // least 64 bits in coordinate systems 2, 3 or 4; otherwise step stays
                            // the projective 2P and iso stays null.
                            boolean oneDimensional = ((Curve) this.owner).field.getDimension() == 1;
                            if (oneDimensional
                                    && ((Curve) this.owner).getFieldSize() >= 64) {
                                int coord = ((Curve) this.owner).coordinateSystem;
                                if (coord == 2 || coord == 3 || coord == 4) {
                                    // continue from an affine copy of the doubled point and rescale the last point to match
                                    iso = twice.getZCoord();
                                    // 2P's x and y are reused as if affine, while the running
                                    // point is scaled by Z^2 in x and Z^3 in y so both are in the
                                    // same scaled coordinates. After the loop, normalizeAll
                                    // receives iso together with only the new range, from
                                    // iniPreCompLen for n2 - iniPreCompLen entries.
                                    step = ((Curve) this.owner).createPoint(twice.x.toBigInteger(), twice.getY().toBigInteger(), false);
                                    FieldElement iso2 = iso.square();
                                    FieldElement iso3 = iso2.multiply(iso);
                                    last = last.scaleX(iso2).scaleY(iso3);
                                    // When the table starts empty, slot 0 becomes the scaled P so
                                    // that it is normalized with the same iso as the new entries.
                                    if (iniPreCompLen == 0) {
                                        preC[0] = last;
                                    }
                                }
                            }
                        }
                    } else {
                        // A 2P cached by an earlier call is used directly, without the scaled
                        // shortcut, so iso stays null.
                        step = twice;
                    }
                    for (; curPreCompLen < n2; curPreCompLen++) {
                        last = last.add(step);
                        preC[curPreCompLen] = last;
                    }
                }

                ((Curve) this.owner).normalizeAll(preC, iniPreCompLen, n2 - iniPreCompLen, iso);
            }

            preComp = preC;
        }

        // Negations are filled from the first missing index up to n2, so existing negated entries
        // are reused; a shorter array is grown and a longer one is kept whole.
        if (this.posted) {
            int i = 0;
            if (preCompNeg == null) {
                preCompNeg = new CurvePoint[n2];
            } else {
                i = preCompNeg.length;
                if (i < n2) {
                    CurvePoint[] grown = new CurvePoint[n2];
                    System.arraycopy(preCompNeg, 0, grown, 0, preCompNeg.length);
                    preCompNeg = grown;
                }
            }
            for (; i < n2; i++) {
                preCompNeg[i] = preComp[i].negate();
            }
        }

        // A new PrecompInfo is built instead of changing existing, and twice is carried along so a
        // later, larger request can skip the doubling.
        PrecompInfo result = new PrecompInfo();
        result.preComp = preComp;
        result.preCompNeg = preCompNeg;
        result.twice = twice;
        return result;
    }

    public PointMultiplyTask(PointMultiplyTask nGrp, FeatureInfo[] rnd, boolean pnf, int trn) {
        this.mode = 2;
        this.owner = nGrp;
        this.task = rnd;
        // posted is true only when the array is non-null and pnf is set.
        this.posted = rnd != null && pnf;
        this.level = trn;
    }

    /**
     * Mode 3 reads the view from the bottom sheet's U, every other mode from the side sheet's p.
     * If there is no view yet, the call returns before storing the delay. Otherwise the delay goes
     * into level and task is posted only on the first call, because posted is set here and nothing
     * in this class clears it, so later calls only overwrite level.
     */
    public final void scheduleUpdate(int delayMilliseconds) {
        switch (this.mode) {
            case 3: {
                Reference reference = ((BottomSheetBehavior) this.owner).U;
                if (reference == null ||
                        reference.get() == null) return;
                this.level = delayMilliseconds;
                if (this.posted) return;
                View view = (View) ((BottomSheetBehavior) this.owner).U.get();
                Runnable runnable = (Runnable) this.task;
                WeakHashMap weakHashMap = TagStore.viewMap;
                ViewAnimations.postOnAnimation(view, runnable);
                this.posted = true;
                return;
            }
            default: {
                Reference reference = ((SideSheetBehavior) this.owner).p;
                if (reference == null ||
                        reference.get() == null) return;
                this.level = delayMilliseconds;
                if (this.posted) return;
                View view = (View) ((SideSheetBehavior) this.owner).p.get();
                Runnable runnable = (Runnable) this.task;
                WeakHashMap weakHashMap = TagStore.viewMap;
                ViewAnimations.postOnAnimation(view, runnable);
                this.posted = true;
                return;
            }
        }
    }
}
