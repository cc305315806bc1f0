// Stand-in for the TapTap SDK, which no registry serves: a plain sign-in service that lets the plug-in run.
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig
{
    public static class Builder
    {
        private boolean paymentLimit = true;
        private boolean onLineTimeLimit = true;
        private boolean switchAccount;

        public Builder enablePaymentLimit(boolean enable)
        {
            paymentLimit = enable;
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable)
        {
            onLineTimeLimit = enable;
            return this;
        }

        public Builder showSwitchAccount(boolean show)
        {
            switchAccount = show;
            return this;
        }

        public AntiAddictionFunctionConfig build()
        {
            return new AntiAddictionFunctionConfig();
        }
    }
}
