/*
 * Stand-in for the ad-push service that the SDK's start task registers with (the service and its
 * server can't be had here; no network): it keeps the managers registered with it.
 */
package com.mob.adpush.service;

import b.a.a.c.e_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdService {
    public static final List<e_2> registered = new CopyOnWriteArrayList<>();

    public static void register(e_2 manager) {
        registered.add(manager);
    }
}
