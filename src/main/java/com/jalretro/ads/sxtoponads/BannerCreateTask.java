/*
 * Posted by Banner.Create so the banner view is built and attached on the UI thread.
 */
package com.jalretro.ads.sxtoponads;

class BannerCreateTask implements Runnable
{
    final Banner banner;

    BannerCreateTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run()
    {
        banner.createView();
    }
}
