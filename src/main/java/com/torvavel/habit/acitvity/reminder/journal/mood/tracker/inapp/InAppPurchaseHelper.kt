/*
 * Wraps a billing client behind one shared instance. connect builds the client and registers the
 * screen's callback, and purchase looks up a product and opens the purchase flow. The client's
 * results come back through onPurchasesUpdated to that callback. restorePurchases checks already
 * owned products and sets the remove-ads preference itself. connect must run first; until then
 * purchase and restorePurchases do nothing.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.AdShowFlag
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * restorePurchases matches owned purchases against this id.
 */
const val REMOVE_ADS_PRODUCT = "com.moodtracker.removeads"

/**
 * Play Billing for the "remove ads" product: one helper for the app, reporting to the screen that
 * connected last.
 */
class InAppPurchaseHelper private constructor() : PurchasesUpdatedListener {
    private val tag = "InAppPurchaseHelper"
    private var context: Context? = null
    private var callback: PurchaseCallback? = null
    private var billingClient: BillingClient? = null

    fun connect(activity: Activity, callback: PurchaseCallback) {
        // The application context is kept rather than the activity, since the shared instance
        // lives on after the screen closes.
        context = activity.applicationContext
        this.callback = callback
        val client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Any other setup result, and a later disconnect, both report
                    // onBillingUnavailable.
                    callback.onBillingSetupFinished(billingResult)
                } else callback.onBillingUnavailable()
            }

            override fun onBillingServiceDisconnected() {
                callback.onBillingUnavailable()
            }
        })
    }

    // An owned "remove ads" product (bought before, or on another install) is recorded again.
    fun restorePurchases() {
        // Returns silently before connect or when the query gives no list; a client here means
        // connect has run, so context is set.
        val purchases = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList ?: return
        if (purchases.any { it.sku == REMOVE_ADS_PRODUCT && it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            onRemoveAdsPurchased(context!!)
            callback?.onProductAlreadyOwn()
        }
    }

    fun purchase(activity: Activity, productId: String, inApp: Boolean) {
        val client = billingClient ?: return
        // inApp chooses one-time products over subscriptions; the flow opens only if the query
        // returns details, and it uses the first.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId))
            .setType(if (inApp) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS).build()
        client.querySkuDetailsAsync(params) { _, details ->
            details?.firstOrNull()?.let {
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it).build())
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // Only completed purchases reach the callback and pending ones are skipped; writing
            // the preference is left to the callback.
            BillingClient.BillingResponseCode.OK -> purchases
                ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.forEach { callback?.onPurchasedSuccess(it) }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> callback?.onProductAlreadyOwn()
            else -> Log.d(tag, "purchase not made: " + billingResult.responseCode)
        }
    }

    interface PurchaseCallback {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingUnavailable()
        fun onPurchasedSuccess(purchase: Purchase)
        fun onProductAlreadyOwn()
    }

    companion object {
        private var instance: InAppPurchaseHelper? = null

        /**
         * Created on the first call and shared afterwards, so the result is never null.
         */
        fun getInstance(): InAppPurchaseHelper? {
            if (instance == null) instance = InAppPurchaseHelper()
            return instance
        }
    }
}

/**
 * Goes through the shared instance; nothing happens if connect has not run.
 */
fun purchaseProduct(activity: Activity, productId: String, inApp: Boolean) {
    InAppPurchaseHelper.getInstance()!!.purchase(activity, productId, inApp)
}

fun onRemoveAdsPurchased(context: Context) {
    // apply writes in the background; later reads of REMOVE_ADS in AdShowFlag.PREFS return true.
    context.getSharedPreferences(AdShowFlag.PREFS, Context.MODE_PRIVATE).edit()
        .putBoolean(AdShowFlag.REMOVE_ADS, true).apply()
}
