/*
 * Forwards the color int unchanged to TextView.setTextColor.
 */
package app.resources2.views

import android.widget.TextView

fun TextView.updateTextColor(color: Int) = setTextColor(color)
