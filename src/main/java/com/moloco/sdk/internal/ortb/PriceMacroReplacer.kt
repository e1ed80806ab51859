/*
 * Rebuilds a bid response so that every ${AUCTION_PRICE} macro in each bid's adm and nurl is
 * replaced by that bid's own price. Seat bid and bid order, price and ext are carried over
 * unchanged.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.BidModel
import com.moloco.sdk.internal.ortb.model.BidResponseModel
import com.moloco.sdk.internal.ortb.model.SeatBidModel

internal object PriceMacroReplacer {
    /**
     * The dollar sign and braces are escaped so the pattern matches the literal macro text instead
     * of being read as regex syntax.
     */
    private val auctionPriceRegex = Regex("\\$\\{AUCTION_PRICE\\}")

    fun applyAuctionPrice(response: BidResponseModel): BidResponseModel {
        return BidResponseModel(
            seatBids = response.seatBids.map { seatBid ->
                SeatBidModel(
                    seatBid.bids.map { bid ->
                        val price = bid.price ?: ""
                        // A null price replaces the macro with an empty string. For example, a
                        // price whose toString is 1.5 turns p=${AUCTION_PRICE} into p=1.5, and a
                        // null nurl stays null.
                        BidModel(
                            adm = auctionPriceRegex.replace(bid.adm, price.toString()),
                            nurl = bid.nurl?.let { auctionPriceRegex.replace(it, price.toString()) },
                            price = bid.price,
                            ext = bid.ext,
                        )
                    }
                )
            }
        )
    }
}
