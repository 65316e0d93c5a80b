// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which is not served: receives every
// error that an ErrorHandleSubscriber reports.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
