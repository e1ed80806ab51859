package reward

import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Carries a reward type and amount as a RewardItem; both are fixed at construction.
 */
class Reward(override val type: String, override val amount: Int) : RewardItem
