/*
 * Holder with final fields that pairs a status with optional data and an optional numeric code.
 * Equality is by value, and static builders cover the success, error and loading states.
 */
package app.network2;

import com.veldalin.nambabox.catalog.utils.Status;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public final T data;
    public final Integer code;
    public final Status status;

    public Resource(Status status, T data, Integer code) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise all three fields must match, with null
        // equal only to null.
        if (this != other) {
            if (other instanceof Resource) {
                Resource resource = (Resource) other;
                if (Intrinsics.areEqual(this.status, resource.status) && Intrinsics.areEqual(this.data, resource.data) && Intrinsics.areEqual(this.code, resource.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Status statusValue = this.status;
        int i = 0;
        // The hash is (status*31 + data)*31 + code, with null fields counting as 0; with null data
        // and a null code it is the status hash times 961.
        int result = (statusValue != null ? statusValue.hashCode() : 0) * 31;
        T dataValue = this.data;
        int result2 = (result + (dataValue != null ? dataValue.hashCode() : 0)) * 31;
        Integer codeValue = this.code;
        if (codeValue != null) {
            i = codeValue.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", code=" + this.code + ")";
    }

    /**
     * Unlike NetworkResultFactory.success, these builders accept null data, and only error sets a
     * code.
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(T data, Integer code) {
        return new Resource<>(Status.ERROR, data, code);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
