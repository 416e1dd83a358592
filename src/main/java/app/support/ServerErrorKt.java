/*
 * Treats a server error as an authentication error only when its code is 706 or 707.
 */
package app.support;

import hu.meldalio.shopping.retrofit.ApiResult;

public abstract class ServerErrorKt {
    public static boolean isAuthError(ApiResult.ServerError error) {
        Integer code = error.getCode();
        // The code is an Integer, so the null check comes before unboxing; a null code gives
        // false.
        return code != null && (code == 706 || code == 707);
    }
}
