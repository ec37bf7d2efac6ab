/*
 * Requests native ads from the Google Mobile Ads SDK and shows each loaded ad in a FrameLayout
 * chosen by the caller. loadNativeAdvance builds an AdLoader with the ad unit id from resources,
 * default video options, a loaded listener bound to the container, and a listener that only logs
 * failures. When an ad arrives, the loaded listener inflates a fresh ad layout and calls
 * populateAdView, which destroys the ad held before, stores the new one in the shared nativeAd
 * field and fills the view. The container's children are then replaced by the new view. Because
 * the field lives on the singleton, it holds one ad for all containers.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * Loads native ads and populates a [UnifiedNativeAdView] with them.
 */
object NativeAdManager {

    /**
     * Written only by populateAdView, and read there and by destroyNativeAd to release the ad
     * being shown.
     */
    var nativeAd: UnifiedNativeAd? = null

    /**
     * Populates a [UnifiedNativeAdView] object with data from a given native ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private fun populateAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // Destroy the previously held ad, if any.
        NativeAdManager.nativeAd?.destroy()

        // Replacing the field right after the destroy leaves one live ad held here, and the next
        // call destroys this one in turn.
        NativeAdManager.nativeAd = nativeAd // Hold the new ad.

        // Set the media view.
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)

        // Registered here because the media content is set through adView.mediaView further down.
        adView.mediaView = mediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // Registering each asset view tells the SDK which view shows which asset of the ad.
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // Missing optional assets are hidden.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // Unlike body and icon, a missing call to action uses INVISIBLE, so the button still takes
        // up its space and the layout does not shift.
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // These two lines override the price and store branches above, so those views stay hidden
        // whatever the ad supplies.
        adView.priceView.visibility = View.GONE
        adView.storeView.visibility = View.GONE

        // The SDK gives the rating as a Double, which is converted to Float for RatingBar; for
        // example, 4.5 becomes 4.5f.
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Bind the ad to the populated view.
        adView.setNativeAd(nativeAd)

        // Video controller of the ad.
        val videoController = nativeAd.videoController

        // Callbacks are attached only when the ad carries video, and the override only forwards to
        // the base class.
        if (videoController.hasVideoContent()) {

            // Attach video lifecycle callbacks.
            videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
    }

    /**
     * The lint suppression covers inflating with a null parent below, since the view is attached
     * to the container only after it has been filled.
     */
    @SuppressLint("InflateParams")
    private class NativeAdLoadedListener(
        private val context: Context,
        private val adContainer: FrameLayout
    ) :
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
            // The inflater comes from the stored context, which is the Context that
            // loadNativeAdvance was called on.
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflate a layout and add it to the parent ViewGroup.
            val adView =
                inflater.inflate(R.layout.fb_unified_ad_layout, null) as UnifiedNativeAdView
            // The view is populated before it is attached, so the container never shows an empty
            // ad layout.
            populateAdView(unifiedNativeAd, adView)
            // Clearing first leaves the container holding exactly one ad view, replacing whatever
            // an earlier load put there.
            adContainer.removeAllViews()
            adContainer.addView(adView)
        }
    }

    private class NativeAdFailedListener : AdListener() {
        /**
         * A failure is only logged with its error code: no retry is made, and the container keeps
         * its current children.
         */
        override fun onAdFailedToLoad(errorCode: Int) {
            Log.e(
                AdTagHolder.tag,
                "onAdFailedToLoad: UnifiedNativeAd, Ad failed to load : $errorCode"
            )
        }
    }

    /**
     * Destroys the held native ad, if any.
     * */
    fun destroyNativeAd() {
        // Only the ad most recently passed to populateAdView is reached here, because earlier ones
        // were destroyed when they were replaced.
        nativeAd?.destroy()
    }



    /**
     * Requests a native ad and shows it in [fAdContainer] once it has loaded.
     *
     * @param fAdContainer the container that receives the populated ad view
     */
    fun Context.loadNativeAdvance(
        fAdContainer: FrameLayout,
    ) {
        // Here this is the receiving Context, which is used both to build the loader and to read
        // the ad unit id string.
        val builder = AdLoader.Builder(this, getString(R.string.native_ad_id))
        builder.forUnifiedNativeAd(NativeAdLoadedListener(this, fAdContainer))
        // Built with no settings, so the SDK's default video options apply.
        val videoOptions: VideoOptions =
            VideoOptions.Builder().build()
        val adOptions =
            NativeAdOptions.Builder()
                .apply { setVideoOptions(videoOptions) }.build()
        builder.withNativeAdOptions(adOptions)
        // This listener only acts on failures, because loaded ads go to the listener passed to
        // forUnifiedNativeAd.
        val adListener: AdListener =
            NativeAdFailedListener()
        builder.withAdListener(adListener)
        // Loading is asynchronous: this call returns at once, and the listeners above run when the
        // request completes.
        builder.build().loadAd(AdRequest.Builder().build())
    }

}
