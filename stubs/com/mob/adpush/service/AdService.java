/*
 * Stand-in for the ad-push service that the SDK's start task registers with (the service and its
 * server can't be had here; no network): it keeps the managers registered with it.
 */
package com.mob.adpush.service;

import b.a.a.c.AdPushManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdService {
    public static final List<AdPushManager> registered = new CopyOnWriteArrayList<>();

    public static void register(AdPushManager manager) {
        registered.add(manager);
    }
}
