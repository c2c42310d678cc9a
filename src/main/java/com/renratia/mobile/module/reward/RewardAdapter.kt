/*
 * Turns a list of Reward objects into RecyclerView rows built from item_reward, and opens
 * RewardDetailActivity when a row is tapped. onBindViewHolder loads the reward image with Glide
 * behind an animated placeholder and fills the end-date text from type. It then branches on
 * redeemType to choose the gift icon, count colour and which panels show, and most branches hand
 * the prefix, count and unit text to ViewHolder.setUsePoint, which keys on type instead.
 * rewardList is the one piece of shared state: it is set from outside, read null-safely by
 * getItemCount and dereferenced directly during binding.
 */
package com.renratia.mobile.module.reward

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renratia.mobile.R
import com.renratia.mobile.module.reward.detail.RewardDetailActivity
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.utils.Utils
import com.bumptech.glide.Glide

/**
 * mContext is an Activity because the click handler calls overridePendingTransition on it; it also
 * backs Glide and the colour lookups.
 */
class RewardAdapter(private val mContext: Activity) : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {

    /**
     * Rows are read from this list by position; assigning it does not notify the adapter by
     * itself, so callers decide when to refresh.
     */
    var rewardList: List<Reward>? = null

    interface Callback {
        fun callBack(reward: Reward)
    }

