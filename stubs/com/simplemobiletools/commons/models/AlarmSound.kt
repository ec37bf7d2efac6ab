// Stand-in for Simple-Commons' AlarmSound model: one sound's title and uri.
package com.simplemobiletools.commons.models

data class AlarmSound(val id: Int, var title: String, var uri: String)
