// Stand-in for the Audience Network SDK (ad service, not rebuilt): a banner's size.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
