package com.facebook.ads;

/**
 * Stand-in for the ad service's error, handed to onError when a load fails.
 */
public class AdError {
}
