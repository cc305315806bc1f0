// Stand-in for the TapTap SDK, which no registry serves: a plain sign-in service that lets the plug-in run.
package com.taptap.sdk.net;

public class Api
{
    public interface ApiCallback<T>
    {
        void onSuccess(T result);

        void onError(Throwable throwable);
    }
}
