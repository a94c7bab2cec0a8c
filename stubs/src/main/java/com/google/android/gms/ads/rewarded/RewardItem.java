/* Plain stand-in for the AdMob ad service (old API): an earned reward. */
package com.google.android.gms.ads.rewarded;

/**
 * AdMob's RewardItem has getType and getAmount; this stub has neither.
 */
public interface RewardItem {
}
