/*
 * Builds Resource values for successful and failed network calls.
 */
package app.network2;

import android.util.Log;

import com.veldalin.nambabox.catalog.utils.Status;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public class NetworkResultFactory {
    public final <T> Resource<T> success(T data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public final <T> Resource<T> error(Exception e) {
        Resource<T> resource;
        Status status = Status.ERROR;
        Intrinsics.checkNotNullParameter(e, "e");

        // HTTP failures carry their status code, such as 404. Any other exception, for example a
        // timeout, is logged and gets Integer.MAX_VALUE as its code, so callers can tell it from
        // an HTTP status.
        if (e instanceof HttpException) {
            resource = new Resource<>(status, null, Integer.valueOf(((HttpException) e).code()));
        } else {
            Log.e("Network Error! ", e.toString());
            resource = new Resource<>(status, null, Integer.MAX_VALUE);
        }
        return resource;
    }
}
