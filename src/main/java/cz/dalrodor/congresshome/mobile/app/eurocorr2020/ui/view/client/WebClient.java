/*
 * A web view client that logs page and HTTP errors and, on a certificate error, asks the user
 * whether to continue. The two error callbacks keep the base behaviour, then write the error's
 * text to the info log under the class's simple name. The certificate callback does not call the
 * base method; it passes the pending request to a dialog whose two buttons either continue or
 * cancel it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.client;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class WebClient extends WebViewClient {

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Log.i(getClass().getSimpleName(), error.toString());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,WebResourceResponse errorResponse) {

        super.onReceivedHttpError(view, request, errorResponse);
        Log.i(getClass().getSimpleName(), errorResponse.toString());

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler is copied to a final local so the anonymous button listeners can capture it.
        final SslErrorHandler finalHandler = handler;

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage(R.string.dialog_text_invalid_ssl_certificate);
        builder.setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming continues loading despite the certificate error.
                finalHandler.proceed();
            }
        });
        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling stops the load of the request that raised the error.
                finalHandler.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }
}
