/*
 * Maps an OperationResult to the next reactive step: apply picks an outcome from the result's
 * status, and transform forwards only the result id to the delegate Transformer.
 */
package app.network;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.utils.OperationUtils;

import io.reactivex.b0_2;
import io.reactivex.functions.Function;
import io.reactivex.x_2;

import util.ArrayHelper;

import pipeline.Transformer;

public final class OperationResultMapper implements Transformer, Function
{
    public final Transformer delegate;

    public OperationResultMapper(final Transformer delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Unlike apply's status 2 case, which passes the whole result, this passes only getResultId()
     * to the delegate.
     */
    @Override
    public Object transform(final Object value)
    {
        final String resultId = ((OperationResult) value).getResultId();
        return (x_2) delegate.transform( resultId );
    }

    @Override
    public Object apply(final Object value)
    {
        final OperationResult result = (OperationResult) value;

        // map the result status to an error or to the next pipeline step
        final int status = ArrayHelper.ordinal( result.getStatus() );
        // Status 0 gives an OperationRestError, 1 an OperationUtils.OperationError built from the
        // result's message, code, reference, id and details, 2 the delegate's output for the whole
        // result, and any other value an IllegalArgumentException; each error is handed to x_2.d.
        switch( status )
        {
            case 0:
                return x_2.d(new OperationRestError(result));

            case 1:
                return x_2.d( new OperationUtils.OperationError(result, result.getErrorMessage(), result.getCode(),
                        result.getReference(), result.getResultId(), null, null, result.getDetails()) );

            case 2:
                return (io.reactivex.SingleSource) delegate.transform( result );

            default:
                IllegalArgumentException ex = new IllegalArgumentException("Something went wrong");

                return x_2.d( ex );
        }
    }
}
