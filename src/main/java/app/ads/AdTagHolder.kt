/*
 * Being a compile-time constant, the tag is inlined wherever it is read.
 */
package app.ads

/** The tag the ad classes log under. */
object AdTagHolder {
    const val tag = "Ads"
}
