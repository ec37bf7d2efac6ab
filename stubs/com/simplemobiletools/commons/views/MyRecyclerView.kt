// Stand-in for Simple-Commons' MyRecyclerView: a plain RecyclerView for layouts.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Has no drag-select or zoom listeners, which Simple-Commons' MyRecyclerView offers.
 */
class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
