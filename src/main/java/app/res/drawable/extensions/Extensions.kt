package app.res.drawable.extensions

import android.widget.EditText

fun Int.addBit(bit: Int) = this or bit

fun Int.removeBit(bit: Int) = this and bit.inv()

// Moves the last item (Sunday) to the front.
fun ArrayList<Int>.sundayFirst() = add(0, removeAt(size - 1))

val EditText.value get() = text.toString().trim()
