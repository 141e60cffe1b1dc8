// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt). See README.
package com.applovin.mediation;

public interface MaxAd {
}
