/*
 * Turns Retrofit HTTP failures into RestError values: unwrapHttpError converts only HttpException
 * and returns any other throwable unchanged, while toRestError parses the error body as JSON.
 */
package app.network;

import com.google.gson.Gson;
import com.dorvono.peppersdk.model.error.RestError;

import retrofit2.HttpException;

import retrofit2.Response;


public abstract class ErrorMapper
{
    public static final Gson gson = new Gson();

    public static Throwable unwrapHttpError(final Throwable t)
    {
        if (t instanceof HttpException)
        {
            final HttpException exception = (HttpException) t;
            final RestError restError = ErrorMapper.toRestError(exception.response());
            // The HTTP exception becomes the cause unless the RestError already has one.
            if(restError.getCause() == null)
                restError.initCause(t);

            return restError;
        }
        else
            return t;
    }
	
	public static RestError toRestError(final Response<?> result)
    {
        RestError re;
        try
        {
            // The HTTP status code overwrites any statusCode from the body; any failure, such as a
            // null body or Gson returning null for empty input, falls back to the status code and
            // message.
            re = gson.fromJson(result.errorBody().string(), RestError.class);
            re.statusCode = result.raw().code();
        }
        catch (Exception e)
        {
            final okhttp3.Response info = result.raw();
            re = new RestError(info.code(), info.message());
        }

        return re;
    }
}
