/*
 * A fixed reward item that returns the type and amount given at construction.
 */
package reward

import com.google.android.gms.ads.rewarded.RewardItem

class Reward(private val rewardType: String, private val rewardAmount: Int) : RewardItem {
    override fun getType(): String = rewardType

    override fun getAmount(): Int = rewardAmount
}
