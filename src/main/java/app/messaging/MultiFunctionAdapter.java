/*
 * Single adapter class that implements several callback interfaces, with the kind passed at
 * construction deciding what each callback does. The mapping method a handles the
 * value-transforming kinds: encoding report payloads and protobuf messages to bytes, turning
 * errors into fallback values or states, building a stream from an error stream, and unwrapping or
 * converting list responses. The other methods cover inset handling, UUID supply, counter and
 * analytics actions, failure reporting and a success step. A kind outside a method's listed cases
 * takes that method's default branch.
 */
package app.messaging;

import android.view.View;

import app.checkin2.EventTracker;
import app.checkin2.FunctionAdapter;
import app.checkout.flow.FailedState;
import app.codes.DataEncoder;
import app.content.LocationItem;
import app.core.FailureOutcome;
import app.core.IdleOutcome;
import app.counters.Counters;

import com.elnono.base.data.errors.NoInternetException;
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.locations.LocationsTagGroupApiModel;

import crash.CrashReporter;

import graphics.InsetValues;

import helpers.ItemCallbackBase;
import helpers.Preconditions;

import insets.InsetsBuilderImpl;
import insets.InsetsListener;
import insets.WindowInsetsData;

import proto.StoredMessage;

import remote.FetchedConfig;
import app.runtime.NullChecks;

import reporting.ReportPayload;

import results.OptionalResult;

import rxutil.ErrorDelay;

import suppliers.ValueSource;

import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessStep;

