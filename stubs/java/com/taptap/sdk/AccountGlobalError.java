// Stand-in for the TapTap SDK, which no registry serves: a plain sign-in service that lets the plug-in run.
package com.taptap.sdk;

public class AccountGlobalError extends Exception
{
    public AccountGlobalError(String message)
    {
        super(message);
    }
}