    /**
     * Each child view is looked up once when the holder is created, so binding only sets values on
     * these cached references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgPrivilege: ImageView = itemView.findViewById(R.id.imgPrivilege)
        var imgTypeGift: ImageView = itemView.findViewById(R.id.imgTypeGift)
        var tvUse: TextView = itemView.findViewById(R.id.tvUse)
        var tvUsePoint: TextView = itemView.findViewById(R.id.tvUsePoint)
        var tvType: TextView = itemView.findViewById(R.id.tvType)
        var tvEnd: TextView = itemView.findViewById(R.id.tvEnd)
        var lyDetail: RelativeLayout = itemView.findViewById(R.id.lyDetail)
        var lyRight: LinearLayout = itemView.findViewById(R.id.lyRight)

        /**
         * Fills the prefix, number and unit of the usage line from reward.type: the quota-style
         * types show quota_amount, staff shows staff_amount, and any value not listed falls to the
         * else branch and shows points. For example, type "collection" shows quota_amount with its
         * own prefix and unit, while type "shipment" shows points.
         */
        fun setUsePoint(reward: Reward) {
            when (reward.type) {
                "quota" -> {
                    tvUse.text = "คุณมี"
                    tvUsePoint.text = reward.quota_amount
                    tvType.text = "สิทธิ์"
                }
                "collection" -> {
                    tvUse.text = "เหลืออีก"
                    tvUsePoint.text = reward.quota_amount
                    tvType.text = "กล่อง"
                }
                "staff" -> {
                    tvUse.text = "คุณมี"
                    tvUsePoint.text = reward.staff_amount
                    tvType.text = "สิทธิ์"
                }
                "shipment_quota" -> {
                    tvUse.text = "คุณมี"
                    tvUsePoint.text = reward.quota_amount
                    tvType.text = "สิทธิ์"
                }
                "quota_countdown" -> {
                    tvUse.text = "จำนวนสิทธิ์คงเหลือ"
                    tvUsePoint.text = reward.quota_amount
                    tvType.text = "สิทธิ์"
                }
                "activity_qr_qouta" -> {
                    tvUse.text = "จำนวนสิทธิ์คงเหลือ"
                    tvUsePoint.text = reward.quota_amount
                    tvType.text = "สิทธิ์"
                }
                "collection_shipment" -> {
                    tvUse.text = "คงเหลือ"
                    tvUsePoint.text = reward.quota_amount
                    tvType.text = "สิทธิ์"
                }
                else -> {
                    tvUse.text = "ใช้"
                    tvUsePoint.text = reward.points
                    tvType.text = "คะแนน"
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_reward, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is reached only when getItemCount is above zero, which needs rewardList to be
        // non-null.
        val reward: Reward = rewardList!![position]

        // A new preloader drawable is fetched on every bind to serve as Glide's placeholder; the
        // cast is nullable because getDrawable can return null.
        val progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.preloader) as AnimationDrawable?
        Glide.with(mContext)
                .load(reward.image)
                .fitCenter()
                .placeholder(progressDrawable)
                .dontAnimate()
                .into(holder.imgPrivilege)
        // An AnimationDrawable only plays after start is called, so without this the placeholder
        // stays on a still frame.
        progressDrawable?.start()

        // These three types show expiry_date as given; every other type gets a date from
        // Utils.dateReward, with a null date passed as an empty string. The wager branch below can
        // overwrite this text.
        if (reward.type == "shipment" || reward.type == "trial" || reward.type == "pickeyesight") {
            holder.tvEnd.text = reward.expiry_date
        } else {
            holder.tvEnd.text = "สิ้นสุด ${Utils.dateReward(reward.expiry_date ?: "")}"
        }

        // Holders are recycled, so both panels and the gift type icon are made visible again here
        // before the branches below hide them for the current row.
        holder.lyDetail.visibility = View.VISIBLE
        holder.lyRight.visibility = View.VISIBLE
        holder.imgTypeGift.visibility = View.VISIBLE

        // redeemType is a different field from the type used above and in setUsePoint; the seven
        // code-style values share the same handling of exchange icon, orange count and setUsePoint
        // text.
        when (reward.redeemType) {
            "barcode" -> {
                holder.imgTypeGift.setImageResource(R.drawable.ic_giftchange)
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            "artworkbarcode" -> {
                holder.imgTypeGift.setImageResource(R.drawable.ic_giftchange)
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            "starbuck" -> {
                holder.imgTypeGift.setImageResource(R.drawable.ic_giftchange)
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            "delivery" -> {
                holder.imgTypeGift.setImageResource(R.drawable.ic_giftchange)
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            "non-counter-purchase" -> {
                holder.imgTypeGift.setImageResource(R.drawable.ic_giftchange)
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            "purchase" -> {
                holder.imgTypeGift.setImageResource(R.drawable.ic_giftchange)
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            "purchase_code_expire" -> {
                holder.imgTypeGift.setImageResource(R.drawable.ic_giftchange)
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            "complimentary" -> {
                // มอบ
               holder.imgTypeGift.visibility = View.GONE
               // No count text or colour is set for complimentary rows; only the icon and the
               // lyDetail panel are hidden.
               holder.lyDetail.visibility = View.GONE
            }
            "wager" -> {
                // Wager rows hide lyRight and show wager_points in yellow in place of setUsePoint,
                // then rewrite tvEnd from type and status.
                holder.lyRight.visibility = View.GONE
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_yellow))
                holder.tvUsePoint.text = reward.wager_points
                // Outside welcome and luckydraw, shipment and trial keep the raw expiry_date, and
                // other types use the day-format wager date from Utils.
                if (reward.type != "welcome" && reward.type != "luckydraw") {
                    if (reward.type == "shipment" || reward.type == "trial" ) {
                        holder.tvEnd.text = reward.expiry_date
                    }
                    else {
                        // สิ้นสุด
                        holder.tvEnd.text = "สิ้นสุด ${Utils.dateRewardWagerDay(reward.expiry_date ?: "")}"
                    }
                    if (reward.status != "available") {
                        holder.imgTypeGift.setImageResource(R.drawable.ic_giftannounce)
                    } else {
                        holder.imgTypeGift.setImageResource(R.drawable.ic_giftpromote)
                    }
                } else {
                    // For welcome and luckydraw the end text depends on status: available, miss
                    // and wagering all use Utils.dateCurrentWager, win uses the date part of
                    // valid_expired_date, and any other status formats expiry_date.
                    when (reward.status) {
                        "available" -> {
                            holder.tvEnd.text = "สิ้นสุด ${Utils.dateCurrentWager()}"
                        }
                        "win" -> {
                            // 2020-01-26 00:00:00 -> [0] 2020-01-26 [1] 00:00:00
                            val period: List<String>? = reward.valid_expired_date?.split(" ")
                            // A null valid_expired_date gives a null period and an empty string is
                            // formatted; a value without a space keeps the whole string as element
                            // 0.
                            holder.tvEnd.text = "สิ้นสุด ${Utils.dateReward(period?.get(0) ?: "")}"
                        }
                        "miss" -> {
                            holder.tvEnd.text = "สิ้นสุด ${Utils.dateCurrentWager()}"
                        }
                        "wagering" -> {
                            holder.tvEnd.text = "สิ้นสุด ${Utils.dateCurrentWager()}"
                        }
                        else -> {
                            holder.tvEnd.text = "สิ้นสุด ${Utils.dateRewardWager(reward.expiry_date ?: "")}"
                        }
                    }
                    // The icon choice matches the other wager path: announce for any status other
                    // than available, promote for available.
                    if (reward.status != "available") {
                        holder.imgTypeGift.setImageResource(R.drawable.ic_giftannounce)
                    } else {
                        holder.imgTypeGift.setImageResource(R.drawable.ic_giftpromote)
                    }
                }
            }
            "none" -> {
                // imgTypeGift is hidden here; it is set back to VISIBLE before the branches, so a
                // recycled holder that once showed a "none", "complimentary" or unknown redeemType
                // row shows the icon again.
                holder.imgTypeGift.visibility = View.GONE
                holder.tvUsePoint.setTextColor(mContext.resources.getColor(R.color.color_orange))
                holder.setUsePoint(reward)
            }
            else -> {
                // Unknown redeemType values hide the icon and still get their text from
                // setUsePoint.
                holder.imgTypeGift.visibility = View.GONE
                holder.setUsePoint(reward)
            }
        }

        // The listener captures this bind's reward, so a recycled holder always opens the reward
        // it was last bound to; the id goes into the intent as a string, with created_at beside
        // it.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RewardDetailActivity::class.java)
            intent.putExtra("rewardId", "${reward.id}")
            intent.putExtra("created", reward.created_at)
            mContext.startActivity(intent)
            // This runs right after startActivity so the slide animations replace the default
            // transition for this launch.
            mContext.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return rewardList?.size ?: 0
    }

}