import transport.PayloadTransformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class MultiFunctionAdapter implements PayloadTransformer, SuccessStep, ValueSource,
        io.reactivex.functions.k_2, io.reactivex.functions.a_2, InsetsListener, FailureListener
{
    /**
     * The same value is read by every method, so an instance built for one role still answers the
     * other methods through their default branches.
     */
    public final int kind;

    public MultiFunctionAdapter(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object a(Object value)
	{
        // Any Throwable, checked ones included, is passed on unchanged through rethrow.
        try {
            switch (kind) {
                case 0: {
                    final ReportPayload payload = (ReportPayload) value;
                    // Encodes with the single codec built in MessageCodecs into an in-memory
                    // stream and returns that stream's bytes.
                    final DataEncoder encoder = MessageCodecs.codec;
                    final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.encode(payload, stream);
                    }
                    catch (IOException ex) {}
                    return stream.toByteArray();
                }
                case 1: {
                    final com.google.protobuf.GeneratedMessageLite message = (StoredMessage) value;
                    try {
                        // The buffer is sized exactly to the serialized size, so spaceLeft must be
                        // 0 afterwards. For a 10-byte message, a write that stopped at 8 bytes
                        // leaves 2 and raises the IllegalStateException.
                        final int size = message.getSerializedSize();
                        final byte[] bytes = new byte[size];
                        final com.google.protobuf.CodedOutputStream output = com.google.protobuf.CodedOutputStream.newInstance(bytes, 0, size);
                        message.writeTo(output);
                        if (output.spaceLeft() != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                        return bytes;
                    } catch (IOException ex) {
                        final String detail = "Serializing " + StoredMessage.class.getName()
                                + " to a byte array threw an IOException (should never happen).";
                        throw new RuntimeException(detail, ex);
                    }
                }
                case 4:
                    // Kinds 4, 8, 11 and 13 absorb the error after a null check and return a
                    // neutral value: an empty OptionalResult, false, false, or a new empty list.
                    NullChecks.checkParameter((Throwable) value, "it");
                    return new OptionalResult(null);
                case 7: {
                    final io.reactivex.g_2 errors = (io.reactivex.g_2) value;
                    NullChecks.checkParameter(errors, "throwableFlowable");
                    final ErrorDelay delay = ErrorDelay.INSTANCE;
                    // Each error in the stream is mapped through this FunctionAdapter, which is
                    // built from ErrorDelay.INSTANCE.
                    final FunctionAdapter mapper = new FunctionAdapter(11, delay);
                    final int bufferSize = io.reactivex.g_2.a;
                    // The same static value serves as both the concurrency limit and the buffer
                    // size, and both checks require it to be positive.
                    Preconditions.requirePositive(bufferSize, "maxConcurrency");
                    Preconditions.requirePositive(bufferSize, "bufferSize");
                    io.reactivex.g_2 result;
                    // When the source can hand over its single value through call(), no full
                    // stream is wrapped: a null value yields the preset b_2.b, and anything else
                    // is wrapped together with the mapper. All other sources are wrapped whole
                    // with the mapper and the limits.
                    if (errors instanceof io.reactivex.internal.fuseable.e_2) {
                        final Object scalar = ((io.reactivex.internal.fuseable.e_2) errors).call();
                        result = scalar == null ? io.reactivex.internal.operators.flowable.b_2.b
                                : new io.reactivex.internal.operators.flowable.s_2(mapper, scalar);
                    } else {
                        result = new io.reactivex.internal.operators.flowable.e_2(errors, mapper, bufferSize, bufferSize);
                    }
                    return result;
                }
                case 8:
                    NullChecks.checkParameter((Throwable) value, "it");
                    return Boolean.FALSE;
                case 9: {
                    final Throwable error = (Throwable) value;
                    NullChecks.checkParameter(error, "it");
                    // Only a NoInternetException becomes a FailureOutcome carrying the error;
                    // every other error is reported as the shared IdleOutcome.
                    return error instanceof NoInternetException ? new FailureOutcome(error) : IdleOutcome.INSTANCE;
                }
                case 11:
                    NullChecks.checkParameter((Throwable) value, "it");
                    return Boolean.FALSE;
                case 12: {
                    final Throwable error = (Throwable) value;
                    NullChecks.checkParameter(error, "it");
                    // Kinds 12 and 14 behave identically: the error is wrapped in a FailedState.
                    return new FailedState(error);
                }
                case 13:
                    NullChecks.checkParameter((Throwable) value, "it");
                    return new ArrayList<>();
                case 14: {
                    final Throwable error = (Throwable) value;
                    NullChecks.checkParameter(error, "it");
                    return new FailedState(error);
                }
                case 24:
                    // Kinds 24 to 27 just unwrap the response's item list; kind 27 reads a paged
                    // response instead.
                    return ((ItemsListResponse) value).getItems();
                case 25:
                    return ((ItemsListResponse) value).getItems();
                case 26:
                    return ((ItemsListResponse) value).getItems();
                case 27:
                    return ((PagedItemsListResponse) value).getItems();
                // Any other kind expects a response of LocationsTagGroupApiModel items and
                // converts each to a LocationItem, keeping input order. An empty list gives an
                // empty result.
                default: {
                    final List list6 = ((ItemsListResponse) value).getItems();
                    final int size = list6.size();
                    final ArrayList<LocationItem> list7 = new ArrayList<>(size);
                    for (final LocationsTagGroupApiModel locationsTagGroupApiModel : (List<LocationsTagGroupApiModel>) list6) {
                        final String id = locationsTagGroupApiModel.getId();
                        final String name = locationsTagGroupApiModel.getName();
                        final boolean matchAll = locationsTagGroupApiModel.isMatchAll();
                        final int sort = locationsTagGroupApiModel.getSort();
                        // Only the values of the tag map are kept, in a new list, so the map's
                        // keys do not reach the LocationItem.
                        final Collection tags = locationsTagGroupApiModel.getTags().values();
                        final ArrayList tagList = new ArrayList<>(tags);
                        list7.add(new LocationItem(sort, id, name, tagList, matchAll));
                    }
                    return list7;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onFailure(final Exception detail) {
        // Every non-null failure is passed to the crash reporter, and nothing else is done.
        NullChecks.checkParameter(detail, "it");
        CrashReporter.getInstance().record(detail);
    }

    @Override
    public final PendingTask then(Object result) {
        final FetchedConfig config = (FetchedConfig) result;
        // The step continues with an already-completed task holding null, whatever config arrives.
        return ItemCallbackBase.completedTask(null);
    }

    @Override
    public final WindowInsetsData onApplyInsets(final View obj, final WindowInsetsData insets) {
        final InsetValues empty = InsetValues.EMPTY;
        switch (kind) {
            case 10: {
                final int state = SignUpActivity.initState;
                NullChecks.checkParameter(obj, "view");
                // Both branches do the same work. The bottom edge of inset type 15 becomes the
                // view's bottom padding, and the other paddings are kept. The returned insets have
                // type 15 set to EMPTY, so what is passed on no longer carries that space.
                final int bottom = insets.getInsets(15).bottom;
                obj.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), bottom);
                final androidx.activity.result.i_2 builder = new androidx.activity.result.i_2(insets);
                ((InsetsBuilderImpl) builder.b).setInsets(15, empty);
                return builder.r();
            }
            default: {
                final int state = WelcomeActivity.initState;
                NullChecks.checkParameter(obj, "view");
                final int bottom = insets.getInsets(15).bottom;
                obj.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), bottom);
                final androidx.activity.result.i_2 builder = new androidx.activity.result.i_2(insets);
                ((InsetsBuilderImpl) builder.b).setInsets(15, empty);
                return builder.r();
            }
        }
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 3:
                // Both branches return a new random UUID string, so each call yields a fresh
                // value.
                final String uuid = UUID.randomUUID().toString();
                return uuid;
            default:
                return UUID.randomUUID().toString();
        }
    }

    @Override
    public final void run_2() {
        switch (kind) {
            case 5:
                // Kinds 5 and 6 release one unit of the shared counter. Going below zero, for
                // example from 0 to -1, throws, and the counter is left at the negative value.
                if (!(Counters.sharedCounter.count.decrementAndGet() >= 0)) {
                    throw new IllegalArgumentException("Counter has been corrupted!".toString());
                }
                return;
            case 6:
                if (!(Counters.sharedCounter.count.decrementAndGet() >= 0)) {
                    throw new IllegalArgumentException("Counter has been corrupted!".toString());
                }
                return;
            case 15:
            case 16:
            case 17:
                // Kinds 15, 16, 17 and 21 do nothing.
                break;
            case 20:
                EventTracker.logEvent("Forgot_Password_Success");
                break;
            case 21:
                return;
            default:
                // Any kind not listed here, including kinds handled by the other methods, logs the
                // checkout event.
                EventTracker.logEvent("User_Checked_Out");
                return;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
