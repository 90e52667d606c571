// Stand-in for the AdMob ads SDK; it fetches and shows no ad.
package com.google.ads;

/** A request for an ad; it carries nothing. */
public class AdRequest {
}
