/*
 * Parsed server config, read through getters; AppConfig holds the instance currently in use.
 */
package com.renbelix.comic.mvvm.model.bean;

/**
 * The app's config from the server: the ad switch (1 on), the ad slots' flags (1 on) and the
 * service contacts.
 */
public class Config {
    public int adStatus;
    /**
     * Starts as an empty AdDisplay, so a default Config has its slot flag at 0, which is off.
     */
    public AdDisplay adDisplay = new AdDisplay();
    public String serviceQQ;
    public String serviceWechat;

    public static class AdDisplay {
        public int ad887413910;

        public int getAd887413910() {
            return ad887413910;
        }
    }

    public int getAdStatus() {
        return adStatus;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    public String getServiceQQ() {
        return serviceQQ;
    }

    public String getServiceWechat() {
        return serviceWechat;
    }
}
