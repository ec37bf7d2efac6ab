// Stand-in for Simple-Commons' MyEditText: a plain AppCompat EditText for layouts.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Has no setColors, which Simple-Commons' MyEditText offers.
 */
class MyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
