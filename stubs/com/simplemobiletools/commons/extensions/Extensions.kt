// Stand-in for the Simple-Commons Int, ArrayList and EditText extensions that the alarm dialog calls:
// addBit, removeBit, moveLastItemToFront and value.
package com.simplemobiletools.commons.extensions

import android.widget.EditText

fun Int.addBit(bit: Int) = this or bit

fun Int.removeBit(bit: Int) = this and bit.inv()

fun <T> ArrayList<T>.moveLastItemToFront() = add(0, removeAt(size - 1))

val EditText.value get() = text.toString().trim()
