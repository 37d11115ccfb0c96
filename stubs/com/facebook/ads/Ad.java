package com.facebook.ads;

/**
 * Stand-in for the ad service's ad type; no ad service is reachable here.
 */
public interface Ad {
}
